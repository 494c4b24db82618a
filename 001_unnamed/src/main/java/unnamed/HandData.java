/*
 * Holds the evaluated features of a poker hand and offers static helpers for showing cards. The
 * constructor copies each flag and detail value from a HandInfoBuilder, so a HandData reflects the
 * builder's state at that moment. Later changes to the builder's fields are not seen, though the
 * two array fields share the builder's array objects. The static methods need no instance: they
 * round a number, map R.id constants to cards of a hand, build labels from rank symbols and
 * compare objects that may be null.
 */
package unnamed;

import de.solrario.universepoker.oddscalculator.app.activities.R;

import java.text.NumberFormat;
import java.util.Locale;

public class HandData {
    /**
     * These initial nulls are always overwritten by the constructor, so each field ends up with
     * whatever the builder holds, null included.
     */
    public Rank pairRank = null;
    public Rank[] twoPairRanks = null;
    public Rank tripsRank = null;
    public Rank[] fullHouseRanks = null;
    public Rank straightHighRank = null;
    public Suit flushSuit = null;
    public Rank fourOfAKindRank = null;
    public Card straightFlushCard = null;
    public Suit royalFlushSuit = null;

    public boolean isPair;
    public boolean isTwoPair;
    public boolean isTrips;
    public boolean isStraight;
    public boolean isFlush;
    public boolean isFullHouse;
    public boolean isFourOfAKind;
    public boolean isStraightFlush;
    public boolean isRoyalFlush;

    public HandData(HandInfoBuilder builder) {
        this.isPair = builder.isPair;
        this.isTwoPair = builder.isTwoPair;
        this.isTrips = builder.isTrips;
        this.isStraight = builder.isStraight;
        this.isFlush = builder.isFlush;
        this.isFullHouse = builder.isFullHouse;
        this.isFourOfAKind = builder.isFourOfAKind;
        this.isStraightFlush = builder.isStraightFlush;
        this.isRoyalFlush = builder.isRoyalFlush;

        this.pairRank = builder.pairRank;
        this.twoPairRanks = builder.twoPairRanks;
        this.tripsRank = builder.tripsRank;
        this.fullHouseRanks = builder.fullHouseRanks;
        this.straightHighRank = builder.straightHighRank;
        this.flushSuit = builder.flushSuit;
        this.fourOfAKindRank = builder.fourOfAKindRank;
        this.straightFlushCard = builder.straightFlushCard;
        this.royalFlushSuit = builder.royalFlushSuit;
    }

    /**
     * Formats d in English conventions with at most four fraction digits and parses the text back,
     * so 2.718281 becomes "2.7183" and then 2.7183.
     */
    public static double roundToFourDecimals(double d, int id) {
        // the English format may contain grouping commas, which are removed on a parse failure
        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(4);
        double ret;
        try {

            ret = new Double(format.format(d));
        } catch (NumberFormatException e) {
            // For example, 12345.67891 is formatted as "12,345.6789", which the Double constructor
            // rejects until the comma is stripped.
            ret = new Double(format.format(d).replace(",", ""));
        }
        return ret;
    }

    /**
     * Returns null when the provider or its hand is null, or when id matches none of the seven
     * R.id constants. Each matching constant selects one getter of the hand: the first and second
     * hole card, the three flop cards, the turn or the river.
     */
    public static Card cardForViewId(HandProvider handHandler, int id) {
        Card retval = null;
        if (handHandler != null && handHandler.getHand() != null) {
            if (id == R.id.yoursCard1) {
                retval = handHandler.getHand().getFirstHoleCard();
            } else if (id == R.id.yoursCard2) {
                retval = handHandler.getHand().getSecondHoleCard();
            } else if (id == R.id.boardCard1) {
                retval = handHandler.getHand().getFlopCard1();
            } else if (id == R.id.boardCard2) {
                retval = handHandler.getHand().getFlopCard2();
            } else if (id == R.id.boardCard3) {
                retval = handHandler.getHand().getFlopCard3();
            } else if (id == R.id.boardCard4) {
                retval = handHandler.getHand().getTurnCard();
            } else if (id == R.id.boardCard5) {
                retval = handHandler.getHand().getRiverCard();
            }
        }
        return retval;
    }

    /**
     * Uses the same characters as Rank.toString, but a HIDDEN rank matches no case and keeps the
     * initial empty value instead of "-".
     */
    public static String rankSymbol(Card card) {
        String retval = "";
        switch (card.getRank()) {
            case ACE: retval = "A"; break;
            case KING: retval = "K"; break;
            case QUEEN: retval = "Q"; break;
            case JACK: retval = "J"; break;
            case TEN: retval = "T"; break;
            case NINE: retval = "9"; break;
            case EIGHT: retval = "8"; break;
            case SEVEN: retval = "7"; break;
            case SIX: retval = "6"; break;
            case FIVE: retval = "5"; break;
            case FOUR: retval = "4"; break;
            case THREE: retval = "3"; break;
            case TWO: retval = "2"; break;
        }
        return retval;
    }

    /**
     * Builds a two-symbol label with the higher rank first. Unequal ranks get "s" when the suits
     * match and "o" otherwise, while pairs get no suffix, e.g. seven and ace of hearts give "A7s"
     * and two kings give "KK".
     */
    public static String startingHandName(Card first, Card second) {
        String retval;
        if (first.getRank() == second.getRank()) {
            retval = rankSymbol(first) + rankSymbol(first);
        } else {
            final String base;
            // Enum compareTo follows declaration order, TWO lowest and ACE highest, so the greater
            // rank goes first whichever argument it comes in.
            if (first.getRank().compareTo(second.getRank()) > 0) {
                base = rankSymbol(first) + rankSymbol(second);
            } else {
                base = rankSymbol(second) + rankSymbol(first);
            }
            retval = first.getSuit() == second.getSuit()
                    ? (base + "s")
                    : (base + "o");
        }
        return retval;
    }

    /**
     * Two nulls count as equal and a single null as unequal, so equals is only called on a
     * non-null o1.
     */
    public static boolean objectsEqual(Object o1, Object o2) {
        if (o1 == null && o2 == null) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        } else {
            return o1.equals(o2);
        }
    }
}
