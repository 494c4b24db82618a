package unnamed;

/**
 * The SuitFilter enum is either GENERIC or one of the actual suits.
 */
public enum SuitFilter {
	/**
	 * GENERIC means no particular suit. The others each name one suit.
	 */
	GENERIC, CLUBS, SPADES, HEARTS, DIAMONDS;
}
