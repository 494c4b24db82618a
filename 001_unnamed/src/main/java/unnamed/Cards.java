/*
 * Builds the 52 playing cards once, when the class is first initialised, and exposes them through
 * four fixed royal flush lists and one list of the whole deck. Every list holds the same Card
 * instances, so a card taken from a royal flush list is the identical object found in allCards.
 * Java runs static initialisers in the order they appear, so the card fields must stay above the
 * lists that read them. All state is static. The lists are raw, so readers cast their elements to
 * Card.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds all 52 cards in one list (ordered by rank, and within a rank by
 * hearts, diamonds, spades and clubs) and the royal flush of each suit
 * as a list.
 *
 */
public final class Cards implements Serializable {
    
    static {
        // a hidden card; the instance is not kept
        new Card(Rank.HIDDEN, Suit.HIDDEN);
    }
    
    /**
     * One field per card, grouped by rank from two upward and, within a rank, in the suit order
     * hearts, diamonds, spades, clubs; the same grouping sets the order of allCards below.
     */
    private static Card twoOfHearts = new Card(Rank.TWO, Suit.HEARTS);
    private static Card twoOfDiamonds = new Card(Rank.TWO, Suit.DIAMONDS);
    private static Card twoOfSpades = new Card(Rank.TWO, Suit.SPADES);
    private static Card twoOfClubs = new Card(Rank.TWO, Suit.CLUBS);
    private static Card threeOfHearts = new Card(Rank.THREE, Suit.HEARTS);
    private static Card threeOfDiamonds = new Card(Rank.THREE, Suit.DIAMONDS);
    private static Card threeOfSpades = new Card(Rank.THREE, Suit.SPADES);
    private static Card threeOfClubs = new Card(Rank.THREE, Suit.CLUBS);
    private static Card fourOfHearts = new Card(Rank.FOUR, Suit.HEARTS);
    private static Card fourOfDiamonds = new Card(Rank.FOUR, Suit.DIAMONDS);
    private static Card fourOfSpades = new Card(Rank.FOUR, Suit.SPADES);
    private static Card fourOfClubs = new Card(Rank.FOUR, Suit.CLUBS);
    private static Card fiveOfHearts = new Card(Rank.FIVE, Suit.HEARTS);
    private static Card fiveOfDiamonds = new Card(Rank.FIVE, Suit.DIAMONDS);
    private static Card fiveOfSpades = new Card(Rank.FIVE, Suit.SPADES);
    private static Card fiveOfClubs = new Card(Rank.FIVE, Suit.CLUBS);
    private static Card sixOfHearts = new Card(Rank.SIX, Suit.HEARTS);
    private static Card sixOfDiamonds = new Card(Rank.SIX, Suit.DIAMONDS);
    private static Card sixOfSpades = new Card(Rank.SIX, Suit.SPADES);
    private static Card sixOfClubs = new Card(Rank.SIX, Suit.CLUBS);
    private static Card sevenOfHearts = new Card(Rank.SEVEN, Suit.HEARTS);
    private static Card sevenOfDiamonds = new Card(Rank.SEVEN, Suit.DIAMONDS);
    private static Card sevenOfSpades = new Card(Rank.SEVEN, Suit.SPADES);
    private static Card sevenOfClubs = new Card(Rank.SEVEN, Suit.CLUBS);
    private static Card eightOfHearts = new Card(Rank.EIGHT, Suit.HEARTS);
    private static Card eightOfDiamonds = new Card(Rank.EIGHT, Suit.DIAMONDS);
    private static Card eightOfSpades = new Card(Rank.EIGHT, Suit.SPADES);
    private static Card eightOfClubs = new Card(Rank.EIGHT, Suit.CLUBS);
    private static Card nineOfHearts = new Card(Rank.NINE, Suit.HEARTS);
    private static Card nineOfDiamonds = new Card(Rank.NINE, Suit.DIAMONDS);
    private static Card nineOfSpades = new Card(Rank.NINE, Suit.SPADES);
    private static Card nineOfClubs = new Card(Rank.NINE, Suit.CLUBS);
    private static Card tenOfHearts = new Card(Rank.TEN, Suit.HEARTS);
    private static Card tenOfDiamonds = new Card(Rank.TEN, Suit.DIAMONDS);
    private static Card tenOfSpades = new Card(Rank.TEN, Suit.SPADES);
    private static Card tenOfClubs = new Card(Rank.TEN, Suit.CLUBS);
    private static Card jackOfHearts = new Card(Rank.JACK, Suit.HEARTS);
    private static Card jackOfDiamonds = new Card(Rank.JACK, Suit.DIAMONDS);
    private static Card jackOfSpades = new Card(Rank.JACK, Suit.SPADES);
    private static Card jackOfClubs = new Card(Rank.JACK, Suit.CLUBS);
    private static Card queenOfHearts = new Card(Rank.QUEEN, Suit.HEARTS);
    private static Card queenOfDiamonds = new Card(Rank.QUEEN, Suit.DIAMONDS);
    private static Card queenOfSpades = new Card(Rank.QUEEN, Suit.SPADES);
    private static Card queenOfClubs = new Card(Rank.QUEEN, Suit.CLUBS);
    private static Card kingOfHearts = new Card(Rank.KING, Suit.HEARTS);
    private static Card kingOfDiamonds = new Card(Rank.KING, Suit.DIAMONDS);
    private static Card kingOfSpades = new Card(Rank.KING, Suit.SPADES);
    private static Card kingOfClubs = new Card(Rank.KING, Suit.CLUBS);
    private static Card aceOfHearts = new Card(Rank.ACE, Suit.HEARTS);
    private static Card aceOfDiamonds = new Card(Rank.ACE, Suit.DIAMONDS);
    private static Card aceOfSpades = new Card(Rank.ACE, Suit.SPADES);
    private static Card aceOfClubs = new Card(Rank.ACE, Suit.CLUBS);

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
     * UnsupportedOperationException while set replaces a card in place. Each royal flush runs from
     * ace down to ten.
     */
    public final static List royalFlushHearts = Arrays.asList(
            new Card[]{aceOfHearts, kingOfHearts, queenOfHearts, jackOfHearts, tenOfHearts});

