package unnamed;

/**
 * This enum describes the confirmation status of a dialog's question.
 *
 * @see Answer
 */
public enum Confirmation {

	/** confirmation is true */
	YES(true),

	/** confirmation is false */
	NO(false);

	private boolean value;

	Confirmation(boolean value) {
		this.value = value;
	}

	/**
	 * @return The value of this confirmation.
	 */
	public final boolean getValue() {
		return value;
	}
}
