/*
 * Picks the stage of a Holdem hand from the number of board cards and hands the work to a
 * stage-specific calculator, whose Statistics it returns. Preflop combines the hand analyzer with
 * the preflop equity table. Flop and turn run a StageEquityCalculator in RANDOMLY mode, and the
 * river runs a RiverSimulator on a HandState built with statistics. One InterimStatisticsHolder
 * per calculator instance is given to each delegate as its listener, so the two getters report the
 * latest interim result and progress. Any throwable, including the checked CardCountException, is
 * rethrown unchanged without a throws clause.
 */
package de.solrario.universepoker.statistic.calculator;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.constants.common.Stage;
import de.solrario.universepoker.domain.statistic.Statistics;
import de.solrario.universepoker.domain.util.CardUtils;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.InterimStatisticsHolder;
import de.solrario.universepoker.statistic.calculator.model.SimulationMode;
import de.solrario.universepoker.statistic.calculator.model.StatisticsRequest;
import de.solrario.universepoker.statistic.calculator.combinations.HoldemHandAnalyzer;
import de.solrario.universepoker.statistic.calculator.combinations.RiverSimulator;
import de.solrario.universepoker.statistic.calculator.combinations.StageEquityCalculator;

import java.util.List;

/**
 * Calculates the Holdem statistics for given hole cards, the stage and the board.
 */
public class StatisticsCalculator {

    /**
     * Lives as long as the calculator, so values from one calculate call stay readable until a
     * later call overwrites them.
     */
    private InterimStatisticsHolder interimHolder = new InterimStatisticsHolder();

    public Statistics calculate(final Card card1, final Card card2, final List<Card> board, final int communicationFrequency,
                                final boolean wasAllIn) {
        try {
            Stage stage;
            // Board sizes 1, 2 and anything above 5 have no stage and end in a CardCountException;
            // for example, a two-card board gives "... but got 2".
            switch (board.size()) {
                case 0:
                    stage = Stage.PRE_FLOP;
                    break;
                case 3:
                    stage = Stage.FLOP;
                    break;
                case 4:
                    stage = Stage.TURN;
                    break;
                case 5:
                    stage = Stage.RIVER;
                    break;
                default:
                    throw new CardCountException("Expected '0', '3', '4' or '5' cards on the board, but got " + board.size());
            }

            if (Stage.PRE_FLOP.equals(stage)) {
                final String handShortFormat = CardUtils.getHandStringRepresentation(card1, card2);
                final Statistics preFlopStatistics = HoldemHandAnalyzer.getStatistics(handShortFormat);
                // The overall winning probability from the analyzer is replaced by the table
                // value, which also depends on communicationFrequency.
                final double winProbability = PreflopEquityTable.getWinProbability(card1, card2, communicationFrequency);
                preFlopStatistics.setOverallWinningProbability(winProbability);
                // Preflop finishes in one step, so the holder is set straight to full progress
                // 1.0.
                interimHolder.update(preFlopStatistics, 1.00D);
                return preFlopStatistics;

            } else if (Stage.FLOP.equals(stage)) {
                HandState currentState = new HandState(card1, card2, board);

                final SimulationMode mode = SimulationMode.RANDOMLY;
                StageEquityCalculator flopEquityCalculator = new StageEquityCalculator(Stage.FLOP, mode);
                // The listener is attached before calculateStatistics runs, so interimHolder can
                // receive updates during the calculation.
                flopEquityCalculator.setListener(interimHolder);
                return flopEquityCalculator.calculateStatistics(currentState, communicationFrequency);

            } else if (Stage.TURN.equals(stage)) {
                HandState currentState = new HandState(card1, card2, board);

                final SimulationMode mode = SimulationMode.RANDOMLY;
                StageEquityCalculator turnEquityCalculator = new StageEquityCalculator(Stage.TURN, mode);
                turnEquityCalculator.setListener(interimHolder);
                return turnEquityCalculator.calculateStatistics(currentState, communicationFrequency);

            } else {
                // StatisticsRequest.YES makes HandState build its StatisticState, which needs
                // exactly five board cards; this branch is reached only with a board of size 5, so
                // that check passes.
                HandState currentState = new HandState(card1, card2, board, StatisticsRequest.YES);
                RiverSimulator simulator = new RiverSimulator();
                simulator.setListener(interimHolder);
                return simulator.simulate(currentState);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; writing throw lets the compiler accept this path
            // without a return value.
            throw sneakyThrow(throwable);
        }
    }

    public Statistics getInterimStatistics() {
        return interimHolder.getStatistics();
    }

    public double getInterimStatisticsCalculationProgress() {
        return interimHolder.getProgress();
    }

    /**
     * Rethrows the given throwable unchanged, so checked exceptions pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime and cannot fail, and T is inferred as
        // RuntimeException at the call site, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
