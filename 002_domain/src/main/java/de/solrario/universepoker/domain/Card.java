/*
 * Models a playing card as a non-null Rank and Suit. It converts to and from a two-character form:
 * rank text first, then suit text. Equality and hashing use both parts. It offers ascending and
 * descending comparators that order by rank first and by suit only when ranks match. The
 * comparators are built from Rank's comparator and Suit's ASC/DESC comparators.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.constants.common.SortOrder;

import java.io.Serializable;
import java.util.Comparator;

public class Card implements Serializable {

    private Rank rank;
    private Suit suit;
    /**
     * These are fetched once when the class loads; the two card comparators below read them only
     * when compare runs.
     */
    private static final Comparator<Rank> RANK_COMPARATOR = Rank.getComparator();
    private static final Comparator<Suit> SUIT_COMPARATOR_ASC = Suit.getComparator(SortOrder.ASC);
    private static final Comparator<Suit> SUIT_COMPARATOR_DESC = Suit.getComparator(SortOrder.DESC);

    public Card(Rank rank, Suit suit) {
        if (rank == null) {
            throw new IllegalArgumentException("The rank is not allowed to be null");
        }
        if (suit == null) {
            throw new IllegalArgumentException("The suit is not allowed to be null");
        }
        this.rank = rank;
        this.suit = suit;
    }

    public Rank getRank() {
        return this.rank;
    }

    public Suit getSuit() {
        return this.suit;
    }

    @Override
    public String toString() {
        // Concatenates the two toString results; a hearts card ends in "h", and a hidden suit ends
        // in "-".
        return "" + this.rank + this.suit;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(object instanceof Card)) {
            return false;
        }
        Card compare = (Card) object;
        return this.rank.equals(compare.getRank()) && this.suit.equals(compare.getSuit());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal cards always hash alike; for example,
        // DIAMONDS (index 1) contributes 31 to the sum.
        return 31 * this.suit.getIndex() + 37 * this.rank.getIndex();
    }

    public static Card getHiddenCard() {
        return Cards.HIDDEN;
    }

    /**
     * Any SortOrder other than ASC or DESC yields null, and switching on a null sortOrder throws
     * NullPointerException.
     */
    public static Comparator<Card> getComparator(SortOrder sortOrder) {
        switch (sortOrder) {
            case ASC:
                return ASC_CARD_COMPARATOR;
            case DESC:
                return DESC_CARD_COMPARATOR;
            default:
                return null;
        }
    }
    /**
     * Equal ranks fall back to the descending suit order; otherwise the rank comparator decides in
     * reverse.
     */
    private static final Comparator<Card> DESC_CARD_COMPARATOR = new Comparator<Card>() {

        @Override
        public int compare(Card card1, Card card2) {
            if (card1.getRank() == card2.getRank()) {
                return SUIT_COMPARATOR_DESC.compare(card1.getSuit(), card2.getSuit());
            }
            // Passing card2 first reverses whatever order the rank comparator defines.
            return RANK_COMPARATOR.compare(card2.getRank(), card1.getRank());
        }
    };
    /**
     * Ranks and, for equal ranks, suits in their natural order, the reverse of the descending
     * comparator.
     */
    private static final Comparator<Card> ASC_CARD_COMPARATOR = new Comparator<Card>() {

        @Override
        public int compare(Card card1, Card card2) {
            if (card1.getRank() == card2.getRank()) {
                return SUIT_COMPARATOR_ASC.compare(card1.getSuit(), card2.getSuit());
            }
            return RANK_COMPARATOR.compare(card1.getRank(), card2.getRank());
        }
    };

    /**
     * The first character is looked up as a rank and the second as a suit; "-" maps to HIDDEN. A
     * suit letter Suit.getByValue does not know returns null, which the constructor then rejects
     * with IllegalArgumentException.
     */
    public static Card parse(String card) {
        if (card == null || card.length() != 2) {
            throw new IllegalArgumentException("Cards string representation is not valid, expect string of length two but got " + card);
        }
        Rank rank = Rank.getByValue("" + card.charAt(0));
        Suit suit = Suit.getByValue("" + card.charAt(1));
        return new Card(rank, suit);
    }
    
    /**
     * Built from each part's getStringValue; for Suit this equals its toString.
     */
    public String getStringValue() {
        return this.rank.getStringValue() + this.suit.getStringValue();
    }
}
