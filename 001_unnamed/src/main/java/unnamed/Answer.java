package unnamed;

/**
 * This enum describes the answer to a dialog's question.
 *
 * @see Confirmation
 */
public enum Answer {

	/** answer is yes */
	YES,

	/** answer is no */
	NO;
}
