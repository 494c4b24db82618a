package unnamed;

/**
 * Indicates that a card count for a deck is incorrect.
 */
public final class InvalidCardCountException extends Exception {

	/**
	 * The default message is used when no detail is given.
	 */
	public InvalidCardCountException() {
		super("The number of cards is not correct");
	}

	public InvalidCardCountException(String message) {
		super(message);
	}
}
