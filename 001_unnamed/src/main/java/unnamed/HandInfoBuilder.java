/*
 * Every field is public and mutable, with no checks; a result field left unset stays null and a
 * flag left unset stays false.
 */
package unnamed;

/**
 * Collects the facts of a hand that HandState.computeStrength finds; HandData copies them.
 */
public final class HandInfoBuilder {
    public Rank pairRank = null;
    public Rank[] twoPairRanks = null;
    public Rank tripsRank = null;
    public Rank[] fullHouseRanks = null;
    public Rank straightHighRank = null;
    public Suit flushSuit = null;
    public Rank fourOfAKindRank = null;
    public Card straightFlushCard = null;
    public Suit royalFlushSuit = null;

    /**
     * The flags are separate from the result fields, so whoever fills the builder must set both.
     */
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
