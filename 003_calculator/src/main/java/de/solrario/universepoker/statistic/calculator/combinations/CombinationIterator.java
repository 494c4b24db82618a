package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator to iterate over all possible combinations of a given set of cards given by the passed list with the size
 * of the remaining cards. The iterator can only be used for one-, two- or five card combinations! This can be set
 * thru the parameter ({@code cardsToTake}) at instantiation!
 */
public final class CombinationIterator implements Iterator {

    // ------------------------------------------ GLOBAL VARIABLES ---------------------------------------------------- //


    /**
     * The array is an internal representation of a deck of remaining cards.
     */
    private final Card[] cards;

    /**
     * The number of cards to take.
     */
    private final int cardCount;

    /**
     * Index of the first card of the current combination.
     */
    private int index0;

    /**
     * Index of the second card of the current combination.
     */
    private int index1;

    /**
     * Index of the third card of the current combination.
     */
    private int index2;

    /**
     * Index of the fourth card of the current combination.
     */
    private int index3;

    /**
     * Index of the fifth card of the current combination.
     */
    private int index4;


    // ------------------------------------------- CONSTRUCTOR -------------------------------------------------------- //


    /**
     * Instantiates a new iterator for the given number of cards and remaining deck. The returning iterator finally
     * contains all possible one- two- or five card combinations.
     *
     * @param cards  A list of {@code Card} objects which is used to build combinations from.
     * @param cardsToTake The count of cards which is to take from this list of cards.
     */
    public CombinationIterator(List<Card> cards, int cardsToTake) {

        if (cardsToTake == 5 || cardsToTake == 2 || cardsToTake == 1) {

            if (cards.size() >= cardsToTake) {

                // Sorting fixes the order of the deck. Each combination is then produced once,
                // with its indices strictly increasing.
                this.cards = (Card[]) HoldemHandAnalyzer.sortCards(cards).toArray(new Card[cards.size()]);
                this.cardCount = cardsToTake;

                // Set the start position in the array of cards for simpler movement
                this.index0 = 0;
                // The indices start at the first combination (0, 1, 2, 3, 4). Only the first
                // cardCount of them are used.
                this.index1 = 1;
                this.index2 = 2;
                this.index3 = 3;
                this.index4 = 4;
            } else {
                throw new IllegalArgumentException("The array of cards has to contain at least as much cards as are to choose of, but got only " + cards.size() + " when to choose " + cardsToTake + " cards");
            }
        } else {
            throw new IllegalArgumentException("The parameter cardsToTake has to be 1, 2 or 5...but was " + cardsToTake);
        }
    }


    // ------------------------------------------- REQUIRED METHODS --------------------------------------------------- //


    /**
     * @inheritDoc
     */
    @Override
    public boolean hasNext() {

        if (this.cardCount == 1) {

            // For single cards, iteration ends once index0 has passed the last card. That gives
            // exactly cards.length results.
            if (this.index0 != this.cards.length - 0) {
                return true;
            } else {
                return false;
            }

        } else if (this.cardCount == 2) {

            // For pairs, index0 reaches length - 1 only after advance() has wrapped past the last
            // pair. For example, 4 cards give the six pairs (0,1), (0,2), (0,3), (1,2), (1,3) and
            // (2,3).
            if (this.index0 != this.cards.length - 1 && this.index1 != this.cards.length - 0) {
                return true;
            } else {
                return false;
            }

        } else if (this.cardCount == 5) {

            // For five cards, each index has its own upper limit, so that five distinct increasing
            // positions still fit into the array.
            if (this.index0 != this.cards.length - 4
                    && this.index1 != this.cards.length - 3
                    && this.index2 != this.cards.length - 2
                    && this.index3 != this.cards.length - 1
                    && this.index4 != this.cards.length - 0) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object next() {

        // This check enforces the Iterator contract. Calling next() past the end throws instead of
        // reading outside the array.
        if (!this.hasNext()) {
            throw new NoSuchElementException("Iteration has no more elements...do you have called hasNext() prior to this call properly?");
        }

        // Each call returns a new list, so callers may keep or change it.
        List<Card> hand = new ArrayList<>();

        if (this.cardCount == 1) {

            hand.add(cards[this.index0]);

            this.advance();

            return hand;

        } else if (this.cardCount == 2) {

            hand.add(cards[this.index0]);
            hand.add(cards[this.index1]);

            this.advance();

            return hand;

        } else if (this.cardCount == 5) {

            hand.add(cards[this.index0]);
            hand.add(cards[this.index1]);
            hand.add(cards[this.index2]);
            hand.add(cards[this.index3]);
            hand.add(cards[this.index4]);

            this.advance();

            return hand;

        } else {
            return null;
        }
    }


    // -------------------------------------- PRIVATE INSTANCE METHODS ------------------------------------------------ //


    /**
     * Moves the indices to the next position.
     */
    private void advance() {

        // advance() works like an odometer. The last index moves first, and when it hits its limit
        // the next index to the left moves and those to its right restart just after it.
        if (this.cardCount == 1) {
            index0++;
        } else if (this.cardCount == 2) {

            // When the second card sits on the last position, the first card moves up and the
            // second restarts right after it.
            if (this.index1 == this.cards.length - 1) {
                this.index0++;
                this.index1 = this.index0 + 1;
            } else {
                this.index1++;
            }

        } else if (this.cardCount == 5) {

            // The conditions are checked from the leftmost index to the rightmost. The highest
            // index that can still move is moved, and every index to its right is reset to
            // consecutive positions.
            if (this.index1 == this.cards.length - 4) {
                this.index0++;
                this.index1 = this.index0 + 1;
                this.index2 = this.index0 + 2;
                this.index3 = this.index0 + 3;
                this.index4 = this.index0 + 4;
            } else if (this.index2 == this.cards.length - 3) {
                this.index1++;
                this.index2 = this.index1 + 1;
                this.index3 = this.index1 + 2;
                this.index4 = this.index1 + 3;
            } else if (this.index3 == this.cards.length - 2) {
                this.index2++;
                this.index3 = this.index2 + 1;
                this.index4 = this.index2 + 2;
            } else if (this.index4 == this.cards.length - 1) {
                // Here only the fourth and fifth cards change, with the fifth restarting directly
                // after the fourth.
                this.index3++;
                this.index4 = this.index3 + 1;
            } else {
                this.index4++;
            }

        }
    }
}
