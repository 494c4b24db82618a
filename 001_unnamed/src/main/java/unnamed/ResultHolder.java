package unnamed;

/**
 * Gives access to the probabilities held in its state object.
 */
public final class ResultHolder {
	/**
	 * State starts as a fresh object, so it is not null unless something replaces it.
	 */
	public ProgressUpdate state = new ProgressUpdate();

	public final HandProbabilities getProbabilities() {
		// The value is read through state on each call, so replacing state changes what this
		// returns.
		return state.distribution;
	}
}
