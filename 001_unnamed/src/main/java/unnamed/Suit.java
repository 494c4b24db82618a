/*
 * Defines the four suits plus HIDDEN with values 0 to 4 and converts between suits, values and the
 * symbols d, h, s and c, with "-" for HIDDEN. comparatorFor returns one of two shared comparators.
 * Both sort HIDDEN first and differ only in the direction of the value order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Card suits with their values and one-character symbols:
 * HEARTS, DIAMONDS, SPADES, CLUBS and HIDDEN for a suit that is not known.
 *
 */
public enum Suit implements Serializable {
    
    HEARTS      (0),
    DIAMONDS    (1),
    SPADES      (2),
    CLUBS       (3),
    HIDDEN      (4);
    
    private int value;
    
    /**
     * Values outside 0 to 4 give null.
     */
    public static Suit fromValue(int value) {
        switch(value) {
            case 0: return Suit.HEARTS;
            case 1: return Suit.DIAMONDS;
            case 2: return Suit.SPADES;
            case 3: return Suit.CLUBS;
            case 4: return Suit.HIDDEN;
        }
        return null;
    }
    
    /**
     * Null or a length other than one throws; letters match in either case, so "H" gives HEARTS,
     * while any other single character returns null.
     */
    public static Suit fromSymbol(String symbol) {
        if (symbol == null || symbol.length() != 1) {
            throw new IllegalArgumentException("Got an invalid suit (see Suit.toString() for "
                    + "correct ones): " + symbol);
        }
        return "d".equals(symbol.toLowerCase()) ? DIAMONDS
                : "h".equals(symbol.toLowerCase()) ? HEARTS
                : "s".equals(symbol.toLowerCase()) ? SPADES
                : "c".equals(symbol.toLowerCase()) ? CLUBS
                : "-".equals(symbol) ? HIDDEN
                : null;
    }

    private static final Comparator ascendingComparator = new SuitAscendingComparator();
    private static final Comparator descendingComparator = new SuitDescendingComparator();

    /**
     * Ascending orders HEARTS, DIAMONDS, SPADES, CLUBS by value and descending reverses that, with
     * HIDDEN first in both.
     */
    public static Comparator comparatorFor(SortOrder sortOrder) {
        switch (sortOrder) {
            case ASC: return ascendingComparator;
            case DESC: return descendingComparator;
        }
        return null;
    }
    
    Suit(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
    
    public final String getSymbol() {
        return toString();
    }
    
    /**
     * HIDDEN matches no case and keeps the initial "-".
     */
    public final String toString() {
        String retval = "-";
        switch (this) {
            case DIAMONDS: retval = "d"; break;
            case HEARTS: retval = "h"; break;
            case SPADES: retval = "s"; break;
            case CLUBS: retval = "c"; break;
        }
        return retval;
    }
    
}
