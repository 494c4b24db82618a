package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * An endless iterator producing random combinations of a given set of cards. The {@code hasNext} method is always
 * true, because it will produce completely random card hands each time the {@code next} method gets called.
 * The iterator can only be used for one-, two- or five card combinations! This can be set by the parameter
 * cardsToTake at instantiation!
 */
public final class RandomCombinationIterator implements Iterator {

    // ------------------------------------------ GLOBAL VARIABLES ---------------------------------------------------- //


    /**
     * The array is an internal representation of a deck of remaining cards.
     */
    private final Card[] cards;

    /**
     * The cards picked by the last call of {@code next}.
     */
    private Card[] picked;

    /**
     * The number of cards to take.
     */
    private final int cardCount;

    /**
     * The random instance to use for calculation.
     */
    private Random random;


    // ------------------------------------------- CONSTRUCTOR -------------------------------------------------------- //


    /**
     * Instantiates a new iterator for the given number of cards and remaining deck. The returning iterator produces
     * random one- two- or five card combinations.
     *
     * @param cards  A list of {@code Card} objects which is used to build combinations from.
     * @param cardsToTake The count of cards which is to take from this list of cards.
     */
    public RandomCombinationIterator(List<Card> cards, int cardsToTake) {

        // Only 1, 2 and 5 cards are supported, because next() picks at most five indices and
        // returns a list for exactly these counts.
        if (cardsToTake == 5 || cardsToTake == 2 || cardsToTake == 1) {

            if (cards.size() >= cardsToTake) {
                // The deck is copied into an array once. Later changes to the passed list do not
                // affect the iterator.
                this.cards = cards.toArray(new Card[cards.size()]);
                this.cardCount = cardsToTake;
                this.random = new Random();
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
        // The iterator is endless, so callers must bound the number of next() calls themselves.
        return true;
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

        // Each call draws independently of earlier calls, so the same combination can come up more
        // than once across calls.
        int index0 = random.nextInt(cards.length);
        // A new array is created on every call. Lists returned earlier are therefore not
        // overwritten by later draws.
        picked = new Card[this.cardCount];
        picked[0] = cards[index0];

        if (this.cardCount == 1) {
            return Arrays.asList(picked);
        } else {

            // The cards within one combination are kept distinct by drawing again until an unused
            // index comes up.
            int index1 = pickUnused(index0);
            picked[1] = cards[index1];

            if (this.cardCount == 2) {
                return Arrays.asList(picked);
            } else {

                // These three draws run only when five cards are taken, since one and two cards
                // have already returned above.
                int index2 = pickUnused(index0, index1);
                picked[2] = cards[index2];

                int index3 = pickUnused(index0, index1, index2);
                picked[3] = cards[index3];

                int index4 = pickUnused(index0, index1, index2, index3);
                picked[4] = cards[index4];

                if (this.cardCount == 5) {
                    return Arrays.asList(picked);
                } else {
                    return null;
                }
            }
        }
    }


    // -------------------------------------- PRIVATE INSTANCE METHODS ------------------------------------------------ //


    /**
     * Selects a new card index which has not been picked yet.
     *
     * @param forbidden The card indices already picked.
     * @return Returns a distinct index for the given card array.
     */
    private int pickUnused(int... forbidden) {

        int current;
        boolean conflict;

        // This is rejection sampling, which retries as long as the draw hits a forbidden index. It
        // ends because the constructor guarantees at least as many cards as are taken. The retries
        // grow only when the deck is barely larger than the count.
        do {
            current = random.nextInt(cards.length);
            conflict = false;

            for (int dupl : forbidden) {
                conflict |= dupl == current;
            }
        } while (conflict);

        return current;
    }
}
