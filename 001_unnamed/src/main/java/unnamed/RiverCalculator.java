package unnamed;

/**
 * Computes the statistics of a hand on the river: the board is complete, so the hand's own
 * category has the share 1.0, and the equity is counted over every opponent hand. Progress must be
 * set before calculate is called.
 */
public final class RiverCalculator extends OutcomeCalculator {
	public ProgressUpdate progress;

	public final HandProbabilities calculate(HandState handState) {
		HandData handData = handState.strength;
		// There is one slot for each of the ten categories, from 0 for high card to 9 for royal
		// flush.
		double[] shares = new double[10];
		// The categories are read from strongest to weakest, as StageCalculator counts them: royal
		// flush 9 down to high card 0.
		int category = handData.isRoyalFlush ? 9
				: handData.isStraightFlush ? 8
				: handData.isFourOfAKind ? 7
				: handData.isFullHouse ? 6
				: handData.isFlush ? 5
				: handData.isStraight ? 4
				: handData.isTrips ? 3
				: handData.isTwoPair ? 2
				: handData.isPair ? 1
				: 0;
		shares[category] = 1.0;

		double[] outcomeCounts = this.countOutcomes(handState);
		// A tie counts as half a win.
		double equity = (outcomeCounts[0] + outcomeCounts[this.tieIndex] / 2.0) / outcomeCounts[this.totalIndex];
		HandProbabilities probs = new HandProbabilities(shares[0], shares[1], shares[2], shares[3], shares[4], shares[5], shares[6], shares[7], shares[8], shares[9], equity);
		// A null progress throws here. The reported progress is always complete (1.0).
		this.progress.update(probs, 1.0);
		return probs;
	}
}
