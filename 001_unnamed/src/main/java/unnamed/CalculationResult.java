package unnamed;

import java.io.Serializable;

/**
 * Immutable value object that models the result of an odds calculation.
 */
public final class CalculationResult implements HandProvider, Serializable {

	private Hand2 hand;

	private int playerCount;

	private Street limit;

	/**
	 * False means the result came from a calculation that stopped early.
	 */
	private boolean complete;

	public CalculationResult(Hand2 hand, int playerCount, Street limit, boolean complete) {
		this.hand = hand;
		this.playerCount = playerCount;
		this.limit = limit;
		this.complete = complete;
	}

	public final Hand2 getHand() {
		return hand;
	}

	public final int getPlayerCount() {
		return playerCount;
	}

	public final Street getLimit() {
		return limit;
	}

	public final boolean isComplete() {
		return complete;
	}
}
