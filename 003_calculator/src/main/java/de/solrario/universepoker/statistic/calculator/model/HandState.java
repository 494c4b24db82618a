/*
 * Captures two hole cards and a board of 0, 3, 4 or 5 cards, and precomputes a combined card list
 * plus per-rank and per-suit counts that the HoldemHandAnalyzer helpers read. With
 * StatisticsRequest.YES and a full board it also derives a StatisticState: the highest pair, two
 * pair, trips, straight, flush, full house, quads, straight flush and royal flush suit among the
 * seven cards. The static createDeck builds a CombinationIterator over Cards.ALL_CARDS minus the
 * given known cards. The getters hand out the internal list and arrays directly, so callers share
 * them with this state.
 */
package de.solrario.universepoker.statistic.calculator.model;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.statistic.StatisticState;
import de.solrario.universepoker.statistic.calculator.combinations.CombinationIterator;
import de.solrario.universepoker.statistic.calculator.combinations.HoldemHandAnalyzer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class models the state of the hole cards and the card on the board. Instances of this class are besides cards immutable.
 */
public class HandState {

    private Card firstCard;
    private Card secondCard;
    private Card[] boardCards;
    private List<Card> allCards;
    /**
     * Rank counts are indexed by Rank index (0 to 12) and suit counts by Suit index (0 to 3).
     */
    private int[] rankCounts;
    private int[] suitCounts;
    private int cardCount;
    /**
     * Stays null unless the second constructor is called with StatisticsRequest.YES.
     */
    private StatisticState statisticState;

//region Constructors

    public HandState(final Card card1, final Card card2, final List<Card> board) {
        if (card1 == null || card2 == null || board == null) {
            throw new IllegalArgumentException("card1, card2 and/or board has to be not null.");
        }
        // Null was rejected just above, so board.size() is safe to call here.
        if (!board.isEmpty() && board.size() != 3 && board.size() != 4 && board.size() != 5) {
            throw new IllegalArgumentException("The board has to contain 0, 3, 4 or 5 cards, but got: " + board.size());
        }

        this.firstCard = card1;
        this.secondCard = card2;

        // Copies the board into a new array, so later changes to the caller's list do not reach
        // boardCards.
        this.boardCards = board.toArray(new Card[board.size()]);

        // Board cards come first, then the two hole cards, so cardCount ranges from 2 to 7;
        // duplicate cards are not rejected.
        this.allCards = new ArrayList<Card>(board);
        this.allCards.add(card1);
        this.allCards.add(card2);

        this.cardCount = this.allCards.size();

        this.rankCounts = HoldemHandAnalyzer.countRanks(this.firstCard, this.secondCard, this.boardCards);
        this.suitCounts = HoldemHandAnalyzer.countSuits(this.firstCard, this.secondCard, this.boardCards);
    }


    /**
     * The delegated constructor checks nulls and board size first; a mode of NO or null leaves
     * statisticState null.
     */
    public HandState(final Card card1, final Card card2, final List<Card> board, final StatisticsRequest mode) {
        this(card1, card2, board);
        if (StatisticsRequest.YES == mode && board.size() != 5) {
            throw new IllegalArgumentException("If statistics have to be calculated the full board has to be set, but got only "
                    + board.size() + " cards at the board!");
        }
        if (StatisticsRequest.YES == mode) {
            statisticState = buildStatisticState();
        }
    }

//endregion


//region Getter

    public final List<Card> getBoard() {
        // Arrays.asList returns a fixed-size view backed by boardCards, so calling set on it
        // changes this state's board.
        return Arrays.<Card>asList(boardCards);
    }

    public final Card getFirstCard() {
        return firstCard;
    }

    public final Card getSecondCard() {
        return secondCard;
    }

    public final List<Card> getAllCards() {
        return allCards;
    }

    public final int[] getRankCounts() {
        return rankCounts;
    }

    public final int[] getSuitCounts() {
        return suitCounts;
    }

    public final int getCardCount() {
        return cardCount;
    }

    public final boolean containsCard(final Card card) {
        // Matching relies on Card.equals across both hole cards and the board.
        return allCards.contains(card);
    }

    public final StatisticState getStatisticState() {
        return statisticState;
    }

//endregion


//region Statistics calculation

