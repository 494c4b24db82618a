package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.HandValue;
import de.solrario.universepoker.domain.statistic.StatisticState;
import de.solrario.universepoker.domain.statistic.Statistics;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.InterimStatisticsHolder;

/**
 * This class calculates the statistics of the current hand on the RIVER stage. The board is complete, so the hand's
 * own category has the share 1.0, and the equity is tallied over every opponent hand.
 */
public final class RiverSimulator extends OutcomeCalculator {

    /**
     * The listener has to be defined externally.
     */
    private InterimStatisticsHolder listener;

    /**
     * Calculates the statistics of a hand with the full board and reports them to the listener.
     *
     * @param state The hand with the private cards and the full board, built with its statistic state.
     * @return Returns the final statistics.
     */
    public Statistics simulate(HandState state) {
        StatisticState statistic = state.getStatisticState();
        HandValue category;

        // The categories are checked from strongest to weakest, as StageEquityCalculator counts them.
        if (statistic.isHasRoyalFlush()) {
            category = HandValue.ROYALFLUSH;
        } else if (statistic.isHasStraightFlush()) {
            category = HandValue.STRAIGHTFLUSH;
        } else if (statistic.isHasFourOfAKind()) {
            category = HandValue.FOUROFAKIND;
        } else if (statistic.isHasFullHouse()) {
            category = HandValue.FULLHOUSE;
        } else if (statistic.isHasFlush()) {
            category = HandValue.FLUSH;
        } else if (statistic.isHasStraight()) {
            category = HandValue.STRAIGHT;
        } else if (statistic.isHasTrips()) {
            category = HandValue.TRIPS;
        } else if (statistic.isHasTwoPair()) {
            category = HandValue.TWOPAIR;
        } else if (statistic.isHasPair()) {
            category = HandValue.PAIR;
        } else {
            category = HandValue.HIGHCARD;
        }
        // Shares are indexed by HandValue.getIndex, which has to follow the argument order of the
        // Statistics constructor, high card first.
        double[] shares = new double[HandValue.size()];
        shares[category.getIndex()] = 1.0;

        // Ties count as half a win.
        double[] contest = this.tallyAllOpponentHands(state);
        // Trip aces against 990 opponent hands give 974 wins and no ties, 974 / 990; a board that
        // plays for everyone gives 990 ties, 495 / 990 = 0.5.
        double winLevel = (contest[0] + contest[this.tieIndex] / 2) / contest[this.totalIndex];

        Statistics statistics = new Statistics(shares[0], shares[1], shares[2], shares[3], shares[4], shares[5],
                shares[6], shares[7], shares[8], shares[9], winLevel);
        // The listener must be set before simulate is called. The river is the last stage, so the
        // progress reported is 1.0.
        this.listener.update(statistics, 1.0);
        return statistics;
    }

    /**
     * Sets the internal listener to the passed instance.
     *
     * @param listener An instance of {@code InterimStatisticsHolder}.
     */
    public void setListener(InterimStatisticsHolder listener) {
        this.listener = listener;
    }
}
