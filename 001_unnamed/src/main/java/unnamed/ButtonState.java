package unnamed;

/**
 * <h1>ButtonState</h1>
 * The ButtonState enum symbolizes the possible states a Button can be put into.
 * The possible states are currently ACTIVE and INACTIVE.
 */
public enum ButtonState {
	/**
	 * Chooses between the full and the dimmed card styles in CardButtonStyler.
	 */
	ACTIVE, INACTIVE;
}
