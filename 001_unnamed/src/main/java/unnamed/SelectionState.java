package unnamed;

import java.io.Serializable;

/**
 * Immutable snapshot of ChooseCard's selection: the hand chosen so far, the index of the slot to
 * fill next, the stage, and whether the chooser returns as soon as the selection is complete.
 */
public final class SelectionState implements HandProvider, Serializable {

	private Hand hand;

	private int nextCardIndex;

	private Street stage;

	private boolean immediateReturn;

	/**
	 * The Hand is kept by reference, and Hand.getBoardCards returns its live list, so this
	 * snapshot is only as fixed as that hand.
	 */
	public SelectionState(Hand hand, int nextCardIndex, Street stage, boolean immediateReturn) {
		this.hand = hand;
		this.nextCardIndex = nextCardIndex;
		this.stage = stage;
		this.immediateReturn = immediateReturn;
	}

	public final Hand getHand() {
		return hand;
	}

	public final int getNextCardIndex() {
		return nextCardIndex;
	}

	public final Street getStage() {
		return stage;
	}

	public final boolean isImmediateReturn() {
		return immediateReturn;
	}
}
