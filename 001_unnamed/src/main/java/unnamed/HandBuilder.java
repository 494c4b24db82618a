package unnamed;

/**
 * Builder for the {@link Hand} value object.
 *
 * @see unnamed.Hand
 */
public final class HandBuilder {

	/**
	 * The flop is set through setFlop, so all three cards are assigned together.
	 */
	Card flopCard1;
	Card flopCard2;
	Card flopCard3;
	/** @see unnamed.Hand#turnCard */
	public Card turnCard;
	/** @see unnamed.Hand#riverCard */
	public Card riverCard;
	/** @see unnamed.Hand#firstHoleCard */
	Card firstHoleCard;
	/** @see unnamed.Hand#secondHoleCard */
	Card secondHoleCard;
	/** @see unnamed.Hand#playerCount */
	int playerCount;

	/**
	 * Creates a hand builder with only the hole cards
	 *
	 * @param card1      The first private card.
	 * @param card2      The second private card.
	 * @param numPlayers The number of players that was also dealt cards at the beginning.
	 */
	public HandBuilder(Card card1, Card card2, int numPlayers) {

		this.firstHoleCard = card1;
		this.secondHoleCard = card2;
		this.playerCount = numPlayers;
	}

	/**
	 * @param cards A list of cards to check for null values.
	 * @return true if at least one card is null; false otherwise.
	 */
	private static boolean containsNull(Card... cards) {
		boolean containsNull = false;
		if (null != cards && cards.length != 0) {
			for (Card card : cards) {
				if (null == card) {
					containsNull = true;
					break;
				}
			}
		}
		return containsNull;
	}

	/**
	 * @param cards A list of cards to check for non-null values.
	 * @return true if all the cards are null; false otherwise.
	 */
	private static boolean allNull(Card... cards) {
		boolean allNull = true;
		if (null != cards && cards.length != 0) {
			for (Card card : cards) {
				if (null != card) {
					allNull = false;
					break;
				}
			}
		}
		return allNull;
	}

	/**
	 * @param cards A list of cards to check for non-null values.
	 * @return true if all the cards are non-null; false otherwise.
	 */
	private static boolean allNonNull(Card... cards) {
		boolean allNonNull = true;
		if (null != cards && cards.length != 0) {
			for (Card card : cards) {
				if (null == card) {
					allNonNull = false;
					break;
				}
			}
		} else {
			allNonNull = false;
		}
		return allNonNull;
	}

