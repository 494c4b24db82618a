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
        Card cardA = (Card) a;
        Card cardB = (Card) b;
        
        return cardA.getRank() == cardB.getRank()
                ? Card.ascendingSuitOrder.compare(cardB.getSuit(), cardA.getSuit())
                : Card.rankOrder.compare(cardB.getRank(), cardA.getRank());
    }
    
}
