package unnamed;

/**
 * Collects the facts of a hand that HandState.computeStrength finds; HandData copies them.
 */
public final class HandInfoBuilder {
    public Rank2 rank = null;
    public Rank2[] ranks = null;
    public Rank2 secondRank = null;
    public Rank2[] secondRanks = null;
    public Rank2 thirdRank = null;
    public Suit2 suit = null;
    public Rank2 fourthRank = null;
    public Card2 card = null;
    public Suit2 secondSuit = null;

    public boolean isPair;
    public boolean isSuited;
    public boolean isConnected;
    public boolean isStraight;
    public boolean isFlush;
    public boolean isFullHouse;
    public boolean isFourOfAKind;
    public boolean isTrips;
    public boolean isTwoPair;
}
