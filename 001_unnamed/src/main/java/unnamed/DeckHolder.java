package unnamed;

/**
 * Gives access to the deck held in its state object.
 */
public final class DeckHolder {
	public DeckState state = new DeckState();

	public final Deck getDeck() {
		return state.deck;
	}
}
