package unnamed;

import java.util.Comparator;

/**
 * Comparator for the Rank enum.
 * Compares by rank value, but sorts the value HIDDEN before all other ranks.
 *
 */
final class RankComparator implements Comparator {
    
    /**
     * HIDDEN has the highest value, 13, so it is handled first to sort it below every rank.
     * Subtracting values in 0..13 cannot overflow.
     */
    public final int compare(Object es1, Object es2) {
        Rank r1 = (Rank) es1;
        Rank r2 = (Rank) es2;

        return (r1 != Rank.HIDDEN && r2 == Rank.HIDDEN)
                ? 1
                : (r1 == Rank.HIDDEN && r2 != Rank.HIDDEN)
                ? -1
                : (r1.getValue() - r2.getValue());
    }
    
}
