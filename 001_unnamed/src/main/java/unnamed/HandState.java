/*
 * Holds a player's two cards plus zero, three, four or five board cards, with the combined card
 * list and the per-rank and per-suit counts precomputed for HandRanker. With Answer.YES and a full
 * board, the second constructor also builds a HandData summary of every hand category through
 * computeStrength, which OutcomeCalculator reads instead of recomputing. opponentHands enumerates
 * combinations of the cards not yet seen, and serves both for opponent hole cards and for board
 * runouts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HandState {
	public Card firstCard;
	public Card secondCard;
	public Card[] boardCards;
	public List allCards;
	public int cardCount;
	public int[] rankCounts;
	public int[] suitCounts;
	public HandData strength;

	/**
	 * The rank and suit counts come from the three card sources, not from allCards. allCards lists
	 * the board first and the two private cards last.
	 */
	public HandState(Card firstCard, Card secondCard, List board) {
		if (firstCard == null || secondCard == null || board == null) {
			throw new IllegalArgumentException("card1, card2 and/or board has to be not null.");
		} else if (board.isEmpty() || board.size() == 3 || board.size() == 4 || board.size() == 5) {
			this.firstCard = firstCard;
			this.secondCard = secondCard;
			this.boardCards = (Card[])board.toArray(new Card[board.size()]);
			this.allCards = new ArrayList(board);
			this.allCards.add(firstCard);
			this.allCards.add(secondCard);
			this.cardCount = this.allCards.size();
			this.rankCounts = HandRanker.rankCounts(firstCard, secondCard, this.boardCards);
			this.suitCounts = HandRanker.suitCounts(firstCard, secondCard, this.boardCards);
		} else {
			throw new IllegalArgumentException("The board has to contain 0, 3, 4 or 5 cards, but got: " + board.size());
		}
	}

	/**
	 * The three-argument constructor runs first, so the null and board-size checks come before the
	 * five-card check. Without Answer.YES, strength stays null.
	 */
	public HandState(Card firstCard, Card secondCard, List board, Answer calculateStrength) {
		this(firstCard, secondCard, board);
		if (Answer.YES == calculateStrength && board.size() != 5) {
			throw new IllegalArgumentException("If statistics have to be calculated the full board has to be set, but got only " + board.size() + " cards at the board!");
		} else {
			if (Answer.YES == calculateStrength) {
				this.strength = this.computeStrength();
			}

		}
	}

	/**
	 * Each null argument simply removes nothing. The known cards are removed from a copy, so the
	 * shared Cards.allCards list is left as it was, and the iterator yields every pickCount-sized
	 * combination of what remains.
	 */
	public static CombinationIterator opponentHands(Card card1, Card card2, List board, int pickCount) {
		List allCards = new ArrayList(Cards.allCards);
		if (card1 != null) {
			allCards.remove(card1);
		}

		if (card2 != null) {
			allCards.remove(card2);
		}

		if (board != null) {
			allCards.removeAll(board);
		}

		return new CombinationIterator(allCards, pickCount);
	}

	/**
	 * Scans ranks from highest (12) to lowest so the first pair, trips or quads found is the
	 * highest one.
	 */
	private HandData computeStrength() {
		Rank highPairRank = null;
		Rank lowPairRank = null;
		Rank highTripsRank = null;
		Rank lowTripsRank = null;
		Rank highQuadsRank = null;
		Rank straightHighRank = null;
		Suit flushSuit = null;
		Card straightFlushCard = null;
		// Collects a run of consecutive present ranks scanned from the top; a rank with count 0
		// resets the run.
		int openStraightCardCount = 0;
		int[] openStraightCards = new int[5];
		int[] rankCounts = this.rankCounts;

		int r;
		for(r = 12; r >= 0; --r) {
			// Only exact counts are kept, and the first two ranks with count 2 become the pairs.
			// For example, counts of 2 at values 11, 7 and 3 give pairs 11 and 7, and 3 is
			// ignored; trips work the same way.
			if (rankCounts[r] == 2) {
				if (highPairRank == null) {
					highPairRank = Rank.fromValue(r);
				} else if (lowPairRank == null) {
					lowPairRank = Rank.fromValue(r);
				}
			} else if (rankCounts[r] == 3) {
				if (highTripsRank == null) {
					highTripsRank = Rank.fromValue(r);
				} else if (lowTripsRank == null) {
					lowTripsRank = Rank.fromValue(r);
				}
			} else if (rankCounts[r] == 4 && highQuadsRank == null) {
				highQuadsRank = Rank.fromValue(r);
			}

			if (straightHighRank == null) {
				// A run of five is noticed on the iteration after its fifth rank, so rank r itself
				// is not added. For example, with values 10 down to 6 present, the high rank is
				// set to 10 when r = 5.
				if (openStraightCardCount == 5) {
					straightHighRank = Rank.fromValue(openStraightCards[0]);
				} else if (rankCounts[r] == 0) {
					openStraightCardCount = 0;
					openStraightCards = new int[5];
				} else {
					openStraightCards[openStraightCardCount] = r;
					++openStraightCardCount;
				}
			}
		}

		// A run ending at value 0 has no later iteration to notice it. For example, values 4 down
		// to 0 give high rank 4.
		if (openStraightCardCount == 5 && straightHighRank == null) {
			straightHighRank = Rank.fromValue(openStraightCards[0]);
		}

		// a run of four down to the lowest rank is completed by an ace
		if (openStraightCardCount == 4 && straightHighRank == null && rankCounts[Rank.ACE.getValue()] > 0) {
			// For example, values 3 down to 0 plus an ace give high rank 3.
			openStraightCards[4] = Rank.ACE.getValue();
			straightHighRank = Rank.fromValue(openStraightCards[0]);
		}

		int[] suitCounts = this.suitCounts;

		// The lowest suit value holding at least five cards becomes the flush suit.
		for(r = 0; r <= 3; ++r) {
			if (suitCounts[r] >= 5) {
				flushSuit = Suit.fromValue(r);
				break;
			}
		}

		Rank fullHouseHighRank = null;
		Rank fullHouseLowRank = null;
		// A full house needs trips plus either a second trips or a pair; when there is a second
		// trips, it supplies the low rank.
		if (highTripsRank != null && (lowTripsRank != null || highPairRank != null)) {
			if (lowTripsRank == null) {
				fullHouseLowRank = highPairRank;
				fullHouseHighRank = highTripsRank;
			} else {
				fullHouseLowRank = lowTripsRank;
				fullHouseHighRank = highTripsRank;
			}
		}

		Suit royalFlushSuit;
		if (flushSuit != null) {
			List flushCards = HandRanker.cardsOfSuit(this, flushSuit);
			// Counts ranks among the flush-suit cards only, so off-suit cards cannot complete a
			// straight flush. A straight flush needs at least five ranks from straightRanks and
			// uses the first one for its card.
			int[] flushRankCounts = HandRanker.rankCounts(null, null, (Card[])flushCards.toArray(new Card[flushCards.size()]));
			int[] flushStraightCards = HandRanker.straightRanks(flushRankCounts);
			straightFlushCard = flushStraightCards.length >= 5?new Card(Rank.fromValue(flushStraightCards[0]), flushSuit):null;
			// The royal flush suit is only looked up when a flush exists; otherwise it stays null.
			royalFlushSuit = HandRanker.royalFlushSuit(this);
		} else {
			royalFlushSuit = null;
		}

		// Each flag is set from whether the matching rank or suit above was found.
		HandInfoBuilder handDataBuilder = new HandInfoBuilder();
		handDataBuilder.isPair = highPairRank != null;
		handDataBuilder.pairRank = highPairRank;
		handDataBuilder.isTwoPair = highPairRank != null && lowPairRank != null;
		if (handDataBuilder.isTwoPair) {
			handDataBuilder.twoPairRanks = new Rank[]{highPairRank, lowPairRank};
		}

		handDataBuilder.isTrips = highTripsRank != null;
		handDataBuilder.tripsRank = highTripsRank;
		handDataBuilder.isStraight = straightHighRank != null;
		handDataBuilder.straightHighRank = straightHighRank;
		handDataBuilder.isFlush = flushSuit != null;
		handDataBuilder.flushSuit = flushSuit;
		handDataBuilder.isFullHouse = fullHouseHighRank != null && fullHouseLowRank != null;
		if (handDataBuilder.isFullHouse) {
			handDataBuilder.fullHouseRanks = new Rank[]{fullHouseHighRank, fullHouseLowRank};
		}

		handDataBuilder.isFourOfAKind = highQuadsRank != null;
		handDataBuilder.fourOfAKindRank = highQuadsRank;
		handDataBuilder.isStraightFlush = straightFlushCard != null;
		handDataBuilder.straightFlushCard = straightFlushCard;
		handDataBuilder.isRoyalFlush = royalFlushSuit != null;
		handDataBuilder.royalFlushSuit = royalFlushSuit;
		return new HandData(handDataBuilder);
	}
}
