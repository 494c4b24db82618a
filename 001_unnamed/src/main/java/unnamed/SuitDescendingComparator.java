package unnamed;

import java.util.Comparator;

/**
 * Comparator for the Suit enum.
 * Compares by reversed suit value, but sorts the value HIDDEN
 * before all other suits.
 *
 */
final class SuitDescendingComparator implements Comparator {
    
    public final int compare(Object o1, Object o2) {
        Suit st1 = (Suit) o1;
        Suit st2 = (Suit) o2;
        
        // The operands are swapped only for visible suits. HIDDEN still sorts first in the
        // descending order.
        return (st1 != Suit.HIDDEN && st2 == Suit.HIDDEN)
                ? 1
                : (st1 == Suit.HIDDEN && st2 != Suit.HIDDEN)
                ? -1
                : (st2.getValue() - st1.getValue());   // Notice how the subtractor has been switched!
    }
    
}
