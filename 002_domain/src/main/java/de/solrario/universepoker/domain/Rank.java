/*
 * Defines the poker ranks, each with a numeric index and a one-character symbol. Ranks can be
 * looked up by index or by symbol, and a shared comparator orders them. Index order runs from low
 * to high and is used by the comparator. The symbol lookup depends on every toString value being
 * exactly one character long.
 */
package de.solrario.universepoker.domain;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Index order runs from two (0) up to ace (12); HIDDEN (13) stands for a card whose rank is not
 * shown.
 */
public enum Rank implements Serializable {

    TWO(0),
    THREE(1),
    FOUR(2),
    FIVE(3),
    SIX(4),
    SEVEN(5),
    EIGHT(6),
    NINE(7),
    TEN(8),
    JACK(9),
    QUEEN(10),
    KING(11),
    ACE(12),
    HIDDEN(13);
    /**
     * Set once by the constructor; getByIndex and the comparator read it, and ranks are ordered by
     * it.
     */
    private int index;

    private Rank(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // TEN maps to "T", so every symbol is one character, which getByValue requires; only
        // HIDDEN reaches the default branch.
        switch (this) {
            case TWO:
                return "2";
            case THREE:
                return "3";
            case FOUR:
                return "4";
            case FIVE:
                return "5";
            case SIX:
                return "6";
            case SEVEN:
                return "7";
            case EIGHT:
                return "8";
            case NINE:
                return "9";
            case TEN:
                return "T";
            case JACK:
                return "J";
            case QUEEN:
                return "Q";
            case KING:
                return "K";
            case ACE:
                return "A";
            default:
                return "-";
        }
    }

    public String getStringValue() {
        return this.toString();
    }

    /**
     * Indices outside 0 to 13 return null.
     */
    public static Rank getByIndex(int index) {
        // Linear scan over the 14 constants; the first match by index wins.
        for (Rank rank : values()) {
            if (rank.index == index) {
                return rank;
            }
        }
        return null;
    }

    public static Rank getByValue(String value) {
        // Null or a text of any other length throws, while a single unknown character such as "X"
        // falls through and returns null.
        if (value == null || value.length() != 1) {
            throw new IllegalArgumentException("Got an invalid rank (see Rank.toString() for correct ones): " + value);
        }
        for (Rank rank : values()) {
            // Upper-casing lets "t" and "a" match; "-" is unchanged and finds HIDDEN.
            if (rank.toString().equals(value.toUpperCase())) {
                return rank;
            }
        }
        return null;
    }
    /**
     * HIDDEN sorts below every shown rank; shown ranks compare by index.
     */
    private static final Comparator<Rank> RANK_COMPARATOR = new Comparator<Rank>() {

        @Override
        public int compare(Rank rank1, Rank rank2) {
            // HIDDEN has the highest index, 13, so plain subtraction would sort it above ACE;
            // these two checks put it below instead, e.g. compare(HIDDEN, TWO) gives -1 rather
            // than 13.
            if (rank1 != HIDDEN && rank2 == HIDDEN) {
                return 1;
            }
            if (rank1 == HIDDEN && rank2 != HIDDEN) {
                return -1;
            }
            // For shown ranks, e.g. ACE against KING gives 12 - 11 = 1; two HIDDEN ranks give 0.
            return rank1.getIndex() - rank2.getIndex();
        }
    };

    public static Comparator<Rank> getComparator() {
        return RANK_COMPARATOR;
    }
}
