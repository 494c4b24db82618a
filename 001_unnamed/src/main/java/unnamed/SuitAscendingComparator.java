package unnamed;

import java.util.Comparator;

/**
 * Comparator for the Suit enum.
 * Compares by suit value, but sorts the value HIDDEN before all other suits.
 *
 */
final class SuitAscendingComparator implements Comparator {
    
    /**
     * HIDDEN is handled first so it sorts before every other suit, even though its value, 4, is
     * the highest. The values are in 0..4, so the subtraction cannot overflow.
     */
    public final int compare(Object o1, Object o2) {
        Suit st1 = (Suit) o1;
        Suit st2 = (Suit) o2;
        
        return (st1 != Suit.HIDDEN && st2 == Suit.HIDDEN)
                ? 1
                : (st1 == Suit.HIDDEN && st2 != Suit.HIDDEN)
                ? -1
                : (st1.getValue() - st2.getValue());
    }
    
}
