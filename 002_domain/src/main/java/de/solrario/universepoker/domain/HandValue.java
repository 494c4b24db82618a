/*
 * Ranks poker hand categories from HIGHCARD up to ROYALFLUSH, plus an UNDEFINED marker. Each
 * constant has an index equal to its declaration position, 0 to 10. There are display strings,
 * lookups by index and by display string, and a comparator. The comparator orders categories by
 * index but always places UNDEFINED below every real category.
 */
package de.solrario.universepoker.domain;

import java.io.Serializable;
import java.util.Comparator;

public enum HandValue implements Serializable {

    HIGHCARD(0),
    PAIR(1),
    TWOPAIR(2),
    TRIPS(3),
    STRAIGHT(4),
    FLUSH(5),
    FULLHOUSE(6),
    FOUROFAKIND(7),
    STRAIGHTFLUSH(8),
    ROYALFLUSH(9),
    UNDEFINED(10);
    /**
     * Matches declaration order, so HIGHCARD is 0 and UNDEFINED is 10.
     */
    private final int index;

    private HandValue(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        // UNDEFINED falls to the default branch and prints "-", which getByValue maps back.
        switch (this) {
            case HIGHCARD:
                return "HIGH CARD";
            case PAIR:
                return "PAIR";
            case TWOPAIR:
                return "TWO PAIR";
            case TRIPS:
                return "TRIPS";
            case STRAIGHT:
                return "STRAIGHT";
            case FLUSH:
                return "FLUSH";
            case FULLHOUSE:
                return "FULL HOUSE";
            case FOUROFAKIND:
                return "FOUR OF A KIND";
            case STRAIGHTFLUSH:
                return "STRAIGHT FLUSH";
            case ROYALFLUSH:
                return "ROYAL FLUSH";
            default:
                return "-";
        }
    }

    public String getStringValue() {
        return this.toString();
    }

    /**
     * Counts only the ten real categories, indices 0 to 9; UNDEFINED's index 10 lies outside this
     * count.
     */
    public static int size() {
        return 10;
    }

    /**
     * Index 10 gives UNDEFINED; any other value outside 0 to 10 gives null.
     */
    public static HandValue getByIndex(int index) {
        switch (index) {
            case 0:
                return HIGHCARD;
            case 1:
                return PAIR;
            case 2:
                return TWOPAIR;
            case 3:
                return TRIPS;
            case 4:
                return STRAIGHT;
            case 5:
                return FLUSH;
            case 6:
                return FULLHOUSE;
            case 7:
                return FOUROFAKIND;
            case 8:
                return STRAIGHTFLUSH;
            case 9:
                return ROYALFLUSH;
            case 10:
                return UNDEFINED;
            default:
                return null;
        }
    }

    /**
     * Letters are matched case-insensitively through toUpperCase, so "two pair" gives TWOPAIR. "-"
     * must match exactly. An unknown non-empty string returns null, while a null or empty one
     * throws. Every toString output maps back to its constant.
     */
    public static HandValue getByValue(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Got an invalid handvalue (see HandValue.toString() for correct ones): " + value);
        }
        if ("HIGH CARD".equals(value.toUpperCase())) {
            return HIGHCARD;
        }
        if ("PAIR".equals(value.toUpperCase())) {
            return PAIR;
        }
        if ("TWO PAIR".equals(value.toUpperCase())) {
            return TWOPAIR;
        }
        if ("TRIPS".equals(value.toUpperCase())) {
            return TRIPS;
        }
        if ("STRAIGHT".equals(value.toUpperCase())) {
            return STRAIGHT;
        }
        if ("FLUSH".equals(value.toUpperCase())) {
            return FLUSH;
        }
        if ("FULL HOUSE".equals(value.toUpperCase())) {
            return FULLHOUSE;
        }
        if ("FOUR OF A KIND".equals(value.toUpperCase())) {
            return FOUROFAKIND;
        }
        if ("STRAIGHT FLUSH".equals(value.toUpperCase())) {
            return STRAIGHTFLUSH;
        }
        if ("ROYAL FLUSH".equals(value.toUpperCase())) {
            return ROYALFLUSH;
        }
        if ("-".equals(value)) {
            return UNDEFINED;
        }
        return null;
    }
    /**
     * Declared with the raw Comparator type, so getComparator hands callers an unchecked
     * Comparator.
     */
    private static final Comparator HANDVALUE_COMPARATOR;

    static {
        HANDVALUE_COMPARATOR = new Comparator<HandValue>() {
            @Override
            public int compare(HandValue handvalue1, HandValue handvalue2) {
                // UNDEFINED sorts below everything: compare(PAIR, UNDEFINED) is 1. Otherwise the
                // index difference decides: compare(FLUSH, PAIR) is 5 - 1 = 4. Two UNDEFINED
                // values give 10 - 10 = 0.
                if (handvalue1 != UNDEFINED && handvalue2 == UNDEFINED) {
                    return 1;
                }
                if (handvalue1 == UNDEFINED && handvalue2 != UNDEFINED) {
                    return -1;
                }
                return handvalue1.getIndex() - handvalue2.getIndex();
            }
        };
    }

    public static Comparator getComparator() {
        return HANDVALUE_COMPARATOR;
    }
}
