/*
 * Defines one shared Card constant for each of the 52 rank and suit pairs, plus a HIDDEN card,
 * four same-suit ace-to-ten hands, and ALL_CARDS, a list of the 52 real cards. Everything is
 * static and is built once when the class initialises. The card constants are created first, the
 * royal flush lists are then assembled from them, and the static block last fills ALL_CARDS.
 * Because ALL_CARDS holds these same instances rather than new ones, each entry in it is the
 * identical object as the matching named constant.
 */
package de.solrario.universepoker.domain.constants.common;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Cards implements Serializable {
    /**
     * HIDDEN pairs the HIDDEN rank with the HIDDEN suit and is left out of ALL_CARDS, so iterating
     * the deck never yields it.
     */
    public static final Card HIDDEN = new Card(Rank.HIDDEN, Suit.HIDDEN);
    /**
     * The 52 constants run rank by rank from two up to ace, and within each rank in the suit order
     * hearts, diamonds, spades, clubs; ALL_CARDS repeats this order.
     */
    public static final Card TWO_HEARTS = new Card(Rank.TWO, Suit.HEARTS);
    public static final Card TWO_DIAMONDS = new Card(Rank.TWO, Suit.DIAMONDS);
    public static final Card TWO_SPADES = new Card(Rank.TWO, Suit.SPADES);
    public static final Card TWO_CLUBS = new Card(Rank.TWO, Suit.CLUBS);
    public static final Card THREE_HEARTS = new Card(Rank.THREE, Suit.HEARTS);
    public static final Card THREE_DIAMONDS = new Card(Rank.THREE, Suit.DIAMONDS);
    public static final Card THREE_SPADES = new Card(Rank.THREE, Suit.SPADES);
    public static final Card THREE_CLUBS = new Card(Rank.THREE, Suit.CLUBS);
    public static final Card FOUR_HEARTS = new Card(Rank.FOUR, Suit.HEARTS);
    public static final Card FOUR_DIAMONDS = new Card(Rank.FOUR, Suit.DIAMONDS);
    public static final Card FOUR_SPADES = new Card(Rank.FOUR, Suit.SPADES);
    public static final Card FOUR_CLUBS = new Card(Rank.FOUR, Suit.CLUBS);
    public static final Card FIVE_HEARTS = new Card(Rank.FIVE, Suit.HEARTS);
    public static final Card FIVE_DIAMONDS = new Card(Rank.FIVE, Suit.DIAMONDS);
    public static final Card FIVE_SPADES = new Card(Rank.FIVE, Suit.SPADES);
    public static final Card FIVE_CLUBS = new Card(Rank.FIVE, Suit.CLUBS);
    public static final Card SIX_HEARTS = new Card(Rank.SIX, Suit.HEARTS);
    public static final Card SIX_DIAMONDS = new Card(Rank.SIX, Suit.DIAMONDS);
    public static final Card SIX_SPADES = new Card(Rank.SIX, Suit.SPADES);
    public static final Card SIX_CLUBS = new Card(Rank.SIX, Suit.CLUBS);
    public static final Card SEVEN_HEARTS = new Card(Rank.SEVEN, Suit.HEARTS);
    public static final Card SEVEN_DIAMONDS = new Card(Rank.SEVEN, Suit.DIAMONDS);
    public static final Card SEVEN_SPADES = new Card(Rank.SEVEN, Suit.SPADES);
    public static final Card SEVEN_CLUBS = new Card(Rank.SEVEN, Suit.CLUBS);
    public static final Card EIGHT_HEARTS = new Card(Rank.EIGHT, Suit.HEARTS);
    public static final Card EIGHT_DIAMONDS = new Card(Rank.EIGHT, Suit.DIAMONDS);
    public static final Card EIGHT_SPADES = new Card(Rank.EIGHT, Suit.SPADES);
    public static final Card EIGHT_CLUBS = new Card(Rank.EIGHT, Suit.CLUBS);
    public static final Card NINE_HEARTS = new Card(Rank.NINE, Suit.HEARTS);
    public static final Card NINE_DIAMONDS = new Card(Rank.NINE, Suit.DIAMONDS);
    public static final Card NINE_SPADES = new Card(Rank.NINE, Suit.SPADES);
    public static final Card NINE_CLUBS = new Card(Rank.NINE, Suit.CLUBS);
    public static final Card TEN_HEARTS = new Card(Rank.TEN, Suit.HEARTS);
    public static final Card TEN_DIAMONDS = new Card(Rank.TEN, Suit.DIAMONDS);
    public static final Card TEN_SPADES = new Card(Rank.TEN, Suit.SPADES);
    public static final Card TEN_CLUBS = new Card(Rank.TEN, Suit.CLUBS);
    public static final Card JACK_HEARTS = new Card(Rank.JACK, Suit.HEARTS);
    public static final Card JACK_DIAMONDS = new Card(Rank.JACK, Suit.DIAMONDS);
    public static final Card JACK_SPADES = new Card(Rank.JACK, Suit.SPADES);
    public static final Card JACK_CLUBS = new Card(Rank.JACK, Suit.CLUBS);
    public static final Card QUEEN_HEARTS = new Card(Rank.QUEEN, Suit.HEARTS);
    public static final Card QUEEN_DIAMONDS = new Card(Rank.QUEEN, Suit.DIAMONDS);
    public static final Card QUEEN_SPADES = new Card(Rank.QUEEN, Suit.SPADES);
    public static final Card QUEEN_CLUBS = new Card(Rank.QUEEN, Suit.CLUBS);
    public static final Card KING_HEARTS = new Card(Rank.KING, Suit.HEARTS);
    public static final Card KING_DIAMONDS = new Card(Rank.KING, Suit.DIAMONDS);
    public static final Card KING_SPADES = new Card(Rank.KING, Suit.SPADES);
    public static final Card KING_CLUBS = new Card(Rank.KING, Suit.CLUBS);
    public static final Card ACE_HEARTS = new Card(Rank.ACE, Suit.HEARTS);
    public static final Card ACE_DIAMONDS = new Card(Rank.ACE, Suit.DIAMONDS);
    public static final Card ACE_SPADES = new Card(Rank.ACE, Suit.SPADES);
    public static final Card ACE_CLUBS = new Card(Rank.ACE, Suit.CLUBS);
    /**
     * Each royal flush list is ordered from ace down to ten. Arrays.asList gives a fixed-size
     * list, so add or remove throws UnsupportedOperationException, while set still replaces an
     * element. These lines must stay below the card constants they use, because static fields
     * initialise in text order and an earlier position would read those constants as null.
     */
    public static final List<Card> ROYAL_FLUSH_HEARTS = Arrays.asList(ACE_HEARTS, KING_HEARTS, QUEEN_HEARTS, JACK_HEARTS, TEN_HEARTS);
    public static final List<Card> ROYAL_FLUSH_DIAMONDS = Arrays.asList(ACE_DIAMONDS, KING_DIAMONDS, QUEEN_DIAMONDS, JACK_DIAMONDS, TEN_DIAMONDS);
    public static final List<Card> ROYAL_FLUSH_SPADES = Arrays.asList(ACE_SPADES, KING_SPADES, QUEEN_SPADES, JACK_SPADES, TEN_SPADES);
    public static final List<Card> ROYAL_FLUSH_CLUBS = Arrays.asList(ACE_CLUBS, KING_CLUBS, QUEEN_CLUBS, JACK_CLUBS, TEN_CLUBS);

    /**
     * A plain ArrayList, so any add, remove or reorder by a caller changes the one shared list
     * that every other reader sees. It stays empty until the static block below runs, which
     * happens during class initialisation before outside code can read it.
     */
    public static final List<Card> ALL_CARDS = new ArrayList<>();

    static {
        // Insertion order fixes each card's position: index = rank step × 4 + suit step, counting
        // two as rank step 0 and hearts, diamonds, spades, clubs as suit steps 0 to 3. For example
        // TEN_SPADES is rank step 8 and suit step 2, giving 8 × 4 + 2 = 34, and ACE_CLUBS lands at
        // 12 × 4 + 3 = 51.
        ALL_CARDS.add(TWO_HEARTS);
        ALL_CARDS.add(TWO_DIAMONDS);
        ALL_CARDS.add(TWO_SPADES);
        ALL_CARDS.add(TWO_CLUBS);
        ALL_CARDS.add(THREE_HEARTS);
        ALL_CARDS.add(THREE_DIAMONDS);
        ALL_CARDS.add(THREE_SPADES);
        ALL_CARDS.add(THREE_CLUBS);
        ALL_CARDS.add(FOUR_HEARTS);
        ALL_CARDS.add(FOUR_DIAMONDS);
        ALL_CARDS.add(FOUR_SPADES);
        ALL_CARDS.add(FOUR_CLUBS);
        ALL_CARDS.add(FIVE_HEARTS);
        ALL_CARDS.add(FIVE_DIAMONDS);
        ALL_CARDS.add(FIVE_SPADES);
        ALL_CARDS.add(FIVE_CLUBS);
        ALL_CARDS.add(SIX_HEARTS);
        ALL_CARDS.add(SIX_DIAMONDS);
        ALL_CARDS.add(SIX_SPADES);
        ALL_CARDS.add(SIX_CLUBS);
        ALL_CARDS.add(SEVEN_HEARTS);
        ALL_CARDS.add(SEVEN_DIAMONDS);
        ALL_CARDS.add(SEVEN_SPADES);
        ALL_CARDS.add(SEVEN_CLUBS);
        ALL_CARDS.add(EIGHT_HEARTS);
        ALL_CARDS.add(EIGHT_DIAMONDS);
        ALL_CARDS.add(EIGHT_SPADES);
        ALL_CARDS.add(EIGHT_CLUBS);
        ALL_CARDS.add(NINE_HEARTS);
        ALL_CARDS.add(NINE_DIAMONDS);
        ALL_CARDS.add(NINE_SPADES);
        ALL_CARDS.add(NINE_CLUBS);
        ALL_CARDS.add(TEN_HEARTS);
        ALL_CARDS.add(TEN_DIAMONDS);
        ALL_CARDS.add(TEN_SPADES);
        ALL_CARDS.add(TEN_CLUBS);
        ALL_CARDS.add(JACK_HEARTS);
        ALL_CARDS.add(JACK_DIAMONDS);
        ALL_CARDS.add(JACK_SPADES);
        ALL_CARDS.add(JACK_CLUBS);
        ALL_CARDS.add(QUEEN_HEARTS);
        ALL_CARDS.add(QUEEN_DIAMONDS);
        ALL_CARDS.add(QUEEN_SPADES);
        ALL_CARDS.add(QUEEN_CLUBS);
        ALL_CARDS.add(KING_HEARTS);
        ALL_CARDS.add(KING_DIAMONDS);
        ALL_CARDS.add(KING_SPADES);
        ALL_CARDS.add(KING_CLUBS);
        ALL_CARDS.add(ACE_HEARTS);
        ALL_CARDS.add(ACE_DIAMONDS);
        ALL_CARDS.add(ACE_SPADES);
        // This is the 52nd add; every named card except HIDDEN goes in exactly once, so the list
        // has no duplicates.
        ALL_CARDS.add(ACE_CLUBS);
    }
}
