/*
 * Tests Statistics and its related value types. Statistics holds ten category ratios and an
 * overall winning probability, each kept within 0 to 1, and can be scaled by a discount.
 * StatisticState.Builder sets each flag only when all its values are given. The tests also cover
 * which BoardSignature states count as made hands, and how HandValue is looked up and ordered.
 */
package de.solrario.universepoker.domain.statistic;

import de.solrario.universepoker.domain.HandValue;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.constants.statistic.BoardSignatureState;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StatisticsTest {

    @Test
    public void printsAndDiscountsTheRatios() {
        // The ten category ratios, from high card to royal flush, add up to 1.0; the eleventh
        // value is the overall winning probability, which the ten-argument constructor used below
        // leaves out.
        Statistics statistics = new Statistics(0.1, 0.4, 0.2, 0.1, 0.05, 0.05, 0.05, 0.03, 0.019, 0.001, 0.123456);
        // A discount scales every category ratio, 0.4 to 0.2 and 0.001 to 0.0005, but leaves the
        // overall winning probability unchanged.
        Statistics half = statistics.createDiscountedStatistic(0.5);
        assertEquals(0.2, half.getPair(), 1e-12);
        assertEquals(0.0005, half.getRoyalFlush(), 1e-12);
        assertEquals(0.123456, half.getOverallWinningProbability(), 0.0);
        String text = statistics.toString();
        // Ratios print as percentages with up to four fraction digits, e.g. 0.123456 prints as
        // "12.3456%".
        assertTrue(text, text.contains("pair ratio = 40%\n"));
        assertTrue(text, text.contains("overall winning probability = 12.3456%\n"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesARatioAboveOne() {
        new Statistics(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1.01);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesANegativeRatio() {
        new Statistics(-0.1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesADiscountThatLeavesTheRange() {
        // Doubling 0.6 gives 1.2, above 1, so the discounted result is refused.
        new Statistics(0.6, 0.4, 0, 0, 0, 0, 0, 0, 0, 0).createDiscountedStatistic(2.0);
    }

    @Test
    public void builderSetsAFlagOnlyWithItsValues() {
        // setTwoPair with a null second rank leaves the two-pair flag unset and its value null.
        StatisticState state = new StatisticState.Builder()
                .setPair(Rank.ACE)
                .setTwoPair(Rank.ACE, null)
                .setFullHouse(Rank.KING, Rank.ACE)
                .setFlush(Suit.HEARTS)
                .setStraightFlush(Cards.KING_HEARTS)
                .create();
        assertTrue(state.isHasPair());
        assertFalse(state.isHasTwoPair());
        assertNull(state.getTwoPair());
        assertTrue(state.isHasFullHouse());
        // The full-house ranks are kept in the order they were given: trips rank first, then pair
        // rank.
        assertArrayEquals(new Rank[]{Rank.KING, Rank.ACE}, state.getFullHouse());
        assertSame(Suit.HEARTS, state.getFlush());
        assertTrue(state.isHasStraightFlush());
        // A straight flush does not set the royal flush flag, and a full house does not set trips.
        assertFalse(state.isHasRoyalFlush());
        assertFalse(state.isHasTrips());
    }

    @Test
    public void madeHandsAreTheMadeStatesOnly() {
        assertTrue(signature(BoardSignatureState.ONE_PAIR).isMadeHand());
        assertTrue(signature(BoardSignatureState.STRAIGHT_FLUSH_ON_THE_BOARD).isMadeHand());
        assertFalse(signature(BoardSignatureState.FOUR_CARD_FLUSH_DRAW).isMadeHand());
        assertTrue(signature(BoardSignatureState.FLUSH_ON_THE_BOARD).isMadeHand());
        assertFalse(signature(BoardSignatureState.NOTHING).isMadeHand());
    }

    private static BoardSignature signature(BoardSignatureState state) {
        // A one-card signature; only the state differs between the checks.
        return new BoardSignature(Collections.singletonList(Cards.ACE_HEARTS), null, state);
    }

    @Test
    public void handValuesAreFoundByIndexAndNameAndOrdered() {
        assertSame(HandValue.FULLHOUSE, HandValue.getByIndex(6));
        // Index 11 is beyond the ten categories and gives null.
        assertNull(HandValue.getByIndex(11));
        assertSame(HandValue.TWOPAIR, HandValue.getByValue("two pair"));
        assertSame(HandValue.UNDEFINED, HandValue.getByValue("-"));
        assertNull(HandValue.getByValue("nothing"));
        // The count is 10 even though UNDEFINED exists besides the ten named values.
        assertEquals(10, HandValue.size());
        assertTrue(HandValue.getComparator().compare(HandValue.PAIR, HandValue.FLUSH) < 0);
        // UNDEFINED sorts below HIGHCARD, the way HIDDEN sorts below every shown rank.
        assertTrue(HandValue.getComparator().compare(HandValue.UNDEFINED, HandValue.HIGHCARD) < 0);
    }
}
