/*
 * Calculates, for a flop or turn board, how often each hand category occurs and the hand's equity
 * over all remaining board completions: two more cards on the flop, one on the turn. Each
 * completed board is classified into its highest category and then played against opponent hands,
 * either by random sampling or by tallying every opponent hand through the inherited contest
 * methods. Category counts are per-call locals, while the contest wins, ties and total live in
 * fields that are reset at the start of each call. A listener must be set through setListener
 * before calculateStatistics runs, because interim and final results are pushed to it.
 */
package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.constants.common.Stage;
import de.solrario.universepoker.domain.statistic.StatisticState;
import de.solrario.universepoker.domain.statistic.Statistics;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.InterimStatisticsHolder;
import de.solrario.universepoker.statistic.calculator.model.SimulationMode;
import de.solrario.universepoker.statistic.calculator.model.StatisticsRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the distribution of the hand categories and the equity of the current hand on the FLOP or
 * TURN stage over all remaining board cards.
 */
public final class StageEquityCalculator extends OutcomeCalculator {

    // ------------------------------------------ GLOBAL VARIABLES ---------------------------------------------------- //


    /**
     * The stage to calculate for, either FLOP or TURN.
     */
    private Stage stage;

    /**
     * The listener has to be defined externally.
     */
    private InterimStatisticsHolder listener;

    /**
     * Defines whether the opponent hands are sampled randomly or all of them are tallied.
     */
    private SimulationMode mode;

    /**
     * Accumulated wins, ties and total count of the opponent contests.
     */
    private double wins = 0;
    /**
     * Ties count as half a win in the win level, so they are kept apart from wins.
     */
    private double ties = 0;
    /**
     * Counts opponent contests, unlike the local total in calculateStatistics, which counts
     * completed boards and shadows this field there.
     */
    private double total = 0;


    // ------------------------------------------- CONSTRUCTOR -------------------------------------------------------- //


    public StageEquityCalculator(Stage stage, SimulationMode mode) {

        // Only the stage is checked here; any mode other than RANDOMLY, including null, later
        // selects the full tally of opponent hands.
        if (stage != null && (Stage.FLOP.equals(stage) || Stage.TURN.equals(stage))) {
            this.stage = stage;
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("Expect the stages FLOP and TURN, but got " + stage);
        }
    }


    // ------------------------------------------- REQUIRED METHODS --------------------------------------------------- //


