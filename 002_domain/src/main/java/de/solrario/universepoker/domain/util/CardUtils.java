package de.solrario.universepoker.domain.util;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;

/**
 * Helpers for card texts.
 */
public final class CardUtils {

    private CardUtils() {
    }

    /**
     * The name of a starting hand as the equity tables use it: the higher rank first, then "s"
     * for suited or "o" for offsuit, so "AKs" or "72o"; a pair has no suffix, e.g. "QQ".
     */
    public static String getHandStringRepresentation(Card card1, Card card2) {
        // Equal ranks give a pair name with no suffix, whatever the suits.
        if (card1.getRank() == card2.getRank()) {
            return "" + card1.getRank() + card2.getRank();
        }
        // card1 is taken as the higher card only when it is strictly higher; equal ranks returned
        // above.
        Card high = Rank.getComparator().compare(card1.getRank(), card2.getRank()) > 0 ? card1 : card2;
        Card low = high == card1 ? card2 : card1;
        return "" + high.getRank() + low.getRank() + (card1.getSuit() == card2.getSuit() ? "s" : "o");
    }
}
