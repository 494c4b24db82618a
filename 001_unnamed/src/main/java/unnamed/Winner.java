/*
 * Result of one showdown; BOTH marks a tie, which callers count as a draw.
 */
package unnamed;

public enum Winner {
	PLAYER,
	OPPONENT,
	BOTH;
}
