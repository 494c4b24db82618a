package unnamed;

import java.util.Comparator;

/**
 * For comparing only by rank and suit in descending order.
 *
 */
final class CardDescendingComparator implements Comparator {
    
    /**
     * The arguments are swapped compared with the ascending version, which reverses both the rank
     * order and the suit order.
     */
    public final int compare(Object a, Object b) {
        Card2 cardA = (Card2) a;
        Card2 cardB = (Card2) b;
        
        return cardA.getRank() == cardB.getRank()
                ? Card2.ascendingSuitOrder.compare(cardB.getSuit(), cardA.getSuit())
                : Card2.rankOrder.compare(cardB.getRank(), cardA.getRank());
    }
    
}
