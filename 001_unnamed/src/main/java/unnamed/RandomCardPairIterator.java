/*
 * Produces an endless stream of random two-card draws from a fixed deck for sampling. Each next
 * call picks one random index, then calls pickDistinctIndex until it gets an index different from
 * those already taken. The chosen cards come back as a fixed-size list backed by a fresh array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class RandomCardPairIterator implements Iterator {
	private Card[] chosenCards;
	private final Card[] deck;
	private final int pickCount;
	private Random random;

	/**
	 * At least two cards are required; with fewer, no distinct second index exists and
	 * pickDistinctIndex would loop forever. The stored pick count is always 2, whatever the
	 * argument.
	 */
	public RandomCardPairIterator(List deck, int pickCount) {
		if (deck.size() < 2) {
			throw new IllegalArgumentException("The array of cards has to contain at least as much cards as are to choose of, but got only " + deck.size() + " when to choose " + 2 + " cards");
		} else {
			this.deck = (Card[])deck.toArray(new Card[deck.size()]);
			this.pickCount = 2;
			this.random = new Random();
		}
	}

	// draws random deck indexes until one is found that is not already taken
	private int pickDistinctIndex(int... excludedIndexes) {
		// Rejection sampling: with a deck of 45 and one excluded index, each try succeeds with
		// probability 44/45.
		int index;
		boolean clash;
		while(true) {
			index = this.random.nextInt(this.deck.length);
			clash = false;

			for (int excluded : excludedIndexes) {
				clash |= excluded == index;
			}

			if (!clash) {
				break;
			}
		}

		return index;
	}

	@Override
	public final boolean hasNext() {
		// Always true, so callers such as sampleOutcomes must bound the number of next calls
		// themselves.
		return true;
	}

	@Override
	public final Object next() {
		int firstIndex = this.random.nextInt(this.deck.length);
		// A new array per call keeps lists returned by earlier calls unchanged.
		this.chosenCards = new Card[this.pickCount];
		this.chosenCards[0] = this.deck[firstIndex];
		List result;
		if (this.pickCount == 1) {
			result = Arrays.asList(this.chosenCards);
		} else {
			int secondIndex = this.pickDistinctIndex(firstIndex);
			this.chosenCards[1] = this.deck[secondIndex];
			if (this.pickCount == 2) {
				result = Arrays.asList(this.chosenCards);
			} else {
				int thirdIndex = this.pickDistinctIndex(firstIndex, secondIndex);
				this.chosenCards[2] = this.deck[thirdIndex];
				int fourthIndex = this.pickDistinctIndex(firstIndex, secondIndex, thirdIndex);
				this.chosenCards[3] = this.deck[fourthIndex];
				int fifthIndex = this.pickDistinctIndex(firstIndex, secondIndex, thirdIndex, fourthIndex);
				this.chosenCards[4] = this.deck[fifthIndex];
				result = this.pickCount == 5 ? Arrays.asList(this.chosenCards) : null;
			}
		}

		return result;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Not supported yet.");
	}
}
