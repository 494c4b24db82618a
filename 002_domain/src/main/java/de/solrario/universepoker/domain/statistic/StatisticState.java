/*
 * Holds, for each poker hand category, a flag saying whether it is present and the rank, suit or
 * card that defines it. Values are gathered through the nested Builder's chained setters; create()
 * hands the builder to the constructor, which copies every field across, and the state then offers
 * only getters. Each single-value setter derives its flag from its argument, so the flag is true
 * exactly when the value is non-null. The two-rank setters behave differently, as noted on them.
 * Arrays are passed by reference, not copied.
 */
package de.solrario.universepoker.domain.statistic;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;

/**
 * This is an immutable "value-object" that holds all states calculated for all possible types
 * of poker hands (e.g. pair, trips, flush, etc.).
 * 
 * @see Builder
 */
public class StatisticState {

	private boolean hasPair;
	
	private boolean hasTwoPair;
	
	private boolean hasTrips;
	
	private boolean hasStraight;
	
	private boolean hasFlush;
	
	private boolean hasFullHouse;
	
	private boolean hasFourOfAKind;
	
	private boolean hasStraightFlush;
	
	private boolean hasRoyalFlush;
	
	private Rank pair = null;
	
	/**
	 * Two ranks in the order given to setTwoPair, or null if no valid two pair was ever set.
	 */
	private Rank[] twoPair = null;
	
	private Rank trips = null;
	
	/**
	 * Two ranks in the order given to setFullHouse, or null if no valid full house was ever set.
	 */
	private Rank[] fullHouse = null;
	
	private Rank straight = null;
	
	private Suit flush = null;
	
	private Rank fourOfAKind = null;
	
	private Card straightFlush = null;
	
	private Suit royalFlush = null;
	
	/**
	 * Public, but it only reads the builder's fields, so any builder state can be captured,
	 * including all categories absent.
	 */
	public StatisticState(Builder builder) {
		
		this.hasPair = builder.hasPair;
		this.hasTwoPair = builder.hasTwoPair;
		this.hasTrips = builder.hasTrips;
		this.hasStraight = builder.hasStraight;
		this.hasFlush = builder.hasFlush;
		this.hasFullHouse = builder.hasFullHouse;
		this.hasFourOfAKind = builder.hasFourOfAKind;
		this.hasStraightFlush = builder.hasStraightFlush;
		this.hasRoyalFlush = builder.hasRoyalFlush;
		this.pair = builder.pair;
		this.twoPair = builder.twoPair;
		this.trips = builder.trips;
		this.fullHouse = builder.fullHouse;
		this.straight = builder.straight;
		this.flush = builder.flush;
		this.fourOfAKind = builder.fourOfAKind;
		this.straightFlush = builder.straightFlush;
		this.royalFlush = builder.royalFlush;
	}

	/**
	 * @return the hasPair
	 */
	public boolean isHasPair() {
		return hasPair;
	}

	/**
	 * @return the pair
	 */
	public Rank getPair() {
		return pair;
	}

	/**
	 * @return the hasTwoPair
	 */
	public boolean isHasTwoPair() {
		return hasTwoPair;
	}

	/**
	 * @return the twoPair
	 */
	public Rank[] getTwoPair() {
		// Returns the stored array itself rather than a copy.
		return twoPair;
	}

	/**
	 * @return the hasTrips
	 */
	public boolean isHasTrips() {
		return hasTrips;
	}

	/**
	 * @return the trips
	 */
	public Rank getTrips() {
		return trips;
	}

	/**
	 * @return the hasStraight
	 */
	public boolean isHasStraight() {
		return hasStraight;
	}

	/**
	 * @return the straight
	 */
	public Rank getStraight() {
		return straight;
	}

	/**
	 * @return the hasFlush
	 */
	public boolean isHasFlush() {
		return hasFlush;
	}

	/**
	 * @return the flush
	 */
	public Suit getFlush() {
		return flush;
	}

	/**
	 * @return the hasFullHouse
	 */
	public boolean isHasFullHouse() {
		return hasFullHouse;
	}

	/**
	 * @return the fullHouse
	 */
	public Rank[] getFullHouse() {
		// Returns the stored array itself rather than a copy.
		return fullHouse;
	}

