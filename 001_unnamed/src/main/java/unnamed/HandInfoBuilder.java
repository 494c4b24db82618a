package unnamed;

/**
 * Collects the facts of a hand that HandState.computeStrength finds; HandData copies them.
 */
public final class HandInfoBuilder {
    public Rank2 pairRank = null;
    public Rank2[] twoPairRanks = null;
    public Rank2 tripsRank = null;
    public Rank2[] fullHouseRanks = null;
    public Rank2 straightHighRank = null;
    public Suit2 flushSuit = null;
    public Rank2 fourOfAKindRank = null;
    public Card2 straightFlushCard = null;
    public Suit2 royalFlushSuit = null;

    public boolean isPair;
    public boolean isTwoPair;
    public boolean isTrips;
    public boolean isStraight;
    public boolean isFlush;
    public boolean isFullHouse;
    public boolean isFourOfAKind;
    public boolean isStraightFlush;
    public boolean isRoyalFlush;
}
