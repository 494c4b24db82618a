/*
 * Defines the thirteen card ranks plus HIDDEN, each with a value equal to its declaration
 * position, and converts between ranks, values and one-character symbols. fromValue and fromSymbol
 * undo getValue and toString, so every rank survives a round trip through either form. The shared
 * comparator from getComparator sorts HIDDEN before TWO, whereas the enum's own compareTo puts
 * HIDDEN last.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Card ranks with their values and one-character symbols:
 * TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE
 * and HIDDEN for a rank that is not known.
 *
 */
public enum Rank implements Serializable {
    
    TWO         (0),
    THREE       (1),
    FOUR        (2),
    FIVE        (3),
    SIX         (4),
    SEVEN       (5),
    EIGHT       (6),
    NINE        (7),
    TEN         (8),
    JACK        (9),
    QUEEN       (10),
    KING        (11),
    ACE         (12),
    HIDDEN      (13);
    
    private final int value;
    
    /**
     * Any value outside 0 to 13 yields null rather than an exception.
     */
    public static Rank fromValue(int value) {
        switch(value) {
            case 0: return Rank.TWO;
            case 1: return Rank.THREE;
            case 2: return Rank.FOUR;
            case 3: return Rank.FIVE;
            case 4: return Rank.SIX;
            case 5: return Rank.SEVEN;
            case 6: return Rank.EIGHT;
            case 7: return Rank.NINE;
            case 8: return Rank.TEN;
            case 9: return Rank.JACK;
            case 10: return Rank.QUEEN;
            case 11: return Rank.KING;
            case 12: return Rank.ACE;
            case 13: return Rank.HIDDEN;
        }
        return null;
    }
    
    /**
     * Null, or a string whose length is not one, throws. Digits and "-" must match exactly, while
     * letters match in either case, e.g. "q" gives QUEEN; any other single character, such as "1",
     * returns null.
     */
    public static Rank fromSymbol(String symbol) {
        if (symbol == null || symbol.length() != 1) {
            throw new IllegalArgumentException("Got an invalid rank (see Rank.toString() for "
                    + "correct ones): " + symbol);
        }
        return "2".equals(symbol) ? TWO
                : "3".equals(symbol) ? THREE
                : "4".equals(symbol) ? FOUR
                : "5".equals(symbol) ? FIVE
                : "6".equals(symbol) ? SIX
                : "7".equals(symbol) ? SEVEN
                : "8".equals(symbol) ? EIGHT
                : "9".equals(symbol) ? NINE
                : "T".equals(symbol.toUpperCase()) ? TEN
                : "J".equals(symbol.toUpperCase()) ? JACK
                : "Q".equals(symbol.toUpperCase()) ? QUEEN
                : "K".equals(symbol.toUpperCase()) ? KING
                : "A".equals(symbol.toUpperCase()) ? ACE
                : "-".equals(symbol) ? HIDDEN
                : null;
    }

    /**
     * A single RankComparator instance, which has no fields, is shared by all callers.
     */
    private static final Comparator rankComparator = new RankComparator();

    public static Comparator getComparator() {
        return rankComparator;
    }
    
    Rank(int value) {
        this.value = value;
    }
    
    /**
     * Returns the value of this rank: TWO is 0, ACE is 12 and HIDDEN is 13.
     * @return rank value
     */
    public final int getValue() {
        return value;
    }
    
    public final String getSymbol() {
        return toString();
    }
    
    /**
     * HIDDEN matches no case and keeps the initial "-", which fromSymbol maps back to HIDDEN.
     */
    public final String toString() {
        String retval = "-";
        switch (this) {
            case TWO: retval = "2"; break;
            case THREE: retval = "3"; break;
            case FOUR: retval = "4"; break;
            case FIVE: retval = "5"; break;
            case SIX: retval = "6"; break;
            case SEVEN: retval = "7"; break;
            case EIGHT: retval = "8"; break;
            case NINE: retval = "9"; break;
            case TEN: retval = "T"; break;
            case JACK: retval = "J"; break;
            case QUEEN: retval = "Q"; break;
            case KING: retval = "K"; break;
            case ACE: retval = "A"; break;
        }
        return retval;
    }
    
}