	/**
	 * @return the hasFourOfAKind
	 */
	public boolean isHasFourOfAKind() {
		return hasFourOfAKind;
	}

	/**
	 * @return the fourOfAKind
	 */
	public Rank getFourOfAKind() {
		return fourOfAKind;
	}

	/**
	 * @return the hasStraightFlush
	 */
	public boolean isHasStraightFlush() {
		return hasStraightFlush;
	}

	/**
	 * @return the straightFlush
	 */
	public Card getStraightFlush() {
		return straightFlush;
	}

	/**
	 * @return the hasRoyalFlush
	 */
	public boolean isHasRoyalFlush() {
		return hasRoyalFlush;
	}

	/**
	 * @return the royalFlush
	 */
	public Suit getRoyalFlush() {
		return royalFlush;
	}

	/**
	 * Collects values for a StatisticState. All flags start false and all values start null, so a
	 * category that is never set reads as absent in the built state. One builder can create
	 * several states in turn.
	 */
	public static class Builder {
		
		private boolean hasPair;
		
		private boolean hasTwoPair;
		
		private boolean hasTrips;
		
		private boolean hasStraight;
		
		private boolean hasFlush;
		
		private boolean hasFullHouse;
		
		private boolean hasFourOfAKind;
		
		private boolean hasStraightFlush;
		
		private boolean hasRoyalFlush;
		
		private Rank pair = null;
		
		private Rank[] twoPair = null;
		
		private Rank trips = null;
		
		private Rank[] fullHouse = null;
		
		private Rank straight = null;
		
		private Suit flush = null;
		
		private Rank fourOfAKind = null;
		
		private Card straightFlush = null;
		
		private Suit royalFlush = null;
		
		public Builder setPair(Rank pair) {
			// The flag follows the argument, so setPair(null) clears a pair that was set before.
			this.hasPair = pair != null;
			this.pair = pair;
			return this;
		}
		
		public Builder setTwoPair(Rank pairRank1, Rank pairRank2) {
			// Both ranks must be non-null. If one is null, the flag drops to false but a
			// previously stored array stays: setTwoPair(a, b) followed by setTwoPair(null, b)
			// leaves twoPair as {a, b} with hasTwoPair false.
			this.hasTwoPair = pairRank1 != null && pairRank2 != null; 
			if (this.hasTwoPair) {
				// Each call creates a new array, so a state built earlier keeps its own ranks.
				this.twoPair = new Rank[] {pairRank1, pairRank2};
			}
			return this;
		}
		
		public Builder setTrips(Rank trips) {
			this.hasTrips = trips != null;
			this.trips = trips;
			return this;
		}
		
		public Builder setStraight(Rank straight) {
			this.hasStraight = straight != null;
			this.straight = straight;
			return this;
		}
		
		public Builder setFlush(Suit flush) {
			this.hasFlush = flush != null;
			this.flush = flush;
			return this;
		}
		
		public Builder setFullHouse(Rank fullHouseRank1, Rank fullHouseRank2) {
			// Same rule as setTwoPair: one null rank clears the flag but leaves any earlier array
			// in place.
			this.hasFullHouse = fullHouseRank1 != null && fullHouseRank2 != null;
			if (this.hasFullHouse) {
				this.fullHouse = new Rank[] {fullHouseRank1, fullHouseRank2};
			}
			return this;
		}
		
		public Builder setFourOfAKind(Rank fourOfAKind) {
			this.hasFourOfAKind = fourOfAKind != null;
			this.fourOfAKind = fourOfAKind;
			return this;
		}
		
		public Builder setStraightFlush(Card straightFlush) {
			this.hasStraightFlush = straightFlush != null;
			this.straightFlush = straightFlush;
			return this;
		}
		
		public Builder setRoyalFlush(Suit royalFlush) {
			this.hasRoyalFlush = royalFlush != null;
			this.royalFlush = royalFlush;
			return this;
		}
		
		/**
		 * Can be called repeatedly; each call builds a new state from the builder's current
		 * values.
		 */
		public StatisticState create() {
			return new StatisticState(this);
		}
	} 
}