    /**
     * Calculates the statistics over all remaining board cards and reports interim results to the listener.
     *
     * @param state        The hand with the private cards and the current board.
     * @param numOpponents The number of opponents.
     * @return Returns the final statistics.
     */
    public Statistics calculateStatistics(HandState state, int numOpponents) {

        // A null state is rejected before any of its cards are read.
        if (state == null) {
            throw new IllegalArgumentException("The input data must not be null");
        } else {

            Card card0 = state.getFirstCard();
            Card card1 = state.getSecondCard();
            List<Card> board = state.getBoard();

            if (card0 != null && card1 != null && board != null) {

                // The board size must match the stage, so that adding cardsToTake cards always
                // gives a five-card board: 3 + 2 on the flop, 4 + 1 on the turn.
                if (Stage.FLOP.equals(this.stage) && board.size() != 3) {
                    throw new IllegalArgumentException("Got an invalid flop board, expected 3 cards but got " + board.size());
                }
                if (Stage.TURN.equals(this.stage) && board.size() != 4) {
                    throw new IllegalArgumentException("Got an invalid turn board, expected 4 cards but got " + board.size());
                }

                // The counters are doubles so that dividing by total gives fractions directly. If
                // no completion is processed, total stays 0 and every share becomes NaN in the
                // returned statistics.
                double zeroPairs = 0;
                double onePairs = 0;
                double twoPairs = 0;
                double trips = 0;
                double straights = 0;
                double flushes = 0;
                double fullHouses = 0;
                double quads = 0;
                double straightFlushes = 0;
                double royalFlushes = 0;
                double winLevel = 0;
                double total = 0;

                // Zero to nine opponents are accepted, both ends inclusive.
                if (numOpponents >= 0 && numOpponents <= 9) {

                    int cardsToTake = 0;

                    if (this.stage == null) {
                        throw new IllegalArgumentException("Expected a valid stage, but got null");
                    } else {

                        // The contest fields are reset here so that results from an earlier call
                        // on the same instance do not carry over into this one.
                        wins = 0;
                        ties = 0;
                        this.total = 0;

                        switch (this.stage) {
                            case FLOP:
                                // On the flop the turn and the river are still missing, so two
                                // cards are drawn per completion; on the turn only the river is
                                // missing.
                                cardsToTake = 2;
                                break;
                            case TURN:
                                cardsToTake = 1;
                                break;
                            default:
                                throw new IllegalStateException("Expect the stages FLOP and TURN, but got " + this.stage);
                        }

                        Iterator<List<Card>> iterator = HandState.createDeck(card0, card1, board, null, cardsToTake);

                        // Checking the interrupt flag lets a cancelled thread stop early. The
                        // returned statistics then cover only the boards processed so far.
                        while (iterator.hasNext() && !Thread.currentThread().isInterrupted()) {

                            // A fresh copy of the board is made on each pass, so the caller's
                            // board list is never extended and every completion starts from the
                            // original cards.
                            ArrayList<Card> cards = new ArrayList<Card>(board);
                            List<Card> remaining = iterator.next();

                            cards.addAll(remaining);
                            HandState temp = new HandState(card0, card1, cards, StatisticsRequest.YES);
                            StatisticState statistic = temp.getStatisticState();

                            // The checks run from the strongest category down, so each completed
                            // board is counted exactly once, in its best category.
                            if (statistic.isHasRoyalFlush()) {
                                royalFlushes++;
                            } else if (statistic.isHasStraightFlush()) {
                                straightFlushes++;
                            } else if (statistic.isHasFourOfAKind()) {
                                quads++;
                            } else if (statistic.isHasFullHouse()) {
                                fullHouses++;
                            } else if (statistic.isHasFlush()) {
                                flushes++;
                            } else if (statistic.isHasStraight()) {
                                straights++;
                            } else if (statistic.isHasTrips()) {
                                trips++;
                            } else if (statistic.isHasTwoPair()) {
                                twoPairs++;
                            } else if (statistic.isHasPair()) {
                                onePairs++;
                            } else {
                                zeroPairs++;
                            }

                            ++total;

                            double[] contest;

                            // Sampling uses a fixed number of opponent hands per completed board.
                            // On the flop that is 1081 × 90 = 97290 samples in all; on the turn it
                            // is 46 × 270 = 12420.
                            if (SimulationMode.RANDOMLY.equals(this.mode)) {

                                int simulation = 0;

                                switch (this.stage) {
                                    case FLOP:
                                        simulation = 90;
                                        break;
                                    case TURN:
                                        simulation = 270;
                                        break;
                                    default:
                                        throw new IllegalStateException("Expect the stages FLOP and TURN, but got " + this.stage);
                                }

                                contest = this.sampleOpponentHands(temp, simulation);
                            } else {
                                contest = this.tallyAllOpponentHands(temp);
                            }

                            // Wins + Ties ... Winlevel
                            this.wins += contest[0];
                            // Index 0 of the contest array holds wins, and tieIndex and totalIndex
                            // pick ties and total. These indices come from the base class.
                            this.ties += contest[this.tieIndex];
                            this.total += contest[this.totalIndex];

                            // The win level is cumulative over all boards so far. For example,
                            // wins 60, ties 10 and total 100 give (60 + 5) / 100 = 0.65.
                            winLevel = ((this.wins + (this.ties / 2)) / this.total);

                            // An interim update is sent after every tenth completed board. On the
                            // flop that is 108 interim updates out of 1081 boards; on the turn it
                            // is 4 out of 46.
                            if (total % 10 == 0) {
                                Statistics interim = new Statistics(zeroPairs / total, onePairs / total, twoPairs / total, trips / total, straights / total, flushes / total, fullHouses / total, quads / total, straightFlushes / total, royalFlushes / total, winLevel);
                                // This dereferences the listener, so calling without setListener
                                // fails here or at the final update.
                                this.listener.update(interim, this.normalize(total));
                            }
                        }

                        // Final update after all combinations are processed
                        Statistics interim = new Statistics(zeroPairs / total, onePairs / total, twoPairs / total, trips / total, straights / total, flushes / total, fullHouses / total, quads / total, straightFlushes / total, royalFlushes / total, winLevel);
                        // After a full run the progress value is 1.0, for example 1081 / 1081 on
                        // the flop.
                        this.listener.update(interim, this.normalize(total));
                        return interim;
                    }
                } else {
                    throw new IllegalArgumentException("Expected number of opponents between 1 and 9, but got " + numOpponents);
                }
            } else {
                throw new IllegalArgumentException("The private cards and the board has to be set, but got " + card0 + ", " + card1 + ", " + board);
            }
        }
    }


    // ------------------------------------------ SETTERS AND GETTERS ------------------------------------------------- //


    /**
     * Sets the internal listener to the passed instance.
     *
     * @param listener An instance of the interface {@code InterimStatisticsHolder}.
     */
    public void setListener(InterimStatisticsHolder listener) {
        // Must be called before calculateStatistics, which sends every update to this listener.
        this.listener = listener;
    }


    // -------------------------------------- PRIVATE INSTANCE METHODS ------------------------------------------------ //


    /**
     * Scales the count of processed combinations by the number of possible combinations of the current stage.
     *
     * @param total The current count of processed combinations.
     * @return Returns the normalized value to be used as percentage value.
     */
    private double normalize(double total) {

        // 1081 is C(47,2), the number of two-card completions from the 47 cards left after the two
        // private cards and three flop cards. 46 is the number of cards left after the turn, one
        // per river.
        int stageFlopTotal = 1081;
        int stageTurnTotal = 46;
        double normalized = 0d;

        if (Stage.FLOP.equals(this.stage)) {
            normalized = total / stageFlopTotal;
        } else if (Stage.TURN.equals(this.stage)) {
            normalized = total / stageTurnTotal;
        } else {
            throw new IllegalStateException("Expect as stage FLOP or TURN, but got " + this.stage);
        }

        // This is the processed fraction of all completions. For example, 540 boards on the flop
        // give 540 / 1081 ≈ 0.5.
        return normalized;
    }

}
