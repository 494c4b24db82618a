package unnamed;

import java.util.Comparator;

/**
 * For comparing only by rank and suit in ascending order.
 *
 */
final class CardAscendingComparator implements Comparator {
    
    /**
     * Compares by rank first and uses the suit only to break a tie between cards of the same rank.
     */
    public final int compare(Object a, Object b) {
        Card2 cardA = (Card2) a;
        Card2 cardB = (Card2) b;
        
        return cardA.getRank() == cardB.getRank()
                ? Card2.ascendingSuitOrder.compare(cardA.getSuit(), cardB.getSuit())
                : Card2.rankOrder.compare(cardA.getRank(), cardB.getRank());
    }
    
}
