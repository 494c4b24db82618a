/*
 * Walks every way of choosing one, two or five cards from a list, in lexicographic order of array
 * positions, and returns each choice as a new list. The constructor checks the count, copies the
 * cards into an array in the order HandRanker.sortDescending returns them, and sets the index
 * fields to the first combination. hasNext reads only the index fields. next takes the cards at
 * those indices and then calls advance, which moves the indices to the following combination. Once
 * advance steps past the last combination, hasNext returns false and next throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over all 1, 2 or 5 card combinations of a collection of cards.
 * The cards are sorted before the iteration starts. Each call of next()
 * returns a new list holding the cards of one combination.
 *
 */
public final class CombinationIterator implements Iterator {
    
    /**
     * Fixed at construction to 1, 2 or 5, it decides how many of the index fields are read and
     * moved.
     */
    private final int cardsToTake;
    
    private final Card[] cards;
    
    /**
     * Array positions of the current combination, kept strictly increasing; the fields beyond
     * cardsToTake are set here but never read.
     */
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;
    private int fourthIndex;
    private int fifthIndex;
    
    public CombinationIterator(List cards, int cardsToTake) {
        if (cardsToTake != 5 && cardsToTake != 2 && cardsToTake != 1) {
            throw new IllegalArgumentException("The parameter cardsToTake has to be 1, 2 or 5..."
                    + "but was " + cardsToTake);
        }
        // Since cardsToTake is at least one, this also rejects an empty list, so every iterator
        // starts with at least one combination.
        if (cards.size() < cardsToTake) {
            throw new IllegalArgumentException(
                    "The array of cards has to contain at least as much cards as are to choose of, "
                    + "but got only " + cards.size() + " when to choose " + cardsToTake + " cards");
        }
        // The array is newly created, so adding or removing cards on the passed list afterwards
        // does not change what is iterated.
        this.cards = (Card[]) HandRanker.sortDescending(cards).toArray(new Card[cards.size()]);
        this.cardsToTake = cardsToTake;
        this.firstIndex = 0;
        this.secondIndex = 1;
        this.thirdIndex = 2;
        this.fourthIndex = 3;
        this.fifthIndex = 4;
    }
    
    /**
     * For five cards it finds the leftmost index that has reached its last position and moves the
     * index before it on by one, resetting all indices after the moved one to consecutive values.
     * Because every move leaves the later indices consecutive, secondIndex at length - 4 means the
     * rest already sit at the last three positions. Six cards give 01234, 01235, 01245, 01345,
     * 02345, 12345, then 23456, which hasNext treats as the end.
     */
    private void advance() {
        if (cardsToTake == 1) {
            firstIndex++;
        } else if (cardsToTake == 2) {
            // With three cards the pairs come out as (0,1), (0,2), (1,2); the last advance sets
            // (2,3), which hasNext catches because firstIndex equals length - 1.
            if (secondIndex == cards.length - 1) {
                firstIndex++;
                secondIndex = firstIndex + 1;
            } else {
                secondIndex++;
            }
        } else if (cardsToTake == 5) {
            if (secondIndex == cards.length - 4) {
                firstIndex++;
                secondIndex = firstIndex + 1;
                thirdIndex = firstIndex + 2;
                fourthIndex = firstIndex + 3;
                fifthIndex = firstIndex + 4;
            } else if (thirdIndex == cards.length - 3) {
                secondIndex++;
                thirdIndex = secondIndex + 1;
                fourthIndex = secondIndex + 2;
                fifthIndex = secondIndex + 3;
            } else if (fourthIndex == cards.length - 2) {
                thirdIndex++;
                fourthIndex = thirdIndex + 1;
                fifthIndex = thirdIndex + 2;
            } else if (fifthIndex == cards.length - 1) {
                fourthIndex++;
                fifthIndex = fourthIndex + 1;
            } else {
                fifthIndex++;
            }
        }
    }
    
    public final boolean hasNext() {
        boolean hasNext = true;
        if (cardsToTake == 1) {
            if (firstIndex == cards.length) {
                hasNext = false;
            }
        } else if (cardsToTake == 2) {
            if (firstIndex == cards.length - 1 || secondIndex == cards.length) {
                hasNext = false;
            }
        } else if (cardsToTake == 5) {
            // Any index reaching its end position marks exhaustion; with exactly five cards the
            // single combination is followed by firstIndex 1, which equals length - 4.
            if (firstIndex == cards.length - 4 || secondIndex == cards.length - 3
                    || thirdIndex == cards.length - 2 || fourthIndex == cards.length - 1
                    || fifthIndex == cards.length) {
                hasNext = false;
            }
        } else {
            hasNext = false;
        }
        return hasNext;
    }
    
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException("Iteration has no more elements...do you have "
                    + "called hasNext() prior to this call properly?");
        }
        // A new list per call, so a caller may keep or change it without affecting later results.
        List retval = new ArrayList();
        if (cardsToTake == 1) {
            retval.add(cards[firstIndex]);
            this.advance();
        } else if (cardsToTake == 2) {
            retval.add(cards[firstIndex]);
            retval.add(cards[secondIndex]);
            this.advance();
        } else if (cardsToTake == 5) {
            retval.add(cards[firstIndex]);
            retval.add(cards[secondIndex]);
            retval.add(cards[thirdIndex]);
            retval.add(cards[fourthIndex]);
            retval.add(cards[fifthIndex]);
            this.advance();
        } else {
            retval = null;
        }
        return retval;
    }
    
    public final void remove() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
