package unnamed;

import java.io.Serializable;

/**
 * The streets of a poker hand in their chronological order:
 * PRE_FLOP, FLOP, TURN, RIVER, SHOW_DOWN and UNDEFINED,
 * each with the number of cards dealt on it.
 *
 */
public enum Street implements Serializable {
    
    /**
     * The ordinal argument is not stored. The card counts over the dealing streets add up to
     * 2+3+1+1 = 7 cards.
     */
    PRE_FLOP        (0, 2),
    FLOP            (1, 3),
    TURN            (2, 1),
    RIVER           (3, 1),
    SHOW_DOWN       (4, 0),
    UNDEFINED       (5, 0);
    
    private int cardCount;
    
    Street(int ordinal, int cardCount) {
        this.cardCount = cardCount;
    }
    
    /**
     * The number of cards dealt on this street.
     * @return card count
     */
    public final int getCardCount() {
        return cardCount;
    }
    
}
