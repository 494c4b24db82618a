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
        Card cardA = (Card) a;
        Card cardB = (Card) b;
        
        return cardA.getRank() == cardB.getRank()
                ? Card.ascendingSuitOrder.compare(cardA.getSuit(), cardB.getSuit())
                : Card.rankOrder.compare(cardA.getRank(), cardB.getRank());
    }
    
}