    public final static List royalFlushDiamonds = Arrays.asList(
            new Card[]{aceOfDiamonds, kingOfDiamonds, queenOfDiamonds, jackOfDiamonds, tenOfDiamonds});

    public final static List royalFlushSpades = Arrays.asList(
            new Card[]{aceOfSpades, kingOfSpades, queenOfSpades, jackOfSpades, tenOfSpades});

    public final static List royalFlushClubs = Arrays.asList(
            new Card[]{aceOfClubs, kingOfClubs, queenOfClubs, jackOfClubs, tenOfClubs});
    
    /**
     * final fixes only the reference; the list itself is an ordinary ArrayList, so an add or
     * remove by any caller changes the deck that every other user sees.
     */
    public final static List allCards = new ArrayList();
    
    static {
        // A card's index is four times its rank's step above two plus its suit position. For
        // example, the ten of hearts is 4 × 8 + 0 = 32 and the ace of clubs is 4 × 12 + 3 = 51, so
        // the list ends at index 51 with 52 entries.
        allCards.add(twoOfHearts);
        allCards.add(twoOfDiamonds);
        allCards.add(twoOfSpades);
        allCards.add(twoOfClubs);
        allCards.add(threeOfHearts);
        allCards.add(threeOfDiamonds);
        allCards.add(threeOfSpades);
        allCards.add(threeOfClubs);
        allCards.add(fourOfHearts);
        allCards.add(fourOfDiamonds);
        allCards.add(fourOfSpades);
        allCards.add(fourOfClubs);
        allCards.add(fiveOfHearts);
        allCards.add(fiveOfDiamonds);
        allCards.add(fiveOfSpades);
        allCards.add(fiveOfClubs);
        allCards.add(sixOfHearts);
        allCards.add(sixOfDiamonds);
        allCards.add(sixOfSpades);
        allCards.add(sixOfClubs);
        allCards.add(sevenOfHearts);
        allCards.add(sevenOfDiamonds);
        allCards.add(sevenOfSpades);
        allCards.add(sevenOfClubs);
        allCards.add(eightOfHearts);
        allCards.add(eightOfDiamonds);
        allCards.add(eightOfSpades);
        allCards.add(eightOfClubs);
        allCards.add(nineOfHearts);
        allCards.add(nineOfDiamonds);
        allCards.add(nineOfSpades);
        allCards.add(nineOfClubs);
        allCards.add(tenOfHearts);
        allCards.add(tenOfDiamonds);
        allCards.add(tenOfSpades);
        allCards.add(tenOfClubs);
        allCards.add(jackOfHearts);
        allCards.add(jackOfDiamonds);
        allCards.add(jackOfSpades);
        allCards.add(jackOfClubs);
        allCards.add(queenOfHearts);
        allCards.add(queenOfDiamonds);
        allCards.add(queenOfSpades);
        allCards.add(queenOfClubs);
        allCards.add(kingOfHearts);
        allCards.add(kingOfDiamonds);
        allCards.add(kingOfSpades);
        allCards.add(kingOfClubs);
        // The aces come last, so ascending index order is also ascending rank order with the ace
        // high.
        allCards.add(aceOfHearts);
        allCards.add(aceOfDiamonds);
        allCards.add(aceOfSpades);
        allCards.add(aceOfClubs);
    }

}
