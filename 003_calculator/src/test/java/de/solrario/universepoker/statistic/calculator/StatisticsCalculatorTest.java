/*
 * Runs StatisticsCalculator end to end with boards of 0, 3, 4 and 5 cards. Pre-flop results are
 * exact table values. On the flop and turn the category ratios come from counting every remaining
 * card, so their exact fractions can be checked, while the equity is only checked within a range.
 * On the river the hand's category gets the full share. Board sizes other than these throw
 * CardCountException.
 */
package de.solrario.universepoker.statistic.calculator;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.statistic.Statistics;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class StatisticsCalculatorTest {

    /**
     * JUnit creates a new test instance for each method, so every test starts with a fresh
     * calculator.
     */
    private final StatisticsCalculator calculator = new StatisticsCalculator();

    /**
     * Splits on single spaces and skips empty pieces, so "" gives an empty board; it is public and
     * static so that other tests can reuse it.
     */
    public static List<Card> cards(String text) {
        List<Card> cards = new ArrayList<Card>();
        for (String card : text.split(" ")) {
            if (!card.isEmpty()) {
                cards.add(Card.parse(card));
            }
        }
        return cards;
    }

    private Statistics calculate(String hole, String board) {
        List<Card> holeCards = cards(hole);
        // Uses the same trailing arguments, 1 and false, as StatisticsExample.
        return calculator.calculate(holeCards.get(0), holeCards.get(1), cards(board), 1, false);
    }

    /**
     * Adds the ten category ratios, which must total 1 once every outcome has been counted.
     */
    private static double sum(Statistics s) {
        return s.getHighCard() + s.getPair() + s.getTwoPair() + s.getTrips() + s.getStraight() + s.getFlush()
                + s.getFullHouse() + s.getFourOfAKind() + s.getStraightFlush() + s.getRoyalFlush();
    }

    @Test
    public void preFlopReadsTheTablesForTheHandsName() {
        Statistics statistics = calculate("Kh Ah", "");
        // A delta of 0 works because pre-flop values are read straight from the tables for "AKs"
        // and not computed.
        assertEquals(0.670450, statistics.getOverallWinningProbability(), 0.0);
        assertEquals(0.43269459495176427, statistics.getPair(), 0.0);
        assertEquals(0.0005116200041533727, statistics.getRoyalFlush(), 0.0);
        // The final result is stored as the interim statistics, with progress at 1.0.
        assertSame(statistics, calculator.getInterimStatistics());
        assertEquals(1.0, calculator.getInterimStatisticsCalculationProgress(), 0.0);
    }

    @Test
    public void flopCountsEveryTurnAndRiver() {
        Statistics statistics = calculate("Ah Kh", "Qh Jh 2c");
        assertEquals(1.0, sum(statistics), 1e-9);
        // the ten of hearts is one of the 46 cards in 46 of the 1081 turn and river pairs
        assertEquals(46.0 / 1081, statistics.getRoyalFlush(), 1e-12);
        assertTrue(statistics.getOverallWinningProbability() > 0.65 && statistics.getOverallWinningProbability() < 0.85);
        assertEquals(1.0, calculator.getInterimStatisticsCalculationProgress(), 0.0);
    }

    @Test
    public void turnCountsEveryRiver() {
        Statistics statistics = calculate("Ah Kh", "Qh Jh 2c 3d");
        assertEquals(1.0, sum(statistics), 1e-9);
        // Of the 46 unseen rivers, only the ten of hearts makes a royal flush; the 8 other unseen
        // hearts make a flush, and the 3 other tens make a straight.
        assertEquals(1.0 / 46, statistics.getRoyalFlush(), 1e-12);
        assertEquals(8.0 / 46, statistics.getFlush(), 1e-12);
        assertEquals(3.0 / 46, statistics.getStraight(), 1e-12);
        assertTrue(statistics.getOverallWinningProbability() > 0.5 && statistics.getOverallWinningProbability() < 0.75);
        assertEquals(1.0, calculator.getInterimStatisticsCalculationProgress(), 0.0);
    }

    @Test
    public void riverGivesTheHandsCategoryAndTheExactEquity() {
        // Trip aces lose only to the 16 hands of a three and a five (the wheel) of 990.
        Statistics statistics = calculate("Ah Ad", "As Kc 7d 4h 2s");
        assertEquals(1.0, statistics.getTrips(), 0.0);
        assertEquals(1.0, sum(statistics), 0.0);
        // With 47 unseen cards there are 47 * 46 / 2 = 1081 opponent hands; this expected value
        // uses 990, the 45 * 44 / 2 pairs of the 45 unseen cards.
        assertEquals(974.0 / 990, statistics.getOverallWinningProbability(), 1e-12);
        assertSame(statistics, calculator.getInterimStatistics());
        assertEquals(1.0, calculator.getInterimStatisticsCalculationProgress(), 0.0);
    }

    @Test
    public void refusesABoardOfAnotherSize() {
        // Boards of 1, 2 and 6 cards must all throw; since any exception is caught, a wrong
        // exception type fails at the type check and not as an error.
        for (String board : new String[]{"2c", "2c 3c", "2c 3c 4c 5c 6c 7c"}) {
            try {
                calculate("Ah Kh", board);
                fail("accepted " + board);
            } catch (Exception e) {
                assertTrue(e instanceof CardCountException);
            }
        }
    }
}
