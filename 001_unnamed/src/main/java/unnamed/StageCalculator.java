/*
 * For a flop or turn, computes the distribution of the player's final hand category and the
 * player's equity over every way to complete the board. calculate enumerates runouts with
 * HandState.opponentHands and builds a five-card HandState with strength for each. It counts each
 * runout's top category, then scores it against opponents through countOutcomes or sampleOutcomes,
 * depending on the simulation mode. Running sums are instance fields reset on each calculate call.
 * Partial results go to the progress field, which must be assigned before calculate because it is
 * used without a null check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StageCalculator extends OutcomeCalculator {
	public ProgressUpdate progress;
	/**
	 * Wins, draws and totals summed across all runouts. Equity is (wins + draws/2) / total; for
	 * example, 600 wins and 90 draws out of 1000 give 0.645.
	 */
	private double weightedSum = 0.0;
	private double tieSum = 0.0;
	private double totalSum = 0.0;
	private Street stage;
	private SimulationMode simulationMode;

	/**
	 * Only FLOP and TURN are accepted. The simulation mode is not checked, and any value other
	 * than RANDOMLY takes the exhaustive path.
	 */
	public StageCalculator(Street stage, SimulationMode simulationMode) {
		if (stage == null || !Street.FLOP.equals(stage) && !Street.TURN.equals(stage)) {
			throw new IllegalArgumentException("Expect the stages FLOP and TURN, but got " + stage);
		} else {
			this.stage = stage;
			this.simulationMode = simulationMode;
		}
	}

	// divides by the number of possible runouts for the current stage
	private double normalizeCount(double count) {
		int denominator;
		if (Street.FLOP.equals(this.stage)) {
			// 1081 equals 47*46/2, the two-card runouts from 47 unseen cards. After 540 flop
			// runouts, progress is 540/1081, about 0.4995.
			denominator = 1081;
		} else {
			if (!Street.TURN.equals(this.stage)) {
				throw new IllegalStateException("Expect as stage FLOP or TURN, but got " + this.stage);
			}

			// On the turn, each of the 46 unseen cards is one runout.
			denominator = 46;
		}

		return count / denominator;
	}

	public final HandProbabilities calculate(HandState handState, int opponentCount) {
		if (handState == null) {
			throw new IllegalArgumentException("The input data must not be null");
		} else {
			Card firstPlayerCard = handState.firstCard;
			Card secondPlayerCard = handState.secondCard;
			List board = Arrays.asList(handState.boardCards);
			if (firstPlayerCard != null && secondPlayerCard != null && board != null) {
				if (Street.FLOP.equals(this.stage) && board.size() != 3) {
					throw new IllegalArgumentException("Got an invalid flop board, expected 3 cards but got " + board.size());
				}

				if (Street.TURN.equals(this.stage) && board.size() != 4) {
					throw new IllegalArgumentException("Got an invalid turn board, expected 4 cards but got " + board.size());
				}
			} else {
				throw new IllegalArgumentException("The private cards and the board has to be set, but got " + firstPlayerCard + ", " + secondPlayerCard + ", " + board);
			}

			double high = 0.0;
			double pair = 0.0;
			double twoPair = 0.0;
			double trips = 0.0;
			double straight = 0.0;
			double flush = 0.0;
			double fullHouse = 0.0;
			double quads = 0.0;
			double straightFlush = 0.0;
			double royalFlush = 0.0;
			double equity = 0.0;
			if (opponentCount >= 0 && opponentCount <= 9) {
				if (this.stage == null) {
					throw new IllegalArgumentException("Expected a valid stage, but got null");
				} else {
					// Clearing the sums lets a reused calculator start from zero; the category
					// counters are locals and start fresh anyway.
					this.totalSum = 0.0;
					this.weightedSum = 0.0;
					this.tieSum = 0.0;
					int cardsToTake;
					switch(this.stage) {
						case FLOP:
							cardsToTake = 2;
							break;
						case TURN:
							cardsToTake = 1;
							break;
						default:
							throw new IllegalStateException("Expect the stages FLOP and TURN, but got " + this.stage);
					}

					// The opponent-hand enumerator is reused to pick board cards from the unseen
					// cards: two for the flop, one for the turn.
					Iterator runouts = HandState.opponentHands(firstPlayerCard, secondPlayerCard, board, cardsToTake);
					double batchSize = 0.0;

					while(runouts.hasNext()) {
						// On interrupt the loop stops early, and the results below cover only the
						// runouts processed so far. If none were processed, the category fractions
						// are NaN from 0.0/0.0.
						if (Thread.currentThread().isInterrupted()) {
							break;
						}

						List newBoard = new ArrayList(board);
						newBoard.addAll((Collection)runouts.next());
						// Answer.YES makes the state compute its HandData, which needs the full
						// five-card board that newBoard now holds. classifyWinner then reads the
						// player's side from that HandData.
						HandState handStateWithStrength = new HandState(firstPlayerCard, secondPlayerCard, newBoard, Answer.YES);
						HandData handData = handStateWithStrength.strength;
						// These branches are checked from strongest to weakest, so each runout
						// counts in exactly one category.
						if (handData.isRoyalFlush) {
							++royalFlush;
						} else if (handData.isStraightFlush) {
							++straightFlush;
						} else if (handData.isFourOfAKind) {
							++quads;
						} else if (handData.isFullHouse) {
							++fullHouse;
						} else if (handData.isFlush) {
							++flush;
						} else if (handData.isStraight) {
							++straight;
						} else if (handData.isTrips) {
							++trips;
						} else if (handData.isTwoPair) {
							++twoPair;
						} else if (handData.isPair) {
							++pair;
						} else {
							++high;
						}

						++batchSize;
						double[] outcomeCounts;
						if (SimulationMode.RANDOMLY.equals(this.simulationMode)) {
							int sampleLimit;
							// In random mode each runout is scored against a fixed number of
							// sampled opponents that depends on the stage.
							switch(this.stage) {
								case FLOP:
									sampleLimit = 90;
									break;
								case TURN:
									sampleLimit = 270;
									break;
								default:
									throw new IllegalStateException("Expect the stages FLOP and TURN, but got " + this.stage);
							}

							outcomeCounts = this.sampleOutcomes(handStateWithStrength, sampleLimit);
						} else {
							outcomeCounts = this.countOutcomes(handStateWithStrength);
						}

						this.weightedSum += outcomeCounts[0];
						this.tieSum += outcomeCounts[this.tieIndex];
						this.totalSum += outcomeCounts[this.totalIndex];
						// Equity is recomputed after every runout, so each progress report
						// reflects all runouts so far.
						equity = (this.weightedSum + this.tieSum / 2.0) / this.totalSum;
						// Progress is published on every tenth runout; the update after the loop
						// covers the remainder.
						if (batchSize % 10 == 0) {
							HandProbabilities probs = new HandProbabilities(high / batchSize, pair / batchSize, twoPair / batchSize, trips / batchSize, straight / batchSize, flush / batchSize, fullHouse / batchSize, quads / batchSize, straightFlush / batchSize, royalFlush / batchSize, equity);
							this.progress.update(probs, this.normalizeCount(batchSize));
						}
					}

					HandProbabilities probs = new HandProbabilities(high / batchSize, pair / batchSize, twoPair / batchSize, trips / batchSize, straight / batchSize, flush / batchSize, fullHouse / batchSize, quads / batchSize, straightFlush / batchSize, royalFlush / batchSize, equity);
					// The same probabilities object is both published and returned.
					this.progress.update(probs, this.normalizeCount(batchSize));
					return probs;
				}
			} else {
				throw new IllegalArgumentException("Expected number of opponents between 1 and 9, but got " + opponentCount);
			}
		}
	}
}
