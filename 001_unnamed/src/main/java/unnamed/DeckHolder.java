package unnamed;

/**
 * Gives access to the deck held in its state object.
 */
public final class DeckHolder {
	public ProgressUpdate state = new ProgressUpdate();

	public final HandProbabilities getDeck() {
		return state.distribution;
	}
}
