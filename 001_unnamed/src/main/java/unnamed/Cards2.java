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
public final class Cards2 implements Serializable {
    
    static {
        // a hidden card; the instance is not kept
        new Card2(Rank2.HIDDEN, Suit2.HIDDEN);
    }
    
    /**
     * These fields must stay above the royal flush lists and the static block, because static
     * initializers run in textual order. A field declared later would still be null when it is
     * used.
     */
    private static Card2 twoOfHearts = new Card2(Rank2.TWO, Suit2.HEARTS);
    private static Card2 twoOfDiamonds = new Card2(Rank2.TWO, Suit2.DIAMONDS);
    private static Card2 twoOfSpades = new Card2(Rank2.TWO, Suit2.SPADES);
    private static Card2 twoOfClubs = new Card2(Rank2.TWO, Suit2.CLUBS);
    private static Card2 threeOfHearts = new Card2(Rank2.THREE, Suit2.HEARTS);
    private static Card2 threeOfDiamonds = new Card2(Rank2.THREE, Suit2.DIAMONDS);
    private static Card2 threeOfSpades = new Card2(Rank2.THREE, Suit2.SPADES);
    private static Card2 threeOfClubs = new Card2(Rank2.THREE, Suit2.CLUBS);
    private static Card2 fourOfHearts = new Card2(Rank2.FOUR, Suit2.HEARTS);
    private static Card2 fourOfDiamonds = new Card2(Rank2.FOUR, Suit2.DIAMONDS);
    private static Card2 fourOfSpades = new Card2(Rank2.FOUR, Suit2.SPADES);
    private static Card2 fourOfClubs = new Card2(Rank2.FOUR, Suit2.CLUBS);
    private static Card2 fiveOfHearts = new Card2(Rank2.FIVE, Suit2.HEARTS);
    private static Card2 fiveOfDiamonds = new Card2(Rank2.FIVE, Suit2.DIAMONDS);
    private static Card2 fiveOfSpades = new Card2(Rank2.FIVE, Suit2.SPADES);
    private static Card2 fiveOfClubs = new Card2(Rank2.FIVE, Suit2.CLUBS);
    private static Card2 sixOfHearts = new Card2(Rank2.SIX, Suit2.HEARTS);
    private static Card2 sixOfDiamonds = new Card2(Rank2.SIX, Suit2.DIAMONDS);
    private static Card2 sixOfSpades = new Card2(Rank2.SIX, Suit2.SPADES);
    private static Card2 sixOfClubs = new Card2(Rank2.SIX, Suit2.CLUBS);
    private static Card2 sevenOfHearts = new Card2(Rank2.SEVEN, Suit2.HEARTS);
    private static Card2 sevenOfDiamonds = new Card2(Rank2.SEVEN, Suit2.DIAMONDS);
    private static Card2 sevenOfSpades = new Card2(Rank2.SEVEN, Suit2.SPADES);
    private static Card2 sevenOfClubs = new Card2(Rank2.SEVEN, Suit2.CLUBS);
    private static Card2 eightOfHearts = new Card2(Rank2.EIGHT, Suit2.HEARTS);
    private static Card2 eightOfDiamonds = new Card2(Rank2.EIGHT, Suit2.DIAMONDS);
    private static Card2 eightOfSpades = new Card2(Rank2.EIGHT, Suit2.SPADES);
    private static Card2 eightOfClubs = new Card2(Rank2.EIGHT, Suit2.CLUBS);
    private static Card2 nineOfHearts = new Card2(Rank2.NINE, Suit2.HEARTS);
    private static Card2 nineOfDiamonds = new Card2(Rank2.NINE, Suit2.DIAMONDS);
    private static Card2 nineOfSpades = new Card2(Rank2.NINE, Suit2.SPADES);
    private static Card2 nineOfClubs = new Card2(Rank2.NINE, Suit2.CLUBS);
    private static Card2 tenOfHearts = new Card2(Rank2.TEN, Suit2.HEARTS);
    private static Card2 tenOfDiamonds = new Card2(Rank2.TEN, Suit2.DIAMONDS);
    private static Card2 tenOfSpades = new Card2(Rank2.TEN, Suit2.SPADES);
    private static Card2 tenOfClubs = new Card2(Rank2.TEN, Suit2.CLUBS);
    private static Card2 jackOfHearts = new Card2(Rank2.JACK, Suit2.HEARTS);
    private static Card2 jackOfDiamonds = new Card2(Rank2.JACK, Suit2.DIAMONDS);
    private static Card2 jackOfSpades = new Card2(Rank2.JACK, Suit2.SPADES);
    private static Card2 jackOfClubs = new Card2(Rank2.JACK, Suit2.CLUBS);
    private static Card2 queenOfHearts = new Card2(Rank2.QUEEN, Suit2.HEARTS);
    private static Card2 queenOfDiamonds = new Card2(Rank2.QUEEN, Suit2.DIAMONDS);
    private static Card2 queenOfSpades = new Card2(Rank2.QUEEN, Suit2.SPADES);
    private static Card2 queenOfClubs = new Card2(Rank2.QUEEN, Suit2.CLUBS);
    private static Card2 kingOfHearts = new Card2(Rank2.KING, Suit2.HEARTS);
    private static Card2 kingOfDiamonds = new Card2(Rank2.KING, Suit2.DIAMONDS);
    private static Card2 kingOfSpades = new Card2(Rank2.KING, Suit2.SPADES);
    private static Card2 kingOfClubs = new Card2(Rank2.KING, Suit2.CLUBS);
    private static Card2 aceOfHearts = new Card2(Rank2.ACE, Suit2.HEARTS);
    private static Card2 aceOfDiamonds = new Card2(Rank2.ACE, Suit2.DIAMONDS);
    private static Card2 aceOfSpades = new Card2(Rank2.ACE, Suit2.SPADES);
    private static Card2 aceOfClubs = new Card2(Rank2.ACE, Suit2.CLUBS);

    /**
     * Each royal flush lists its cards from ace down to ten. Arrays.asList gives a fixed-size
     * list, so adding to it or removing from it throws.
     */
    public final static List royalFlushHearts = Arrays.asList(
            new Card2[]{aceOfHearts, kingOfHearts, queenOfHearts, jackOfHearts, tenOfHearts});

    public final static List royalFlushDiamonds = Arrays.asList(
            new Card2[]{aceOfDiamonds, kingOfDiamonds, queenOfDiamonds, jackOfDiamonds, tenOfDiamonds});

    public final static List royalFlushSpades = Arrays.asList(
            new Card2[]{aceOfSpades, kingOfSpades, queenOfSpades, jackOfSpades, tenOfSpades});

    public final static List royalFlushClubs = Arrays.asList(
            new Card2[]{aceOfClubs, kingOfClubs, queenOfClubs, jackOfClubs, tenOfClubs});
    
    /**
     * The static block below fills this list. The order is by rank from two up to ace, and within
     * a rank hearts, diamonds, spades, clubs, which matches the suit values 0 to 3.
     */
    public final static List allCards = new ArrayList();
    
    static {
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
        allCards.add(aceOfHearts);
        allCards.add(aceOfDiamonds);
        allCards.add(aceOfSpades);
        allCards.add(aceOfClubs);
    }

}
