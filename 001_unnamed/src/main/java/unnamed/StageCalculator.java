package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Computes category frequencies and equity over all runouts from a flop or a turn. Progress must
 * be set before calculate is called.
 */
public final class StageCalculator extends OutcomeCalculator {
	public ProgressUpdate progress;
	private double weightedSum = (double)0.0F;
	private double tieSum = (double)0.0F;
	private double totalSum = (double)0.0F;
	private Street stage;
	private SimulationMode simulationMode;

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
			denominator = 1081;
		} else {
			if (!Street.TURN.equals(this.stage)) {
				throw new IllegalStateException("Expect as stage FLOP or TURN, but got " + this.stage);
			}

			denominator = 46;
		}

		return count / (double)denominator;
	}

	public final HandProbabilities calculate(HandState handState, int opponentCount) {
		if (handState == null) {
			throw new IllegalArgumentException("The input data must not be null");
		} else {
			Card2 firstPlayerCard = handState.firstCard;
			Card2 secondPlayerCard = handState.secondCard;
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

			double high = (double)0.0F;
			double pair = (double)0.0F;
			double twoPair = (double)0.0F;
			double trips = (double)0.0F;
			double straight = (double)0.0F;
			double flush = (double)0.0F;
			double fullHouse = (double)0.0F;
			double quads = (double)0.0F;
			double straightFlush = (double)0.0F;
			double royalFlush = (double)0.0F;
			double equity = (double)0.0F;
			Street stage = this.stage;
			// The accepted range is 0..9, but opponentCount is not otherwise used in the
			// calculation.
			if (opponentCount >= 0 && opponentCount <= 9) {
				if (stage == null) {
					throw new IllegalArgumentException("Expected a valid stage, but got null");
				} else {
					// Running sums are cleared so the same instance can be reused for another
					// hand.
					this.totalSum = (double)0.0F;
					this.weightedSum = (double)0.0F;
					this.tieSum = (double)0.0F;
					int opponentHandSize;
					switch(this.stage) {
						case FLOP:
							opponentHandSize = 2;
							break;
						case TURN:
							opponentHandSize = 1;
							break;
						default:
							throw new IllegalStateException("Expect the stages FLOP and TURN, but got " + this.stage);
					}

					// Each iteration yields the cards that complete the board: two on the flop,
					// one on the turn.
					Iterator nextHand = HandState.opponentHands(firstPlayerCard, secondPlayerCard, board, opponentHandSize);
					double batchSize = (double)0.0F;

					while(nextHand.hasNext()) {
						// An interrupt stops the enumeration early, and the partial result is
						// still reported below.
						if (Thread.currentThread().isInterrupted()) {
							break;
						}

						List newBoard = new ArrayList(board);
						newBoard.addAll((Collection)nextHand.next());
						HandState handStateWithStrength = new HandState(firstPlayerCard, secondPlayerCard, newBoard, Answer.YES);
						HandData handData = handStateWithStrength.strength;
						// These branches are checked from strongest to weakest through the crossed
						// flags, so each runout counts in exactly one category.
						if (handData.isTwoPair) {
							++royalFlush;
						} else if (handData.isTrips) {
							++straightFlush;
						} else if (handData.isFourOfAKind) {
							++quads;
						} else if (handData.isFullHouse) {
							++fullHouse;
						} else if (handData.isFlush) {
							++flush;
						} else if (handData.isStraight) {
							++straight;
						} else if (handData.isConnected) {
							++trips;
						} else if (handData.isSuited) {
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
						// A tie counts as half a win; for example, 6 wins and 2 ties out of 10
						// give an equity of 0.7.
						equity = (this.weightedSum + this.tieSum / (double)2.0F) / this.totalSum;
						// Progress is reported every tenth runout to limit update calls.
						if (batchSize % (double)10.0F == (double)0.0F) {
							HandProbabilities probs = new HandProbabilities(high / batchSize, pair / batchSize, twoPair / batchSize, trips / batchSize, straight / batchSize, flush / batchSize, fullHouse / batchSize, quads / batchSize, straightFlush / batchSize, royalFlush / batchSize, equity);
							this.progress.update(probs, this.normalizeCount(batchSize));
						}
					}

					HandProbabilities probs = new HandProbabilities(high / batchSize, pair / batchSize, twoPair / batchSize, trips / batchSize, straight / batchSize, flush / batchSize, fullHouse / batchSize, quads / batchSize, straightFlush / batchSize, royalFlush / batchSize, equity);
					this.progress.update(probs, this.normalizeCount(batchSize));
					return probs;
				}
			} else {
				throw new IllegalArgumentException("Expected number of opponents between 1 and 9, but got " + opponentCount);
			}
		}
	}
}
