/*
 * A playing card made of a non-null rank and suit, built directly or parsed from a two-character
 * string of rank symbol then suit symbol. Equality and hashing use both fields. Static comparators
 * for ranks, suits and whole cards are exposed, and comparatorFor picks the ascending or
 * descending card order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class Card implements Serializable {
	static final Comparator rankOrder = Rank.getComparator();
	static final Comparator ascendingSuitOrder = Suit.comparatorFor(SortOrder.ASC);
	static final Comparator descendingSuitOrder = Suit.comparatorFor(SortOrder.DESC);
	private static final Comparator descendingCardOrder = new CardDescendingComparator();
	private static final Comparator ascendingCardOrder = new CardAscendingComparator();
	private Rank rank;
	private Suit suit;

	/**
	 * Rejecting null parts here lets every accessor, equals and hashCode dereference rank and suit
	 * without checks.
	 */
	public Card(Rank rank, Suit suit) {
		if (rank == null) {
			throw new IllegalArgumentException("The rank is not allowed to be null");
		} else if (suit == null) {
			throw new IllegalArgumentException("The suit is not allowed to be null");
		} else {
			this.rank = rank;
			this.suit = suit;
		}
	}

	/**
	 * Accepts exactly two characters, the rank symbol first and the suit symbol second. Null or
	 * any other length throws, and a null returned by either lookup is rejected by the
	 * constructor.
	 */
	public static Card parse(String textRepr) {
		if (textRepr != null && textRepr.length() == 2) {
			Rank rank = Rank.fromSymbol("" + textRepr.charAt(0));
			Suit suit = Suit.fromSymbol("" + textRepr.charAt(1));
			return new Card(rank, suit);
		} else {
			throw new IllegalArgumentException("Cards string representation is not valid, expect string of length two but got " + textRepr);
		}
	}

	public static Comparator comparatorFor(SortOrder sortOrder) {
		Comparator result;
		switch(sortOrder) {
			case ASC:
				result = ascendingCardOrder;
				break;
			case DESC:
				result = descendingCardOrder;
				break;
			default:
				result = null;
		}

		return result;
	}

	public final Rank getRank() {
		return this.rank;
	}

	public final Suit getSuit() {
		return this.suit;
	}

	public final String asText() {
		return this.rank.getSymbol() + this.suit.getSymbol();
	}

	@Override
	public final boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof Card) {
			Card that = (Card)obj;
			isEqual = this.rank.equals(that.rank) && this.suit.equals(that.suit);
		}

		return isEqual;
	}

	@Override
	public final int hashCode() {
		// Mixes the same two fields that equals compares, so equal cards always produce equal hash
		// codes.
		return this.suit.getValue() * 31 + this.rank.getValue() * 37;
	}

	@Override
	public final String toString() {
		return "" + this.rank + this.suit;
	}
}
