/*
 * Holds the latest partial probabilities and a completion fraction; update rejects fractions
 * outside 0.0 to 1.0 before overwriting both.
 */
package unnamed;

public final class ProgressUpdate {
	public HandProbabilities distribution;
	public double progress;

	public final void update(HandProbabilities distribution, double progress) {
		if (progress < 0.0 || progress > 1.0) {
			throw new IllegalArgumentException("The progress has to be between 0.0 and 1.0, but got " + progress);
		}
		this.distribution = distribution;
		this.progress = progress;
	}
}
