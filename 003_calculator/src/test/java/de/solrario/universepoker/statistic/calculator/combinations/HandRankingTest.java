package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.InterimStatisticsHolder;
import de.solrario.universepoker.statistic.calculator.model.Participant;
import de.solrario.universepoker.statistic.calculator.model.StatisticsRequest;
import org.junit.Test;

import java.util.List;

import static de.solrario.universepoker.statistic.calculator.StatisticsCalculatorTest.cards;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HandRankingTest {

    /**
     * StatisticsRequest.YES builds the statistic state that RiverSimulator reads.
     */
    private static HandState state(String hole, String board) {
        List<Card> holeCards = cards(hole);
        return new HandState(holeCards.get(0), holeCards.get(1), cards(board), StatisticsRequest.YES);
    }

    private static double equity(String hole, String board) {
        RiverSimulator simulator = new RiverSimulator();
        // Without a listener, simulate fails when it reports its result.
        simulator.setListener(new InterimStatisticsHolder());
        // On the river 45 cards are unseen, so there are 45 * 44 / 2 = 990 opponent hands, and
        // equity is (wins + ties / 2) / 990.
        return simulator.simulate(state(hole, board)).getOverallWinningProbability();
    }

    @Test
    public void findsTheCategoriesOfSevenCards() {
        // With two trips, the higher trips form the three of a kind and the lower ones the pair.
        assertArrayEquals(new Rank[]{Rank.KING, Rank.FIVE},
                HoldemHandAnalyzer.findFullHouseRanks(state("Ks 5s", "Kc Kd 5c 5d 2h")));
        assertArrayEquals(new Rank[]{Rank.KING, Rank.FIVE}, state("Ks 5s", "Kc Kd 5c 5d 2h").getStatisticState().getFullHouse());
        // In the wheel the ace plays low, so the straight is five-high.
        assertEquals(Rank.FIVE, HoldemHandAnalyzer.findStraightHighRank(state("Ah 2d", "3c 4s 5h Kd 9c")));
        assertEquals(Rank.FIVE, state("Ah 2d", "3c 4s 5h Kd 9c").getStatisticState().getStraight());
        assertEquals(new Card(Rank.NINE, Suit.HEARTS),
                HoldemHandAnalyzer.findStraightFlushHighCard(state("9h 8h", "7h 6h 5h Kd 2c")));
        assertEquals(Suit.HEARTS, HoldemHandAnalyzer.findRoyalFlushSuit(state("2c 3d", "Ah Kh Qh Jh Th")));
        // With three pairs, only the two highest count.
        assertArrayEquals(new Rank[]{Rank.KING, Rank.NINE},
                HoldemHandAnalyzer.findTwoPairRanks(state("Kc 9d", "Kd 9s 4c 4d 2h")));
        assertNull(HoldemHandAnalyzer.findFlushSuit(state("Ah 2d", "3c 4s 5h Kd 9c")));
    }

    @Test
    public void comparesKickersAndTies() {
        // Ranks are compared from high to low until one differs, so AK beats AQ.
        assertEquals(Participant.PLAYER, HoldemHandAnalyzer.compareCardLists(cards("Ah Kd 9c 7s 4d"), cards("As Qd Jc 7d 4h")));
        assertEquals(Participant.OPPONENT, HoldemHandAnalyzer.compareCardLists(cards("4d 7s 9c Kd Ah"), cards("Kc Ad 9s 7d 5h")));
        // Equal ranks tie whatever the suits.
        assertEquals(Participant.BOTH, HoldemHandAnalyzer.compareCardLists(cards("Ah Kd 9c 7s 4d"), cards("Ac Kh 9s 7d 4c")));
        assertEquals(Participant.OPPONENT, HoldemHandAnalyzer.compareRankArrays(
                new Rank[]{Rank.KING, Rank.FIVE}, new Rank[]{Rank.KING, Rank.SIX}));
        assertEquals(Participant.BOTH, HoldemHandAnalyzer.compareRanks(Rank.ACE, Rank.ACE));
    }

    @Test
    public void showdownsFollowTheHandRanking() {
        // A board that plays for everyone: every one of the 990 hands ties.
        assertEquals(0.5, equity("2c 3d", "Ah Kh Qh Jh Th"), 0.0);
        // Quad sevens with a king: 170 hands with an ace win, 117 with a king but no ace tie.
        assertEquals((703 + 117 / 2.0) / 990, equity("Kh Qd", "7c 7d 7h 7s 2c"), 1e-12);
        // The wheel loses to the 28 hands of a six with a two or a seven and ties the 9 of an ace and a two.
        assertEquals((953 + 9 / 2.0) / 990, equity("Ah 2d", "3c 4s 5h Kd 9c"), 1e-12);
        // Kings full of fives from two trips tie the 44 hands with the last king.
        assertEquals((946 + 44 / 2.0) / 990, equity("Ks 5s", "Kc Kd 5c 5d 2h"), 1e-12);
        // A nine-high straight flush beats every flush and the seven-high straight flush.
        assertEquals(1.0, equity("9h 8h", "7h 6h 5h Kd 2c"), 0.0);
    }
}
