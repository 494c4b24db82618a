/*
 * Defines the four card suits plus HIDDEN, each with an index 0 to 4 and a one-character text
 * form. It offers lookups by index and by character, and ascending or descending comparators. In
 * both orders HIDDEN sorts below every real suit, while real suits compare by index difference.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.constants.common.SortOrder;

import java.io.Serializable;
import java.util.Comparator;

public enum Suit implements Serializable {

    HEARTS(0),
    DIAMONDS(1),
    SPADES(2),
    CLUBS(3),
    HIDDEN(4);
    private int index;

    private Suit(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // HIDDEN falls through to the default branch and prints "-".
        switch (this) {
            case DIAMONDS:
                return "d";
            case HEARTS:
                return "h";
            case SPADES:
                return "s";
            case CLUBS:
                return "c";
            default:
                return "-";
        }
    }

    public String getStringValue() {
        return this.toString();
    }

    /**
     * Returns null for any index outside 0 to 4.
     */
    public static Suit getByIndex(int index) {
        switch (index) {
            case 0:
                return HEARTS;
            case 1:
                return DIAMONDS;
            case 2:
                return SPADES;
            case 3:
                return CLUBS;
            case 4:
                return HIDDEN;
            default:
                return null;
        }
    }

    /**
     * Letters match case-insensitively, so "H" gives HEARTS, and "-" gives HIDDEN. Any other
     * single character returns null. Null or a length other than one throws.
     */
    public static Suit getByValue(String value) {
        if (value == null || value.length() != 1) {
            throw new IllegalArgumentException("Got an invalid suit (see Suit.toString() for correct ones): " + value);
        }
        if ("d".equals(value.toLowerCase())) {
            return DIAMONDS;
        }
        if ("h".equals(value.toLowerCase())) {
            return HEARTS;
        }
        if ("s".equals(value.toLowerCase())) {
            return SPADES;
        }
        if ("c".equals(value.toLowerCase())) {
            return CLUBS;
        }
        if ("-".equals(value)) {
            return HIDDEN;
        }
        return null;
    }
    private static final Comparator<Suit> SUIT_COMPARATOR_ASC = new Comparator<Suit>() {

        @Override
        public int compare(Suit suit1, Suit suit2) {
            // HIDDEN counts as the lowest suit: compare(CLUBS, HIDDEN) is 1. Two HIDDEN values
            // give 0.
            if (suit1 != HIDDEN && suit2 == HIDDEN) {
                return 1;
            }
            if (suit1 == HIDDEN && suit2 != HIDDEN) {
                return -1;
            }
            return suit1.getIndex() - suit2.getIndex();
        }
    };
    private static final Comparator<Suit> SUIT_COMPARATOR_DESC = new Comparator<Suit>() {

        @Override
        public int compare(Suit suit1, Suit suit2) {
            // HIDDEN handling matches the ascending comparator, so HIDDEN stays lowest here too.
            // Only the index difference is reversed: compare(HEARTS, CLUBS) is 3 - 0 = 3, which
            // places CLUBS before HEARTS.
            if (suit1 != HIDDEN && suit2 == HIDDEN) {
                return 1;
            }
            if (suit1 == HIDDEN && suit2 != HIDDEN) {
                return -1;
            }
            return suit2.getIndex() - suit1.getIndex();
        }
    };

    /**
     * Returns null for any other SortOrder, and a null argument throws NullPointerException in the
     * switch.
     */
    public static Comparator<Suit> getComparator(SortOrder sortOrder) {
        switch (sortOrder) {
            case ASC:
                return SUIT_COMPARATOR_ASC;
            case DESC:
                return SUIT_COMPARATOR_DESC;
            default:
                return null;
        }
    }
}
