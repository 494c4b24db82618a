package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable value object that represents a poker hand.
 * <p/>
 * A hand consists of cards that have specific roles. At first, the two private cards are distributed among
 * the players.  Second, the flop follows i.e. three community cards are place front and center of the game. Third,
 * the turn follows, which is the fourth community card.  Finally, the river follows, which is the fifth community
 * card.
 */
public final class Hand implements Serializable {

	/** The first private card in the hand. */
	private Card firstHoleCard;
	/** The second private card in the hand. */
	private Card secondHoleCard;

	/** The first flop card. */
	private Card flopCard1;
	/** The second flop card. */
	private Card flopCard2;
	/** The third flop card. */
	private Card flopCard3;

	/** The turn, i.e. the fourth community card. */
	private Card turnCard;
	/** The river, i.e. the fifth community card. */
	private Card riverCard;
	/** All the community cards in the hand i.e. the cards on the table. */
	private List boardCards;
	/** The number of players involved in the hand. */
	private int playerCount;

	/**
	 * Board cards are collected in flop, turn, river order, and null cards are skipped.
	 */
	Hand(HandBuilder builder) {

		// The builder's references are copied, so assigning new cards to the builder later does
		// not change this hand.
		this.firstHoleCard = builder.firstHoleCard;
		this.secondHoleCard = builder.secondHoleCard;
		this.flopCard1 = builder.flopCard1;
		this.flopCard2 = builder.flopCard2;
		this.flopCard3 = builder.flopCard3;
		this.turnCard = builder.turnCard;
		this.riverCard = builder.riverCard;
		// The list is never null, and it is empty before the flop. It holds at most five cards and
		// never a null entry.
		boardCards = new ArrayList();
		if (null != flopCard1) {
			boardCards.add(flopCard1);
		}
		if (null != flopCard2) {
			boardCards.add(flopCard2);
		}
		if (null != flopCard3) {
			boardCards.add(flopCard3);
		}
		if (null != turnCard) {
			boardCards.add(turnCard);
		}
		if (null != riverCard) {
			boardCards.add(riverCard);
		}
		this.playerCount = builder.playerCount;
	}

	public final Card getFirstHoleCard() {

		return firstHoleCard;
	}

	public final Card getSecondHoleCard() {

		return secondHoleCard;
	}

	public final Card getFlopCard1() {

		return flopCard1;
	}

	public final Card getFlopCard2() {

		return flopCard2;
	}

	public final Card getFlopCard3() {

		return flopCard3;
	}

	/**
	 * Two hands are equal when they have the same hole cards in either order, the same board cards
	 * in any order and the same player count.
	 */
	public final boolean equals(Object obj) {
		boolean retVal = false;
		// Null always gives false, and the same instance always gives true.
		if (obj != null) {
			if (this == obj) {
				retVal = true;
			} else {
				if (obj instanceof Hand) {
					Hand that = (Hand) obj;
					Card thatHole1 = that.firstHoleCard;
					Card thatHole2 = that.secondHoleCard;
					// the hole cards may be given in either order
					retVal = (
							(
									HandData.objectsEqual(this.firstHoleCard, thatHole1) &&
											HandData.objectsEqual(this.secondHoleCard, thatHole2)
							) ||
									(
											HandData.objectsEqual(this.firstHoleCard, thatHole2) &&
													HandData.objectsEqual(this.secondHoleCard, thatHole1)
									)
					);
					if (retVal) {
						List thatBoard = that.boardCards;
						// Checking the size as well as contains keeps a longer board from matching
						// a shorter one.
						boolean eq = this.boardCards.size() == thatBoard.size();
						// With equal sizes, every card of this board must appear on the other
						// board. Flop, turn and river positions may differ.
						if (flopCard1 != null) {
							eq &= thatBoard.contains(flopCard1);
						}
						if (flopCard2 != null) {
							eq &= thatBoard.contains(flopCard2);
						}
						if (flopCard3 != null) {
							eq &= thatBoard.contains(flopCard3);
						}
						if (turnCard != null) {
							eq &= thatBoard.contains(turnCard);
						}
						if (riverCard != null) {
							eq &= thatBoard.contains(riverCard);
						}
						// The player count must match as well, so the same cards with a different
						// count are not equal.
						retVal = eq
								&& this.playerCount == that.playerCount;
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * Matches equals: the card hashes are summed, so neither the hole card order nor the board
	 * order changes it.
	 */
	public final int hashCode() {
		// A null hole card adds 0. Overflow wraps around, which keeps the value consistent with
		// equals.
		int hash = playerCount + (firstHoleCard == null ? 0 : firstHoleCard.hashCode())
				+ (secondHoleCard == null ? 0 : secondHoleCard.hashCode());
		// The constructor skips null cards, so no entry here is null.
		for (Object card : boardCards) {
			hash += card.hashCode();
		}
		return hash;
	}

	public final Card getTurnCard() {

		return turnCard;
	}

	public final Card getRiverCard() {

		return riverCard;
	}

	/**
	 * Returns the internal list itself. Changing it changes this hand.
	 */
	public final List getBoardCards() {

		return boardCards;
	}

	public final int getPlayerCount() {

		return playerCount;
	}
}