	/**
	 * Builds the hand object from this builder. If validation is requested, invalid hands
	 * (including hands with duplicate cards) are rejected.
	 *
	 * @return The hand that was constructed from the builder.
	 * @throws IllegalArgumentException if validation is requested and the constructed hand is invalid.
	 */
	public final Hand build(Confirmation validate) {

		/*
		 * Validation only runs when requested; otherwise incomplete hands or hands with
		 * duplicate cards are accepted.
		 */
		if (validate.getValue()) {
			Card card1 = this.firstHoleCard;
			Card card2 = this.secondHoleCard;
			int numPlayers = this.playerCount;

			/*
			 * Validate the private cards.
			 */
			if (containsNull(card1, card2)) {
				throw new IllegalArgumentException("error_messageChoosePrivateCards");
			}
			/*
			 * Validate the number of players.
			 */
			if (numPlayers <= 0) {
				throw new IllegalArgumentException("error_messageInvalidNumberOfPlayer");
			}

			/*
			 * Validate the flop. Its cards have to be either all null or all set.
			 */
			if (!allNull(flopCard1, flopCard2, flopCard3) && !allNonNull(flopCard1, flopCard2, flopCard3)) {
				throw new IllegalArgumentException("error_messageInvalidFlop");
			}
			/*
			 * We need a turn on a flop.
			 */
			if (null != turnCard && containsNull(flopCard1, flopCard2, flopCard3)) {
				throw new IllegalArgumentException("error_messageInvalidTurnWithoutFlop");
			}
			/*
			 * We need a river on a flop.
			 */
			if (null != riverCard && containsNull(flopCard1, flopCard2, flopCard3)) {
				throw new IllegalArgumentException("error_messageInvalidRiverWithoutFlop");
			}
			/*
			 * We need a river on a turn.
			 */
			if (null != riverCard && null == turnCard) {
				throw new IllegalArgumentException("error_messageInvalidRiverWithoutTurn");
			}

			/*
			 * Test for uniqueness of the cards.
			 */
			if (
					firstHoleCard.equals(secondHoleCard) ||
							firstHoleCard.equals(flopCard1) ||
							firstHoleCard.equals(flopCard2) ||
							firstHoleCard.equals(flopCard3) ||
							firstHoleCard.equals(turnCard) ||
							firstHoleCard.equals(riverCard)
					) {
				throw new IllegalArgumentException("error_messageFirstPrivateCardOccursMoreThanOnce");
			}
			if (
					secondHoleCard.equals(firstHoleCard) ||
							secondHoleCard.equals(flopCard1) ||
							secondHoleCard.equals(flopCard2) ||
							secondHoleCard.equals(flopCard3) ||
							secondHoleCard.equals(turnCard) ||
							secondHoleCard.equals(riverCard)
					) {
				throw new IllegalArgumentException("error_messageSecondPrivateCardOccursMoreThanOnce");
			}
			if (
					null != flopCard1 &&
							(
									flopCard1.equals(firstHoleCard) ||
											flopCard1.equals(secondHoleCard) ||
											flopCard1.equals(flopCard2) ||
											flopCard1.equals(flopCard3) ||
											flopCard1.equals(turnCard) ||
											flopCard1.equals(riverCard)
							)
					) {
				throw new IllegalArgumentException("error_messageFirstBoardCardOccursMoreThanOnce");
			}
			if (
					null != flopCard2 &&
							(
									flopCard2.equals(firstHoleCard) ||
											flopCard2.equals(secondHoleCard) ||
											flopCard2.equals(flopCard1) ||
											flopCard2.equals(flopCard3) ||
											flopCard2.equals(turnCard) ||
											flopCard2.equals(riverCard)
							)
					) {
				throw new IllegalArgumentException("error_messageSecondBoardCardOccursMoreThanOnce");
			}
			if (
					null != flopCard3 &&
							(
									flopCard3.equals(firstHoleCard) ||
											flopCard3.equals(secondHoleCard) ||
											flopCard3.equals(flopCard1) ||
											flopCard3.equals(flopCard2) ||
											flopCard3.equals(turnCard) ||
											flopCard3.equals(riverCard)
							)
					) {
				throw new IllegalArgumentException("error_messageThirdBoardCardOccursMoreThanOnce");
			}
			if (
					null != turnCard &&
							(
									turnCard.equals(firstHoleCard) ||
											turnCard.equals(secondHoleCard) ||
											turnCard.equals(flopCard1) ||
											turnCard.equals(flopCard2) ||
											turnCard.equals(flopCard3) ||
											turnCard.equals(riverCard)
							)
					) {
				throw new IllegalArgumentException("error_messageFourthBoardCardOccursMoreThanOnce");
			}
			if (
					null != riverCard &&
							(
									riverCard.equals(firstHoleCard) ||
											riverCard.equals(secondHoleCard) ||
											riverCard.equals(flopCard1) ||
											riverCard.equals(flopCard2) ||
											riverCard.equals(flopCard3) ||
											riverCard.equals(turnCard)
							)
					) {
				throw new IllegalArgumentException("error_messageFifthBoardCardOccursMoreThanOnce");
			}
		}
		return new Hand(this);
	}

	/**
	 * Sets the flop cards.
	 *
	 * @param card1 The first flop card.
	 * @param card2 The second flop card.
	 * @param card3 The third flop card.
	 * @return This HandBuilder.
	 */
	public final HandBuilder setFlop(Card card1, Card card2, Card card3) {

		this.flopCard1 = card1;
		this.flopCard2 = card2;
		this.flopCard3 = card3;
		return this;
	}
}