    /**
     * Analyzes all possible statistical attributes of hand state and returns them.
     *
     * @return statistics.
     */
    private StatisticState buildStatisticState() {
        Rank pair = null;
        Rank secondPair = null;
        Rank trips = null;
        Rank secondTrips = null;
        Rank quads = null;
        Rank straightPlayer = null;
        Suit flushSuit = null;
        Card straightFlush = null;
        Suit royalFlushSuit = null;
        // Holds the indices of a run of consecutive present ranks, highest first; straightCounter
        // is the run length.
        int[] straightIndices = new int[5];
        int straightCounter = 0;

        //preparations
        int[] rankCounts = this.rankCounts;
        // Scanning from index 12 down finds higher ranks first, so with three pairs at indices 10,
        // 7 and 3 you get pair=10 and secondPair=7, and index 3 is dropped.
        for (int i = 12; i >= 0; i--) {
            if (rankCounts[i] == 2) {
                if (pair == null) {
                    pair = Rank.getByIndex(i);
                } else if (secondPair == null) {
                    secondPair = Rank.getByIndex(i);
                }
            } else if (rankCounts[i] == 3) {
                if (trips == null) {
                    trips = Rank.getByIndex(i);
                } else if (secondTrips == null) {
                    secondTrips = Rank.getByIndex(i);
                }
            } else if (rankCounts[i] == 4) {
                if (quads == null) {
                    quads = Rank.getByIndex(i);
                }
            }

            // A run of 5 is recognised at the start of the next iteration; for example, ranks 12
            // to 8 present gives straightPlayer = index 12 when i=7. Any absent rank resets the
            // run.
            if (straightPlayer == null) {
                if (straightCounter == 5) {
                    straightPlayer = Rank.getByIndex(straightIndices[0]);
                } else if (rankCounts[i] == 0) {
                    straightCounter = 0;
                    straightIndices = new int[5];
                } else {
                    straightIndices[straightCounter] = i;
                    straightCounter += 1;
                }
            }
        }

        // A five-card run ending at index 0 is never seen inside the loop, because the loop stops
        // before the next check.
        if (straightCounter == 5 && straightPlayer == null) {
            straightPlayer = Rank.getByIndex(straightIndices[0]);
        }
        // A four-card run left at the end covers indices 3 to 0; if an ace is present it completes
        // the low straight, which is reported by its top index 3.
        if (straightCounter == 4 && straightPlayer == null && rankCounts[Rank.ACE.getIndex()] > 0) {
            straightIndices[4] = Rank.ACE.getIndex();
            straightPlayer = Rank.getByIndex(straightIndices[0]);
        }

        final int[] suitCounts = this.suitCounts;
        // Seven cards can hold at most one suit with five or more cards, so stopping at the first
        // match loses nothing.
        for (int i = 0; i <= 3; i++) {
            if (suitCounts[i] >= 5) {
                flushSuit = Suit.getByIndex(i);
                break;
            }
        }

        Rank fullHouseHigh = null;
        Rank fullHouseLow = null;
        // Trips plus either second trips or a pair make a full house; for example, trips at
        // indices 9 and 4 give high 9 and low 4.
        if (trips != null && (secondTrips != null || pair != null)) {
            fullHouseHigh = trips;
            fullHouseLow = secondTrips == null ? pair : secondTrips;
        }

        if (flushSuit != null) {
            // Recounts ranks over only the flush-suit cards; when at least five straight indices
            // come back, the first one gives the straight flush's rank.
            List<Card> flushCardList = HoldemHandAnalyzer.getCardsOfSuit(this, flushSuit);
            int[] rankCount = HoldemHandAnalyzer.countRanks(null, null,
                    flushCardList.toArray(new Card[flushCardList.size()]));
            int[] flushStraights = HoldemHandAnalyzer.findStraightIndices(rankCount);
            if (flushStraights.length >= 5) {
                straightFlush = new Card(Rank.getByIndex(flushStraights[0]), flushSuit);
            }

            // The royal flush lookup runs only when a flush suit exists.
            royalFlushSuit = HoldemHandAnalyzer.findRoyalFlushSuit(this);
        }

        // The same pair is passed to setPair and setTwoPair, and any of the ranks or suits may be
        // null when that hand is absent.
        return new StatisticState.Builder()
                .setPair(pair)
                .setTwoPair(pair, secondPair)
                .setTrips(trips)
                .setStraight(straightPlayer)
                .setFlush(flushSuit)
                .setFullHouse(fullHouseHigh, fullHouseLow)
                .setFourOfAKind(quads)
                .setStraightFlush(straightFlush)
                .setRoyalFlush(royalFlushSuit)
                .create();
    }

//endregion


//region static

    public static CombinationIterator createDeck(final Card excludeCard1, final Card excludeCard2, final List<Card> excludeBoard,
                                                       final List<Participant> withWhom, final int from) {
        // Works on a copy, so removing cards never changes Cards.ALL_CARDS; null exclusions are
        // simply skipped.
        List<Card> fullDeck = new ArrayList<Card>(Cards.ALL_CARDS);
        if (excludeCard1 != null) {
            fullDeck.remove(excludeCard1);
        }
        if (excludeCard2 != null) {
            fullDeck.remove(excludeCard2);
        }
        if (excludeBoard != null) {
            fullDeck.removeAll(excludeBoard);
        }
        return new CombinationIterator(fullDeck, from);
    }

//endregion

}
