/*
 * Decides heads-up Texas Hold'em showdowns between one player hand and every possible or randomly
 * sampled opponent hand, and counts wins, ties and total matchups. The two tally methods build an
 * opponent HandState on the player's board for each two-card opponent hand and pass it to
 * resolveShowdown. resolveShowdown fills the player's category flags and ranks, from the player's
 * StatisticState when present or from HoldemHandAnalyzer otherwise. It then walks the categories
 * from royal flush down to high card, computing the opponent's hand one category at a time. All of
 * this state lives in instance fields that every call overwrites.
 */
package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.statistic.StatisticState;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.Participant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base calculator for Texas Hold'em showdown outcomes.
 */
public abstract class OutcomeCalculator {

    /**
     * tieIndex and totalIndex equal the positions of ties and matchups in the {wins, ties,
     * matchups} arrays the tally methods return, and initialCount matches their zero start.
     */
    protected int initialCount = 0;
    protected int tieIndex = 1;
    protected int totalIndex = 2;
    /**
     * Ranks and suits describing the player's made hands, refreshed by each resolveShowdown call;
     * a null value means that category is absent or was not yet computed.
     */
    protected Rank pairRank;
    protected Rank[] twoPairRanks;
    protected Rank tripsRank;
    protected Rank straightRank;
    protected Suit flushSuit;
    protected Rank[] fullHouseRanks;
    protected Rank quadRank;
    protected Card straightFlushCard;
    protected Suit royalFlushSuit;

    /**
     * Player flags set once per showdown; when copied from a StatisticState they can be true while
     * the matching rank field is still null, which is why each category block recomputes the rank
     * on demand.
     */
    private boolean hasPair;
    private boolean hasTwoPair;
    private boolean hasTrips;
    private boolean hasStraight;
    private boolean hasFlush;
    private boolean hasFullHouse;
    private boolean hasFourOfAKind;
    private boolean hasStraightFlush;
    private boolean hasRoyalFlush;
    /**
     * Opponent flags are filled lazily, one category per block, so a call that returns early
     * leaves the lower categories false.
     */
    private boolean opponentHasPair;
    private boolean opponentHasTwoPair;
    private boolean opponentHasTrips;
    private boolean opponentHasStraight;
    private boolean opponentHasFlush;
    private boolean opponentHasFullHouse;
    private boolean opponentHasFourOfAKind;
    private boolean opponentHasStraightFlush;
    private boolean opponentHasRoyalFlush;

