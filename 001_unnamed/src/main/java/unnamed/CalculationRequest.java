package unnamed;

import java.io.Serializable;

/**
 * Mutable model of the state of an odds calculation.
 * <p>
 * Holds a hand and its probabilities together with whether the calculation is running, finished or cancelled.
 * </p>
 */
public final class CalculationRequest implements HandProvider, Serializable {

	private Hand hand;

	private HandProbabilities probabilities;

	/**
	 * All flags start false, which means not yet started.
	 */
	private boolean running = false;

	private boolean finished = false;

	private boolean cancelled = false;

	public CalculationRequest(Hand hand, HandProbabilities probabilities) {
		this.hand = hand;
		this.probabilities = probabilities;
	}

	public final Hand getHand() {
		return hand;
	}

	public final HandProbabilities getProbabilities() {
		return probabilities;
	}

	public final boolean isRunning() {
		return running;
	}

	public final void setRunning() {
		running = true;
		cancelled = false;
		finished = false;
	}

	public final boolean isFinished() {
		return finished;
	}

	public final void setFinished() {
		finished = true;
		cancelled = false;
		running = false;
	}

	public final boolean isCancelled() {
		return cancelled;
	}

	public final void setCancelled() {
		cancelled = true;
		finished = false;
		running = false;
	}
}
