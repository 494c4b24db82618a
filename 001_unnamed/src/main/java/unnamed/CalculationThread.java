/*
 * Runs one odds calculation on its own thread for an OddsCalculationTask. It reads the hole cards,
 * board cards and player count from the task's situation, picks a street from the board size, and
 * writes results into the task's shared resultHolder state, which the task polls while this thread
 * is alive. Pre-flop uses table lookups, flop and turn use StageCalculator in random mode, and the
 * river uses RiverCalculator. Any exception is reported through the task's errorMessage instead of
 * being thrown.
 */
package unnamed;

import java.util.List;

final class CalculationThread extends Thread {

    /**
     * Shared with the owning task: this thread reads its situation and resultHolder and writes its
     * errorMessage.
     */
    private OddsCalculationTask task;

    CalculationThread(final OddsCalculationTask theTask) {
        super();
        this.task = theTask;
    }

    /**
     * Reads whatever the shared result holder holds at call time, so it can be called while the
     * calculation runs as well as after it ends.
     */
    public final HandProbabilities getResult() {
        return task.resultHolder.getProbabilities();
    }

    @Override
    public final void run() {

        super.run();

        try {
            final ResultHolder currentCalculationState = task.resultHolder;

            final Card holeCard1 = task.situation.getFirstHoleCard();
            final Card holeCard2 = task.situation.getSecondHoleCard();
            final List boardCards = task.situation.getBoardCards();
            // The situation counts every player including the user, so six players give five
            // opponents.
            final int otherPlayers = task.situation.getPlayerCount() - 1;

            Street street;

            // Board sizes 1, 2 or above 5 throw here and end up in the catch below as an error
            // message.
            switch (boardCards.size()) {

                case 0:
                    street = Street.PRE_FLOP;
                    break;

                case 3:
                    street = Street.FLOP;
                    break;

                case 4:
                    street = Street.TURN;
                    break;

                case 5:
                    street = Street.RIVER;
                    break;

                default:
                    throw new InvalidCardCountException("Expected '0', '3', '4' or '5' cards on the board, but got "
                            + boardCards.size());
            }

            if (Street.PRE_FLOP.equals(street)) {
                final HandProbabilities lookedUp = HandRanker.lookupEquity(
                        HandData.startingHandName(holeCard1, holeCard2)
                );
                // The looked-up hand-category ratios are kept, but the winning ratio is replaced
                // with one that depends on the number of opponents.
                lookedUp.setWinningRatio(PreflopEquityTable.winProbability(holeCard1, holeCard2, otherPlayers));
                // A table lookup finishes at once, so the shared state gets a single update with
                // 1.0.
                currentCalculationState.state.update(lookedUp, 1.0);
            }
            else if (Street.FLOP.equals(street)) {
                final HandState handState = new HandState(holeCard1, holeCard2, boardCards);
                final StageCalculator calculateFlop = new StageCalculator(Street.FLOP, SimulationMode.RANDOMLY);
                // Must be set before calculate so that intermediate results land in the state the
                // task reads in onProgressUpdate.
                calculateFlop.progress = currentCalculationState.state;
                calculateFlop.calculate(handState, otherPlayers);
            }
            else if (Street.TURN.equals(street)) {
                final HandState handState = new HandState(holeCard1, holeCard2, boardCards);
                final StageCalculator calculateTurn = new StageCalculator(Street.TURN, SimulationMode.RANDOMLY);
                calculateTurn.progress = currentCalculationState.state;
                calculateTurn.calculate(handState, otherPlayers);
            }
            else {
                // The river case uses the constructor taking Answer.YES and, unlike flop and turn,
                // passes no opponent count to its calculator.
                final HandState handState = new HandState(holeCard1, holeCard2, boardCards, Answer.YES);
                final RiverCalculator calculateRiver = new RiverCalculator();
                calculateRiver.progress = currentCalculationState.state;
                calculateRiver.calculate(handState);
            }

        } catch (final Exception e) {
            // A non-empty errorMessage makes onPostExecute show the error dialog instead of the
            // result.
            task.errorMessage = "error_messageCalculationRunIntoError";
        }
    }
}
