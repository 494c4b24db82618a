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
        Suit2 st1 = (Suit2) o1;
        Suit2 st2 = (Suit2) o2;
        
        // The operands are swapped only for visible suits. HIDDEN still sorts first in the
        // descending order.
        return (st1 != Suit2.HIDDEN && st2 == Suit2.HIDDEN)
                ? 1
                : (st1 == Suit2.HIDDEN && st2 != Suit2.HIDDEN)
                ? -1
                : (st2.getValue() - st1.getValue());   // Notice how the subtractor has been switched!
    }
    
}
