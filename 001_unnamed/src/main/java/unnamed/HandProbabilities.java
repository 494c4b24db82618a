/*
 * Holds eleven probabilities for one situation: ten for each final hand category and one for
 * winning. The constructors check that every value lies between 0.0 and 1.0 and throw
 * IllegalArgumentException otherwise. Only the winning ratio can change after construction.
 * toString renders every value as a percentage.
 */
package unnamed;

import java.io.Serializable;

public final class HandProbabilities implements Serializable {

    private final double flushRatio;
    /**
     * The only non-final field; CalculationThread overwrites it on the pre-flop street after a
     * table lookup.
     */
    private double winningRatio;
    private final double quadsRatio;
    private final double fullHouseRatio;
    private final double highCardRatio;
    private final double pairRatio;
    private final double royalFlushRatio;
    private final double straightRatio;
    private final double straightFlushRatio;
    private final double tripsRatio;
    private final double twoPairRatio;

    public HandProbabilities(final double theHighCardRatio, final double thePairRatio, final double theTwoPairRatio,
                             final double theTripsRatio, final double theStraightRatio, final double theFlushRatio,
                             final double theFullHouseRatio, final double theQuadsRatio,
                             final double theStraightFlushRatio, final double theRoyalFlushRatio) {

        // Delegates with a winning ratio of 0.0, so the winning value must be supplied later
        // through setWinningRatio.
        this(theHighCardRatio, thePairRatio, theTwoPairRatio, theTripsRatio, theStraightRatio, theFlushRatio,
                theFullHouseRatio, theQuadsRatio, theStraightFlushRatio, theRoyalFlushRatio, 0.0);
    }

    public HandProbabilities(final double theHighCardRatio, final double thePairRatio, final double theTwoPairRatio,
                             final double theTripsRatio, final double theStraightRatio, final double theFlushRatio,
                             final double theFullHouseRatio, final double theQuadsRatio,
                             final double theStraightFlushRatio, final double theRoyalFlushRatio,
                             final double theWinningRatio) {

        // Arguments are assigned in hand-rank order, which differs from the order in which the
        // fields are declared; the parameter positions are what matter to callers.
        this.highCardRatio = theHighCardRatio;
        this.pairRatio = thePairRatio;
        this.twoPairRatio = theTwoPairRatio;
        this.tripsRatio = theTripsRatio;
        this.straightRatio = theStraightRatio;
        this.flushRatio = theFlushRatio;
        this.fullHouseRatio = theFullHouseRatio;
        this.quadsRatio = theQuadsRatio;
        this.straightFlushRatio = theStraightFlushRatio;
        this.royalFlushRatio = theRoyalFlushRatio;
        this.winningRatio = theWinningRatio;

        // Each value is checked on its own; the ratios are not required to add up to any total.
        final boolean ratiosAreValid = isValidRatio(this.highCardRatio) && isValidRatio(this.pairRatio)
                && isValidRatio(this.twoPairRatio) && isValidRatio(this.tripsRatio)
                && isValidRatio(this.straightRatio) && isValidRatio(this.flushRatio)
                && isValidRatio(this.fullHouseRatio) && isValidRatio(this.quadsRatio)
                && isValidRatio(this.straightFlushRatio) && isValidRatio(this.royalFlushRatio)
                && isValidRatio(this.winningRatio);

        // Because the check runs after all assignments, no instance escapes with an out-of-range
        // value: the exception stops construction.
        if (!ratiosAreValid) {
            throw new IllegalArgumentException("All ratios have to be between 0.0 and 1.0, but at least one was not.");
        }
    }

    /**
     * NaN fails because both comparisons on it are false; the bounds themselves pass, so 0.0 and
     * 1.0 are valid, as is -0.0.
     */
    private static boolean isValidRatio(final double ratio) {
        return ratio >= 0.0 && ratio <= 1.0;
    }

    public final double getFlushRatio() {
        return flushRatio;
    }

    /**
     * Stores the value as given; the range check runs only in the constructors.
     */
    public final void setWinningRatio(final double theNewProbability) {
        this.winningRatio = theNewProbability;
    }

    public final double getQuadsRatio() {
        return quadsRatio;
    }

    public final double getFullHouseRatio() {
        return fullHouseRatio;
    }

    public final double getHighCardRatio() {
        return highCardRatio;
    }

    public final double getPairRatio() {
        return pairRatio;
    }

    public final double getRoyalFlushRatio() {
        return royalFlushRatio;
    }

    public final double getStraightRatio() {
        return straightRatio;
    }

    public final double getStraightFlushRatio() {
        return straightFlushRatio;
    }

    public final double getTripsRatio() {
        return tripsRatio;
    }

    public final double getTwoPairRatio() {
        return twoPairRatio;
    }

    /**
     * Returns 0.0 for an instance built with the ten-argument constructor until setWinningRatio is
     * called.
     */
    public final double getWinningRatio() {
        return winningRatio;
    }

    @Override
    public final String toString() {
        // Starts with the fully qualified class name, followed by one "name = value%" line per
        // ratio, as a percentage, in ascending hand rank and then the winning probability.
        final StringBuilder stringBuilder = new StringBuilder(getClass().getName());
        stringBuilder.append("\n");
        stringBuilder.append("high card ratio = ");
        // Each ratio is scaled to a percentage before rounding, so 0.0475 becomes 4.75, is passed
        // with 4 to HandData, and is followed by "%".
        stringBuilder.append(HandData.roundToFourDecimals(highCardRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("pair ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(pairRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("two pair ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(twoPairRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("trips ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(tripsRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("straight ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(straightRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("flush ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(flushRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("full house ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(fullHouseRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("four of a kind ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(quadsRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("straight flush ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(straightFlushRatio * 100, 4));
        stringBuilder.append("%\n");
        stringBuilder.append("royal flush ratio = ");
        stringBuilder.append(HandData.roundToFourDecimals(royalFlushRatio * 100, 4));
        stringBuilder.append("%\n");
        // The winning line always comes last, after the ten hand categories.
        stringBuilder.append("overall winning probability = ");
        stringBuilder.append(HandData.roundToFourDecimals(winningRatio * 100, 4));
        stringBuilder.append("%\n");
        // Every line, including the last, ends with a newline.
        return stringBuilder.toString();
    }
}