    /**
     * Returns PLAYER, OPPONENT or BOTH for a tie. Categories are checked strongest first, and the
     * first block that yields a non-null result ends the method. Equal categories are compared by
     * rank and, where the hand uses fewer than five cards, by kickers.
     */
    private Participant resolveShowdown(HandState player, HandState opponent) {
        StatisticState cachedStats = player.getStatisticState();
        // Reusing a precomputed StatisticState spares the nine analyzer calls, which matters
        // because the same player is compared against many opponents.
        if (cachedStats != null) {
            this.hasPair = cachedStats.isHasPair();
            this.hasTwoPair = cachedStats.isHasTwoPair();
            this.hasTrips = cachedStats.isHasTrips();
            this.hasStraight = cachedStats.isHasStraight();
            this.hasFlush = cachedStats.isHasFlush();
            this.hasFullHouse = cachedStats.isHasFullHouse();
            this.hasFourOfAKind = cachedStats.isHasFourOfAKind();
            this.hasStraightFlush = cachedStats.isHasStraightFlush();
            this.hasRoyalFlush = cachedStats.isHasRoyalFlush();
            this.pairRank = cachedStats.getPair();
            this.twoPairRanks = cachedStats.getTwoPair();
            this.tripsRank = cachedStats.getTrips();
            this.straightRank = cachedStats.getStraight();
            this.flushSuit = cachedStats.getFlush();
            this.fullHouseRanks = cachedStats.getFullHouse();
            this.quadRank = cachedStats.getFourOfAKind();
            this.straightFlushCard = cachedStats.getStraightFlush();
            this.royalFlushSuit = cachedStats.getRoyalFlush();
        } else {
            this.pairRank = HoldemHandAnalyzer.findPairRank(player);
            this.twoPairRanks = HoldemHandAnalyzer.findTwoPairRanks(player);
            this.tripsRank = HoldemHandAnalyzer.findThreeOfAKindRank(player);
            this.straightRank = HoldemHandAnalyzer.findStraightHighRank(player);
            this.flushSuit = HoldemHandAnalyzer.findFlushSuit(player);
            this.fullHouseRanks = HoldemHandAnalyzer.findFullHouseRanks(player);
            this.quadRank = HoldemHandAnalyzer.findFourOfAKindRank(player);
            this.straightFlushCard = HoldemHandAnalyzer.findStraightFlushHighCard(player);
            this.royalFlushSuit = HoldemHandAnalyzer.findRoyalFlushSuit(player);
            // Each flag is derived from its analyzer result, so on this path the flags and ranks
            // always agree.
            this.hasPair = this.pairRank != null;
            this.hasTwoPair = this.twoPairRanks != null;
            this.hasTrips = this.tripsRank != null;
            this.hasStraight = this.straightRank != null;
            this.hasFlush = this.flushSuit != null;
            this.hasFullHouse = this.fullHouseRanks != null;
            this.hasFourOfAKind = this.quadRank != null;
            this.hasStraightFlush = this.straightFlushCard != null;
            this.hasRoyalFlush = this.royalFlushSuit != null;
        }

        // Resets every opponent flag so that categories this call never reaches don't keep values
        // from the previous matchup.
        this.opponentHasPair = false;
        this.opponentHasTwoPair = false;
        this.opponentHasTrips = false;
        this.opponentHasStraight = false;
        this.opponentHasFlush = false;
        this.opponentHasFullHouse = false;
        this.opponentHasFourOfAKind = false;
        this.opponentHasStraightFlush = false;
        this.opponentHasRoyalFlush = false;

        this.opponentHasRoyalFlush = HoldemHandAnalyzer.findRoyalFlushSuit(opponent) != null;
        // Both royal, player only and opponent only decide at once; null means neither has one and
        // the search continues.
        Participant resolved = this.hasRoyalFlush ? (this.opponentHasRoyalFlush ? Participant.BOTH : Participant.PLAYER)
                : (this.opponentHasRoyalFlush ? Participant.OPPONENT : null);
        if (resolved != null) {
            return resolved;
        }

        Card opponentStraightFlush = HoldemHandAnalyzer.findStraightFlushHighCard(opponent);
        this.opponentHasStraightFlush = opponentStraightFlush != null;
        if (this.hasStraightFlush) {
            if (this.opponentHasRoyalFlush) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasStraightFlush) {
                // A cached StatisticState may report a straight flush without its high card, so
                // the card is computed only when a comparison needs it.
                if (this.straightFlushCard == null) {
                    this.straightFlushCard = HoldemHandAnalyzer.findStraightFlushHighCard(player);
                }
                // Straight flushes are ranked by their high card alone, because the other four
                // cards follow from it.
                resolved = HoldemHandAnalyzer.compareRanks(this.straightFlushCard.getRank(), opponentStraightFlush.getRank());
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasStraightFlush) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        // When this block is reached, the opponent has no royal or straight flush unless the
        // player has one too, in which case the method has already returned.
        Rank opponentQuad = HoldemHandAnalyzer.findFourOfAKindRank(opponent);
        this.opponentHasFourOfAKind = opponentQuad != null;
        if (this.hasFourOfAKind) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasFourOfAKind) {
                if (this.quadRank == null) {
                    this.quadRank = HoldemHandAnalyzer.findFourOfAKindRank(player);
                }
                // compareRanks yields BOTH on equal quad ranks, which triggers the kicker
                // comparison below.
                resolved = HoldemHandAnalyzer.compareRanks(this.quadRank, opponentQuad);
                if (resolved == Participant.BOTH) {
                    // With equal quads, the single best card outside that rank decides; removing
                    // opponentQuad is the same as removing the player's rank since they are equal.
                    resolved = compareAfterRemovingRanks(
                            player.getAllCards(),
                            opponent.getAllCards(),
                            1,
                            opponentQuad);
                }
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasFourOfAKind) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Rank[] opponentFullHouse = HoldemHandAnalyzer.findFullHouseRanks(opponent);
        this.opponentHasFullHouse = opponentFullHouse != null;
        if (this.hasFullHouse) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasFullHouse) {
                if (this.fullHouseRanks == null) {
                    this.fullHouseRanks = HoldemHandAnalyzer.findFullHouseRanks(player);
                }
                // A full house uses all five cards, so comparing the trips and pair ranks is final
                // and no kicker step follows.
                resolved = HoldemHandAnalyzer.compareRankArrays(this.fullHouseRanks, opponentFullHouse);
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasFullHouse) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Suit opponentFlush = HoldemHandAnalyzer.findFlushSuit(opponent);
        this.opponentHasFlush = opponentFlush != null;
        if (this.hasFlush) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind
                    || this.opponentHasFullHouse) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasFlush) {
                // Same lazy fill as above, needed because cached stats may lack the suit.
                if (this.flushSuit == null) {
                    this.flushSuit = HoldemHandAnalyzer.findFlushSuit(player);
                }
                // compareCardLists compares the top five cards of each flush suit.
                List<Card> playerFlushCards = HoldemHandAnalyzer.getCardsOfSuit(player, this.flushSuit);
                // Each side uses its own flush suit, since only the ranks inside the suit matter.
                List<Card> opponentFlushCards = HoldemHandAnalyzer.getCardsOfSuit(opponent, opponentFlush);
                resolved = HoldemHandAnalyzer.compareCardLists(playerFlushCards, opponentFlushCards);
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasFlush) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Rank opponentStraight = HoldemHandAnalyzer.findStraightHighRank(opponent);
        this.opponentHasStraight = opponentStraight != null;
        if (this.hasStraight) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind
                    || this.opponentHasFullHouse || this.opponentHasFlush) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasStraight) {
                if (this.straightRank == null) {
                    this.straightRank = HoldemHandAnalyzer.findStraightHighRank(player);
                }
                // Straights use five cards, so the high rank alone settles the result.
                resolved = HoldemHandAnalyzer.compareRanks(this.straightRank, opponentStraight);
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasStraight) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Rank opponentTrips = HoldemHandAnalyzer.findThreeOfAKindRank(opponent);
        this.opponentHasTrips = opponentTrips != null;
        if (this.hasTrips) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind
                    || this.opponentHasFullHouse || this.opponentHasFlush || this.opponentHasStraight) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasTrips) {
                if (this.tripsRank == null) {
                    this.tripsRank = HoldemHandAnalyzer.findThreeOfAKindRank(player);
                }
                resolved = HoldemHandAnalyzer.compareRanks(this.tripsRank, opponentTrips);
                if (resolved == Participant.BOTH) {
                    // Equal trips leave two kicker slots, so the top two remaining cards are
                    // compared; with trips 9 on board K 9 9 4 2, hands A-9 and Q-9 compare A,K
                    // against Q,K.
                    resolved = compareAfterRemovingRanks(
                            player.getAllCards(),
                            opponent.getAllCards(),
                            2,
                            opponentTrips);
                }
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasTrips) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Rank[] opponentTwoPair = HoldemHandAnalyzer.findTwoPairRanks(opponent);
        this.opponentHasTwoPair = opponentTwoPair != null;
        if (this.hasTwoPair) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind
                    || this.opponentHasFullHouse || this.opponentHasFlush || this.opponentHasStraight
                    || this.opponentHasTrips) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasTwoPair) {
                if (this.twoPairRanks == null) {
                    this.twoPairRanks = HoldemHandAnalyzer.findTwoPairRanks(player);
                }
                // Compares both pair ranks; on a full match the fifth card decides below.
                resolved = HoldemHandAnalyzer.compareRankArrays(this.twoPairRanks, opponentTwoPair);
                if (resolved == Participant.BOTH) {
                    // The whole two-pair array is passed as the varargs, so both pair ranks are
                    // removed before taking one kicker.
                    resolved = compareAfterRemovingRanks(
                            player.getAllCards(),
                            opponent.getAllCards(),
                            1,
                            opponentTwoPair);
                }
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasTwoPair) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        Rank opponentPair = HoldemHandAnalyzer.findPairRank(opponent);
        this.opponentHasPair = opponentPair != null;
        if (this.hasPair) {
            if (this.opponentHasRoyalFlush || this.opponentHasStraightFlush || this.opponentHasFourOfAKind
                    || this.opponentHasFullHouse || this.opponentHasFlush || this.opponentHasStraight
                    || this.opponentHasTrips || this.opponentHasTwoPair) {
                resolved = Participant.OPPONENT;
            } else if (this.opponentHasPair) {
                if (this.pairRank == null) {
                    this.pairRank = HoldemHandAnalyzer.findPairRank(player);
                }
                // Equal pairs leave three kicker slots; on board K 9 5 2 3, hands A-K and Q-K both
                // pair kings and then compare A,9,5 against Q,9,5.
                resolved = HoldemHandAnalyzer.compareRanks(this.pairRank, opponentPair);
                if (resolved == Participant.BOTH) {
                    resolved = compareAfterRemovingRanks(
                            player.getAllCards(),
                            opponent.getAllCards(),
                            3,
                            opponentPair);
                }
            } else {
                resolved = Participant.PLAYER;
            }
        } else if (this.opponentHasPair) {
            resolved = Participant.OPPONENT;
        }
        if (resolved != null) {
            return resolved;
        }

        // Nothing made for either side, so the five highest of each side's full seven cards
        // decide.
        List<Card> playerHigh = HoldemHandAnalyzer.getTopCards(player.getAllCards(), 5);
        List<Card> opponentHigh = HoldemHandAnalyzer.getTopCards(opponent.getAllCards(), 5);
        return HoldemHandAnalyzer.compareCardLists(playerHigh, opponentHigh);
    }

    /**
     * Counts outcomes against every two-card opponent hand produced by HandState.createDeck for
     * the player's hole cards and board, returning {wins, ties, matchups}.
     */
    protected final double[] tallyAllOpponentHands(HandState player) {
        List<Card> sharedBoard = player.getBoard();
        double totalPlayerWins = 0;
        double totalTies = 0;
        double totalMatchups = 0;

        // The iterator is built from the player's hole cards and board, so the opponent hands it
        // yields are drawn around those known cards.
        Iterator<List<Card>> opponentIterator = HandState.createDeck(player.getFirstCard(), player.getSecondCard(), sharedBoard, null, 2);
        while (opponentIterator.hasNext()) {
            List<Card> oppCards = opponentIterator.next();
            // The opponent shares the player's board, so only the two hole cards differ between
            // the hands.
            HandState opponentState = new HandState(oppCards.get(0), oppCards.get(1), sharedBoard);
            Participant outcome = resolveShowdown(player, opponentState);
            // OPPONENT and any other result are counted only in the matchup total, so losses equal
            // matchups minus wins minus ties.
            if (Participant.PLAYER.equals(outcome)) {
                totalPlayerWins++;
            } else if (Participant.BOTH.equals(outcome)) {
                totalTies++;
            }
            totalMatchups++;
        }
        // Counts are doubles so callers can divide them directly into fractions.
        return new double[]{totalPlayerWins, totalTies, totalMatchups};
    }

    /**
     * Monte Carlo version of the tally that draws exactly sampleCount random opponent hands
     * instead of enumerating them. A sampleCount of zero or less returns {0, 0, 0}.
     */
    protected final double[] sampleOpponentHands(HandState player, int sampleCount) {
        List<Card> sharedBoard = player.getBoard();
        double totalPlayerWins = 0;
        double totalTies = 0;
        double totalMatchups = 0;

        // Remaining deck: all cards minus the player's hole cards and the board
        Card firstCard = player.getFirstCard();
        Card secondCard = player.getSecondCard();
        // Copies the shared card list so the removals below don't change Cards.ALL_CARDS.
        List<Card> availableCards = new ArrayList<>(Cards.ALL_CARDS);
        // Null checks allow a player hand with missing hole cards or no board; with two hole cards
        // and a five-card board, seven cards are removed.
        if (firstCard != null) {
            availableCards.remove(firstCard);
        }
        if (secondCard != null) {
            availableCards.remove(secondCard);
        }
        if (sharedBoard != null) {
            availableCards.removeAll(sharedBoard);
        }
        // Opponent hands are drawn only from cards not already held by the player or the board, so
        // no card can be dealt twice within one matchup.
        Iterator<List<Card>> opponentIterator = new RandomCombinationIterator(availableCards, 2);

        // next is called sampleCount times, so the matchup total always equals sampleCount when it
        // is positive.
        for (int i = 1; i <= sampleCount; i++) {
            List<Card> oppCards = opponentIterator.next();
            HandState opponentState = new HandState(oppCards.get(0), oppCards.get(1), sharedBoard);
            Participant outcome = resolveShowdown(player, opponentState);
            if (Participant.PLAYER.equals(outcome)) {
                totalPlayerWins++;
            } else if (Participant.BOTH.equals(outcome)) {
                totalTies++;
            }
            totalMatchups++;
        }
        return new double[]{totalPlayerWins, totalTies, totalMatchups};
    }


    /**
     * Breaks a tie between equal made hands by removing the shared made ranks from both seven-card
     * lists and comparing the top limit remaining cards. The parameters are reassigned to the
     * reduced lists, and the varargs accept one rank or a whole array.
     */
    private static Participant compareAfterRemovingRanks(List<Card> playerCards,
                                                         List<Card> opponentCards,
                                                         int limit,
                                                         Rank... ranksToRemove) {
        // Every listed rank is removed from both sides, so cards of those ranks can't be counted
        // again as kickers.
        for (Rank rank : ranksToRemove) {
            playerCards = HoldemHandAnalyzer.excludeRank(playerCards, rank);
            opponentCards = HoldemHandAnalyzer.excludeRank(opponentCards, rank);
        }
        // The limit is five minus the cards the made hand uses: 1 for quads, 2 for trips, 1 for
        // two pair and 3 for one pair.
        List<Card> playerTop = HoldemHandAnalyzer.getTopCards(playerCards, limit);
        List<Card> opponentTop = HoldemHandAnalyzer.getTopCards(opponentCards, limit);
        return HoldemHandAnalyzer.compareCardLists(playerTop, opponentTop);
    }
}
