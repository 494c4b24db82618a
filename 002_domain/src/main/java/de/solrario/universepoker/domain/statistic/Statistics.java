/*
 * Holds ten hand-category ratios plus an overall winning probability, each checked at construction
 * to lie within 0.0 to 1.0 inclusive. The ten-ratio constructor delegates with a probability of 0.
 * The full constructor assigns every field and then validates, throwing IllegalArgumentException
 * if any value is out of range. The probability is the only field that can change afterwards.
 * createDiscountedStatistic builds a new, scaled instance and leaves this one untouched.
 */
package de.solrario.universepoker.domain.statistic;

import de.solrario.universepoker.domain.util.Formatter;

import java.io.Serializable;

/**
 * A "value-object" that includes the ratio of all kind of possible	
 * poker hands and the overall probability to win the hand.
 */
public final class Statistics implements Serializable {

	/**
	 * Passed to Formatter.formatDouble as the precision for every printed value.
	 */
	private static final int NUMBER_PRECISION_FOR_OUTPUT = 4;
	
	private final double highCard;

	private final double pair;

	private final double twoPair;

	private final double trips;

	private final double straight;

	private final double flush;

	private final double fullHouse;

	private final double fourOfAKind;

	private final double straightFlush;

	private final double royalFlush;

	/**
	 * Not final, unlike the ratios, because setOverallWinningProbability can replace it after
	 * construction.
	 */
	private double overallWinningProbability;
	
	public Statistics(
		double highCard, 
		double pair, 
		double twoPair, 
		double trips, 
		double straight, 
		double flush, 
		double fullHouse, 
		double fourOfAKind, 
		double straightFlush, 
		double royalFlush) {
		// A probability of 0 passes isValidRatio, so this form throws only when one of the ten
		// ratios is out of range.
		this(highCard, pair, twoPair, trips, straight, flush, fullHouse, fourOfAKind, straightFlush, royalFlush, 0);
	}
	
	
	public Statistics(
		double highCard, 
		double pair, 
		double twoPair, 
		double trips, 
		double straight, 
		double flush, 
		double fullHouse, 
		double fourOfAKind, 
		double straightFlush, 
		double royalFlush,
		double overallWinningProbability) {

		this.highCard = highCard;
		this.pair = pair;
		this.twoPair = twoPair;
		this.trips = trips;
		this.straight = straight;
		this.flush = flush;
		this.fullHouse = fullHouse;
		this.fourOfAKind = fourOfAKind;
		this.straightFlush = straightFlush;
		this.royalFlush = royalFlush;
		this.overallWinningProbability = overallWinningProbability;
		
		// Runs after the assignments because validate reads the fields; NaN fails both comparisons
		// in isValidRatio, so a NaN value is rejected as well.
		if (!this.validate()) {
			throw new IllegalArgumentException("All ratios have to be between 0.0 and 1.0, but at least one was not.");
		}
	}

	public double getFlush() {
		return flush;
	}

	public double getFourOfAKind() {
		return fourOfAKind;
	}

	public double getFullHouse() {
		return fullHouse;
	}

	public double getHighCard() {
		return highCard;
	}

	public double getPair() {
		return pair;
	}

	public double getRoyalFlush() {
		return royalFlush;
	}

	public double getStraight() {
		return straight;
	}

	public double getStraightFlush() {
		return straightFlush;
	}

	public double getTrips() {
		return trips;
	}

	public double getTwoPair() {
		return twoPair;
	}
	
	public double getOverallWinningProbability() {
		return overallWinningProbability;
	}

	/**
	 * Stores the value without running validate, so values outside 0.0 to 1.0 are accepted here.
	 */
	public void setOverallWinningProbability(double overallWinningProbability) {
		this.overallWinningProbability = overallWinningProbability;
	}
	
	private boolean validate() {
		
		// Stops at the first invalid value; the exception message does not say which value failed.
		return isValidRatio(highCard) && 
			   isValidRatio(pair) &&
			   isValidRatio(twoPair) &&
			   isValidRatio(trips) &&
			   isValidRatio(straight) &&
			   isValidRatio(flush) &&
			   isValidRatio(fullHouse) &&
			   isValidRatio(fourOfAKind) &&
			   isValidRatio(straightFlush) &&
			   isValidRatio(royalFlush) &&
			   isValidRatio(this.overallWinningProbability);
	}
	
	private static boolean isValidRatio(double ratio) {
		// Both bounds are inclusive: 0.0 and 1.0 pass, while -0.0001 and 1.0001 fail.
		return ratio >= 0.0 && ratio <= 1.0;
	}
	
	public String toString() {
		
		// Each ratio is scaled to a percentage, so 0.25 prints as 25%.
		return new StringBuilder(this.getClass().getName()).append("\n").append(
				"high card ratio = " ).append(Formatter.formatDouble(this.highCard * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"pair ratio = ").append(Formatter.formatDouble(this.pair * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"two pair ratio = ").append(Formatter.formatDouble(this.twoPair * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"trips ratio = ").append(Formatter.formatDouble(this.trips * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"straight ratio = ").append(Formatter.formatDouble(this.straight * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"flush ratio = ").append(Formatter.formatDouble(this.flush * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"full house ratio = ").append(Formatter.formatDouble(this.fullHouse * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"four of a kind ratio = ").append(Formatter.formatDouble(this.fourOfAKind * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"straight flush ratio = ").append(Formatter.formatDouble(this.straightFlush * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append( 
				"royal flush ratio = ").append(Formatter.formatDouble(this.royalFlush * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").append(
				"overall winning probability = ").append(Formatter.formatDouble(this.overallWinningProbability * 100, Statistics.NUMBER_PRECISION_FOR_OUTPUT)).append("%\n").toString();
	}

	/**
	 * Multiplies each of the ten ratios by discount and keeps the probability unchanged. The new
	 * instance is validated by its constructor, so a discount of 0.5 turns a pair ratio of 0.6
	 * into 0.3. A discount of 3 applied to a ratio of 0.5 gives 1.5 and throws
	 * IllegalArgumentException.
	 */
	public Statistics createDiscountedStatistic(double discount) {
		
		Statistics statistic = new Statistics(
						this.highCard * discount, 
						this.pair * discount, 
						this.twoPair * discount, 
						this.trips * discount,
						this.straight * discount,
						this.flush * discount,
						this.fullHouse * discount,
						this.fourOfAKind * discount,
						this.straightFlush * discount,
						this.royalFlush * discount,
						this.overallWinningProbability);
						
		return statistic;
	}
}
