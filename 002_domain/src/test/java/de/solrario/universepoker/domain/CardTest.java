/*
 * Checks card parsing and printing, rank lookups, the rank, suit and card comparators, the full
 * deck constant and starting-hand names. The parse and print loop covers all 13 ranks and all 4
 * suits, and the remaining tests check refusals and the edge cases of HIDDEN.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.constants.common.SortOrder;
import de.solrario.universepoker.domain.util.CardUtils;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CardTest {

    @Test
    public void parsesEveryRankAndSuitAndWritesThemBack() {
        // On a current JDK, split("") yields one string per character, with no leading empty
        // string.
        for (String rank : "23456789TJQKA".split("")) {
            for (String suit : "hdsc".split("")) {
                Card card = Card.parse(rank + suit);
                assertEquals(rank + suit, card.getStringValue());
                assertEquals(rank + suit, card.toString());
                // Parsing ignores case in both positions, so "aH" gives the same card as "Ah".
                assertEquals(card, Card.parse(rank.toLowerCase() + suit.toUpperCase()));
            }
        }
        assertEquals(Cards.HIDDEN, Card.parse("--"));
        assertEquals(Rank.ACE, Rank.getByIndex(12));
        assertEquals(Rank.HIDDEN, Rank.getByIndex(13));
        assertNull(Rank.getByIndex(14));
        // "X" passes the length check of Rank.getByValue and returns null, while Card.parse throws
        // on the same symbol.
        assertNull(Rank.getByValue("X"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnknownSymbol() {
        Card.parse("Xh");
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesATextOfAnotherLength() {
        // A ten must be written "T"; the three-character text "10h" is refused.
        Card.parse("10h");
    }

    @Test
    public void comparatorsPutHiddenBelowEveryShownValue() {
        assertTrue(Rank.getComparator().compare(Rank.ACE, Rank.KING) > 0);
        assertTrue(Rank.getComparator().compare(Rank.HIDDEN, Rank.TWO) < 0);
        assertTrue(Rank.getComparator().compare(Rank.TWO, Rank.HIDDEN) > 0);
        // Suits order clubs above hearts ascending, the reverse descending, yet HIDDEN stays below
        // hearts even in DESC.
        assertTrue(Suit.getComparator(SortOrder.ASC).compare(Suit.CLUBS, Suit.HEARTS) > 0);
        assertTrue(Suit.getComparator(SortOrder.DESC).compare(Suit.CLUBS, Suit.HEARTS) < 0);
        assertTrue(Suit.getComparator(SortOrder.DESC).compare(Suit.HIDDEN, Suit.HEARTS) < 0);

        List<Card> cards = new ArrayList<Card>();
        Collections.addAll(cards, Cards.TWO_CLUBS, Cards.HIDDEN, Cards.ACE_SPADES, Cards.TEN_DIAMONDS);
        // The hidden card goes first when ascending and last when descending, so it counts as the
        // lowest card in both orders.
        Collections.sort(cards, Card.getComparator(SortOrder.ASC));
        assertEquals("[--, 2c, Td, As]", cards.toString());
        Collections.sort(cards, Card.getComparator(SortOrder.DESC));
        assertEquals("[As, Td, 2c, --]", cards.toString());
    }

    @Test
    public void theDeckHoldsEachOfTheFiftyTwoCardsOnce() {
        assertEquals(52, Cards.ALL_CARDS.size());
        // A set of the same size proves that no two deck cards are equal.
        assertEquals(52, new HashSet<Card>(Cards.ALL_CARDS).size());
        assertFalse(Cards.ALL_CARDS.contains(Cards.HIDDEN));
        assertEquals(Cards.ACE_HEARTS, Cards.ROYAL_FLUSH_HEARTS.get(0));
    }

    @Test
    public void namesStartingHandsWithTheHigherRankFirst() {
        assertEquals("AKs", CardUtils.getHandStringRepresentation(Cards.KING_HEARTS, Cards.ACE_HEARTS));
        assertEquals("72o", CardUtils.getHandStringRepresentation(Cards.SEVEN_CLUBS, Cards.TWO_DIAMONDS));
        // T comes before 9 because its index, 8, is higher than that of nine, 7.
        assertEquals("T9o", CardUtils.getHandStringRepresentation(Cards.NINE_CLUBS, Cards.TEN_DIAMONDS));
        // A pair gets no suffix, even when its two suits differ.
        assertEquals("QQ", CardUtils.getHandStringRepresentation(Cards.QUEEN_SPADES, Cards.QUEEN_CLUBS));
    }
}
