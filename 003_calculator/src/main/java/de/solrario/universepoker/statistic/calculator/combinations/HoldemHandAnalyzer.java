/*
 * Static helpers that find poker hand categories in a HandState and compare two hands, plus a
 * fixed table of Statistics keyed by starting-hand name. The find methods read rank counts indexed
 * 0 to 12 and suit counts indexed 0 to 3, which HandState supplies. They scan ranks from index 12
 * downward so the first hit is the highest, and they return null when the category is absent;
 * several of them first return null when the hand has too few cards. countRanks and countSuits
 * build the same kind of count arrays from loose cards, and findStraightFlushHighCard uses
 * countRanks to rerun the straight search on the cards of a single suit. The compare methods turn
 * a Rank comparator result into a Participant; the card-list variant first needs sortCards to put
 * both hands in the same order. The statistics map is filled once in the static initializer and
 * afterwards only read through getStatistics.
 */
package de.solrario.universepoker.statistic.calculator.combinations;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.constants.common.SortOrder;
import de.solrario.universepoker.domain.statistic.Statistics;
import de.solrario.universepoker.statistic.calculator.model.HandState;
import de.solrario.universepoker.statistic.calculator.model.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and no instance state. Every method works on its arguments alone,
 * except getStatistics, which reads the shared table built when the class is initialized.
 */
public final class HoldemHandAnalyzer {

    /**
     * Maps a starting-hand key such as "AKs", "72o" or "99" to its Statistics record. It is a raw
     * HashMap, so values come back as Object and getStatistics casts them. The static initializer
     * at the end of the class is its only writer and puts 169 entries: one for each pair key and
     * two for each unpaired rank combination.
     */
    private static final Map statisticsByHand = new HashMap();

    /**
     * Returns a new ArrayList holding the same cards in the order set by
     * Card.getComparator(SortOrder.DESC); the caller's list is copied first and left unchanged.
     * getCardsOfSuit, getTopCards and compareCardLists all rely on this shared order.
     * compareCardLists in particular needs both hands in the same order so that position i of one
     * list lines up with position i of the other.
     */
    public static List sortCards(List list) {
        // sort desc
        List list1 = new ArrayList(list);
        // The switch is on a constant, so only the DESC branch ever runs.
        switch ( SortOrder.DESC) {
            case DESC:
                // Collections.sort is stable, so cards the comparator treats as equal keep the
                // relative order they had in the input list.
                Collections.sort(list1, Card.getComparator(SortOrder.DESC));
                break;

            case ASC:
                Collections.sort(list1, Card.getComparator(SortOrder.ASC));
                break;

            default:
                throw new UnsupportedOperationException("Got an unsupported sort order: " + SortOrder.DESC);
        }

        return list1;
    }

    /**
     * Returns the highest rank held exactly twice, or null. Counts of three or four do not
     * qualify, so trips of kings with a pair of sevens yields the seven rank, and a hand without
     * any pair yields null. No card-count guard is needed, because a count of two already implies
     * at least two cards.
     */
    public static Rank findPairRank(HandState handstate) {
        return findRankWithCount(handstate, 2);
    }

    /**
     * Returns the two highest ranks held exactly twice as {high, low}, or null when fewer than two
     * such ranks exist. With pairs at three ranks, for example queens, nines and fours, the scan
     * stops at the nines and the fours are never reached. Ranks held three times are skipped, so
     * trips plus a single pair also yields null.
     */
    public static Rank[] findTwoPairRanks(HandState handstate) {
        // Two pairs need at least four cards. Below that, the counts cannot hold two entries of
        // two, so the scan is skipped.
        if (handstate.getCardCount() < 4)
            return null;

        Rank highRank = null;
        Rank lowRank = null;
        int[] rankCounts = handstate.getRankCounts();
        // find the two top ranks
        for (int i = 12; i >= 0; i--) {
            // The else belongs to the inner if: the first count-two rank seen fills highRank and
            // the next one fills lowRank. Because the loop runs from index 12 down, highRank
            // always has the larger index.
            if (rankCounts[i] == 2)
                if (highRank == null) highRank = Rank.getByIndex(i);
                else
                    lowRank = Rank.getByIndex(i);

            // Returning as soon as both ranks are set means lowRank is written at most once, and
            // any lower pairs are never looked at.
            if (lowRank != null && highRank != null)
                return (new Rank[]{highRank, lowRank});
        }

        return null;
    }

    /**
     * Returns the highest rank held exactly three times, or null. A rank held four times does not
     * count as trips here, so four of a kind has to be checked separately through
     * findFourOfAKindRank.
     */
    public static Rank findThreeOfAKindRank(HandState handstate) {
        if (handstate.getCardCount() < 3)
            return null;
        else
            return findRankWithCount(handstate, 3);
    }

    /**
     * Shared scan for exact counts. It walks the rank counts from index 12 down and returns the
     * first rank whose count equals count, so the highest matching rank wins. It returns null when
     * nothing matches, which includes an empty hand where every count is zero and count is
     * positive.
     */
    private static Rank findRankWithCount(HandState handstate, int count) {
        int[] counts = handstate.getRankCounts();
        for (int i = 12; i >= 0; i--)
            if (counts[i] == count)
                return Rank.getByIndex(i);

        return null;
    }

    /**
     * Returns the top rank of a straight, or null for fewer than five cards or no straight.
     * findStraightIndices lists the run from its top index down, so element 0 is the top. For an
     * ace-low run the array is {3, 2, 1, 0, ace index}, and the result is the rank at index 3, not
     * the ace.
     */
    public static Rank findStraightHighRank(HandState handstate) {
        if (handstate.getCardCount() < 5) return null;

        // The rank counts are passed in unchanged, so the cards of the straight may be of mixed
        // suits; findStraightFlushHighCard is the variant that looks at one suit at a time.
        int[] straightIndices = findStraightIndices(handstate.getRankCounts());
        // findStraightIndices returns either five indices or an empty array, so a non-empty result
        // is enough to mean a straight.
        if (straightIndices.length > 0)
            return Rank.getByIndex(straightIndices[0]);
        else
            return null;
    }

    /**
     * Returns the suit at the first suit index, counting up from 0, that holds five or more cards,
     * or null. With seven cards only one suit can reach five, so the scan order makes no
     * difference there; with more cards, the lowest suit index would win.
     */
    public static Suit findFlushSuit(HandState handstate) {
        if (handstate.getCardCount() < 5)
            return null;
        int[] suitCounts = handstate.getSuitCounts();
        for (int i = 0; i <= 3; i++)
            if (suitCounts[i] >= 5)
                return Suit.getByIndex(i);

        return null;
    }

    /**
     * Returns {trips rank, pair rank} for a full house, or null. Trips ranks are collected highest
     * first. A single trips needs a separate pair, while two trips can use the lower one as the
     * pair part. Ranks held four times never match, because both the trips scan and
     * findRankWithCount look for exact counts; for example, quad aces with trip kings yields null.
     */
    public static Rank[] findFullHouseRanks(HandState handstate) {
        if (handstate.getCardCount() < 5) return null;

        Rank[] foundTripsRanks = null;
        if (handstate.getCardCount() >= 3) {
            // Leaves room for rankCounts.length / 3 trips ranks, which is 4 for a 13-slot count
            // array. j points at the next free slot and ends as the number of trips found.
            Rank[] tripsRanks = new Rank[handstate.getRankCounts().length / 3];
            int[] rankCounts = handstate.getRankCounts();
            int j = 0;
            // Scanning from high to low keeps tripsRanks[0] as the highest trips rank, which the
            // result below relies on.
            for (int k = 12; k >= 0; k--) {
                if (rankCounts[k] == 3) {
                    tripsRanks[j++] = Rank.getByIndex(k);
                    // Stops once another trips would need more cards than the hand holds. With
                    // seven cards: after the first trips, (1+1)*3 = 6 is not above 7, so the scan
                    // goes on; after the second, (2+1)*3 = 9 is above 7, so it breaks.
                    if ((j + 1) * 3 > handstate.getCardCount()) {
                        foundTripsRanks = copyRankPrefix(tripsRanks, j);
                        break;
                    }
                }
            }

            // This also runs after the break and builds the same prefix again, so foundTripsRanks
            // always holds exactly the j trips ranks found, highest first.
            if (j > 0)
                foundTripsRanks = copyRankPrefix(tripsRanks, j);
        }
        // The pair candidate is the highest rank held exactly twice. It can be null even when a
        // full house exists, namely through two trips.
        Rank pairRank = findRankWithCount(handstate, 2);
        if (foundTripsRanks != null) {
            // One trips plus any pair: trips kings with a pair of nines gives {king, nine}. One
            // trips without a pair falls through to null.
            if (foundTripsRanks.length == 1 && pairRank != null)
                return (new Rank[]{foundTripsRanks[0], pairRank});
            // Two or more trips: the top trips is always the first element, and the second element
            // is whichever of the second trips and the pair has the higher index.
            if (foundTripsRanks.length >= 2) {
                if (pairRank == null)
                    return (new Rank[]{foundTripsRanks[0], foundTripsRanks[1]});
                // Worked cases: trips kings and fives with a pair of nines gives {king, nine},
                // because the nine index is above the five index. Trips kings and nines with a
                // pair of fives also gives {king, nine}, this time taken from the second trips.
                if (pairRank.getIndex() < foundTripsRanks[1].getIndex())
                    return (new Rank[]{foundTripsRanks[0], foundTripsRanks[1]});
                else
                    return (new Rank[]{foundTripsRanks[0], pairRank});
            }
        }
        return null;
    }

    /**
     * Returns the rank held exactly four times, or null. Hands with fewer than four cards return
     * null without scanning.
     */
    public static Rank findFourOfAKindRank(HandState handstate) {
        if (handstate.getCardCount() < 4)
            return null;
        else
            return findRankWithCount(handstate, 4);
    }

    /**
     * Returns a Card carrying the suit and the top rank of a straight made only from cards of that
     * suit, or null. Unlike the other finders, it checks the size of getAllCards instead of
     * getCardCount. The returned Card is a new object, not one taken from the hand. A plain
     * straight plus a separate flush does not pass, because the straight search sees only the
     * flush suit's cards.
     */
    public static Card findStraightFlushHighCard(HandState player) {
        if (player.getAllCards().size() < 5)
            return null;
        int[] suitCounts = player.getSuitCounts();
        // Suits are tried in index order and the first suit that yields a straight wins. Suits
        // with fewer than five cards are skipped before any list is built.
        for (int i = 0; i < suitCounts.length; i++)
            if (suitCounts[i] >= 5) {
                Suit suit = Suit.getByIndex(i);
                // The cards come back in sortCards order and already filtered to this suit, so the
                // rank counts built next cover only that suit.
                List<Card> cardsOfSuit = getCardsOfSuit(player, suit);
                // Both single-card arguments are null, so only this suit's cards are counted. An
                // ace-low straight flush again reports the rank at index 3 as its top.
                int[] ranks = countRanks(null, null, cardsOfSuit.toArray(new Card[cardsOfSuit.size()]));
                int[] indices = findStraightIndices(ranks);
                // findStraightIndices returns either five indices or none, so a length of 5 means
                // a straight exists within this suit.
                if (indices.length == 5) return new Card(Rank
                        .getByIndex(indices[0]), suit);
            }

        return null;
    }

    /**
     * Returns the suit whose royal-flush card list from Cards is wholly contained in the hand, or
     * null. Each branch first needs a count of five in that suit's slot, a cheap filter, before
     * asking containsCard about each listed card. Slots are matched by position: 0 with HEARTS, 1
     * with DIAMONDS, 2 with SPADES and 3 with CLUBS. There is no card-count check, so a short hand
     * simply fails the count tests.
     */
    public static Suit findRoyalFlushSuit(HandState handstate) {
        int[] suitCounts = handstate.getSuitCounts();
        if (suitCounts[0] >= 5 && containsAllCards(handstate, Cards.ROYAL_FLUSH_HEARTS))
            return Suit.HEARTS;
        if (suitCounts[1] >= 5 && containsAllCards(handstate, Cards.ROYAL_FLUSH_DIAMONDS))
            return Suit.DIAMONDS;
        if (suitCounts[2] >= 5 && containsAllCards(handstate, Cards.ROYAL_FLUSH_SPADES))
            return Suit.SPADES;
        // This else pairs only with the last if. Every earlier branch returns directly, so falling
        // past all four tests yields null.
        if (suitCounts[3] >= 5 && containsAllCards(handstate, Cards.ROYAL_FLUSH_CLUBS))
            return Suit.CLUBS;
        else
            return null;
    }

    /**
     * Builds a rank histogram indexed by Rank.getIndex from up to two single cards plus an array.
     * Any of the three arguments may be null and is then skipped; findStraightFlushHighCard uses
     * this to count an array alone. A null element inside cards throws, and a duplicated card is
     * counted twice. Example: two kings passed singly plus an array holding one more king and a
     * four give 3 in the king slot and 1 in the four slot.
     */
    public static int[] countRanks(Card firstCard, Card secondCard, Card[] cards) {
        // The scratch array has one more slot than the result. Only slots 0 to 12 are copied out,
        // so the returned array always has 13 entries, the length the scans from index 12 expect.
        int[] counts = new int[14];
        int[] result = new int[13];
        if (firstCard != null)
            counts[firstCard.getRank().getIndex()]++;
        if (secondCard != null)
            counts[secondCard.getRank().getIndex()]++;
        if (cards != null) {
            for (Card card : cards) {
                counts[card.getRank().getIndex()]++;
            }
        }
        System.arraycopy(counts, 0, result, 0, 13);
        return result;
    }

    /**
     * Builds the same kind of histogram for suits, indexed by Suit.getIndex. The five-slot scratch
     * array is cut down to slots 0 to 3, and null arguments are skipped as in countRanks. The
     * four-slot result matches the indexing that findFlushSuit and findRoyalFlushSuit scan.
     */
    public static int[] countSuits(Card firstCard, Card secondCard, Card[] cards) {
        int[] counts = new int[5];
        int[] result = new int[4];
        if (firstCard != null)
            counts[firstCard.getSuit().getIndex()]++;
        if (secondCard != null)
            counts[secondCard.getSuit().getIndex()]++;
        if (cards != null) {
            for (Card card : cards) {
                counts[card.getSuit().getIndex()]++;
            }
        }
        System.arraycopy(counts, 0, result, 0, 4);
        return result;
    }

    /**
     * Returns true when HandState.containsCard reports every card of the list, and returns false
     * at the first missing card. An empty list yields true. The raw list is cast to List<Card>, so
     * an element that is not a Card fails with ClassCastException during iteration.
     */
    private static boolean containsAllCards(HandState handstate, List list) {
        for (Card card : (List<Card>) list) {
            if (!handstate.containsCard(card))
                return false;
        }

        return true;
    }

    /**
     * Copies the first length entries into a new array of exactly that size, so the caller sees
     * only filled slots. findFullHouseRanks uses it to cut the trailing nulls off its trips
     * buffer.
     */
    private static Rank[] copyRankPrefix(Rank[] ranks, int length) {
        Rank[] prefix = new Rank[length];
        System.arraycopy(ranks, 0, prefix, 0, length);
        return prefix;
    }

    /**
     * Returns a new list of the hand's cards whose suit equals suit, in sortCards order because
     * the full list is sorted before filtering. The list is empty when the suit is absent. suit
     * must be non-null, since equals is called on it.
     */
    public static List getCardsOfSuit(HandState handState, Suit suit) {
        List allCards = handState.getAllCards();
        List<Card> newCards = new ArrayList();
        for (Card card : (List<Card>) sortCards(allCards)) {
            if (suit.equals(card.getSuit()))
                newCards.add(card);
        }

        return newCards;
    }

    /**
     * Returns at most count cards from the front of a sorted copy of cards. A count outside 1 to 5
     * throws IllegalArgumentException before any sorting. When there are fewer cards, all of them
     * are returned; for example, three cards with count 5 give those three. The result is a
     * subList view of the new sorted copy, not of the caller's list.
     */
    public static List getTopCards(List cards, int count) {
        if (count <= 0 || count > 5)
            throw new IllegalArgumentException("The number of cards have to be between 1 and 5, but got " + count);
        List<Card> sortCards = sortCards(cards);
        // subList with the full size covers the short case, which avoids the
        // IndexOutOfBoundsException that subList(0, count) would throw when count exceeds the
        // size.
        if (sortCards.size() < count)
            return sortCards.subList(0, sortCards.size());
        else
            return sortCards.subList(0, count);
    }

    /**
     * Returns a new list holding every card whose rank differs from rank, keeping the input order;
     * the input list is not modified. A null rank keeps all cards, because equals returns false
     * for null. A card whose getRank is null throws.
     */
    public static List excludeRank(List allCards, Rank rank) {
        List<Card> exclCards = new ArrayList();
        for (Card card : (List<Card>) allCards) {
            if (!card.getRank().equals(rank))
                exclCards.add(card);
        }

        return exclCards;
    }

    /**
     * Decides which list holds the higher cards by comparing ranks position by position after both
     * lists are sorted with sortCards; suits never matter. The first differing position decides.
     * For example, player A, K, 9 against opponent A, K, 7 is decided at position 2 and returns
     * PLAYER when the Rank comparator puts 9 above 7. A null list throws IllegalArgumentException.
     */
    public static Participant compareCardLists(List players, List opponents) {
        if (players != null && opponents != null) {
            List playersSorted = sortCards(players);
            List opponentsSorted = sortCards(opponents);
            // Only positions that both lists have are compared, so a three-card list equal to the
            // first three cards of a five-card list gives BOTH. An empty list on either side also
            // gives BOTH.
            int numPlayersCards = playersSorted.size() < opponentsSorted.size() ? playersSorted.size() : opponentsSorted
                    .size();
            // Caps the comparison at five positions; cards from the sixth position on never affect
            // the outcome, even when both lists are longer.
            if (numPlayersCards > 5)
                numPlayersCards = 5;
            Comparator rankComparator = Rank.getComparator();
            for (int i = 0; i < numPlayersCards; i++) {
                int comparison = rankComparator.compare(((Card) playersSorted.get(i)).getRank(), ((Card) opponentsSorted.get(i))
                        .getRank());
                if (comparison > 0)
                    return Participant.PLAYER;
                if (comparison < 0) return Participant.OPPONENT;
            }

            // No position within the compared range differed, so the two lists tie.
            return Participant.BOTH;
        } else {

            throw new IllegalArgumentException("players and opponents card lists have to be not null, but got " + players + ", " + opponents);
        }
    }

    /**
     * Maps the sign of the Rank comparator result to the winner: positive gives PLAYER, negative
     * gives OPPONENT and zero gives BOTH.
     */
    public static Participant compareRanks(Rank player, Rank opponent) {
        Comparator comparator = Rank.getComparator();
        int result = comparator.compare(player, opponent);
        if (result > 0)
            return Participant.PLAYER;
        if (result < 0)
            return Participant.OPPONENT;
        else
            return Participant.BOTH;
    }

    /**
     * Compares two rank arrays element by element, starting at element 0. This fits the {high,
     * low} arrays of findTwoPairRanks and the {trips, pair} arrays of findFullHouseRanks. For
     * {queen, nine} against {queen, four}, element 0 ties and element 1 decides. Null or empty
     * arrays throw IllegalArgumentException.
     */
    public static Participant compareRankArrays(Rank playerRanks[], Rank opponentRanks[]) {
        if (playerRanks == null || playerRanks.length == 0 || opponentRanks == null
                || opponentRanks.length == 0) {

            throw new IllegalArgumentException("players and opponents ranks have to be not null and not empty, but got " + playerRanks + ", " + opponentRanks);
        }
        // Only the shorter length is compared, so {king} against {king, two} returns BOTH.
        int rankCount = playerRanks.length >= opponentRanks.length ? opponentRanks.length : playerRanks.length;
        Comparator rankComparator = Rank.getComparator();
        for (int i = 0; i < rankCount; i++) {
            int result = rankComparator.compare(playerRanks[i], opponentRanks[i]);
            if (result > 0)
                return Participant.PLAYER;
            if (result < 0)
                return Participant.OPPONENT;
        }

        return Participant.BOTH;
    }

    // HELPER METHODS

    /**
     * Returns an array with the indices of the ranks which constitute a straight within the specified array
     * of rank values (an ace may close a straight down to the deuce) or an empty array, if no straight exists.
     */
    public static int[] findStraightIndices(int[] rankCounts) {
        // Holds the current run, top index first. The array is reused across runs: after a zero
        // resets runLength, new entries overwrite the old ones from slot 0, and only the first
        // runLength entries count.
        int[] indices = new int[5];
        int runLength = 0;
        // Walks from the top index down, extending the run on each non-zero count and restarting
        // it on a zero. Example: non-zero counts at 12, 11, 10, 9, 8 and 3 fill indices with 12
        // down to 8, and the method returns at j = 7 before looking at that slot.
        for (int j = rankCounts.length - 1; j >= 0; j--) {
            // The check comes before writing, so a sixth consecutive rank is never stored. Without
            // it, indices[5] would be out of bounds on a run longer than five. It also means a
            // longer run yields its highest five ranks.
            if (runLength == 5) return indices;
            if (rankCounts[j] == 0) runLength = 0;
            else indices[runLength++] = j;
        }

        // Catches a run whose fifth index is slot 0. The in-loop check never sees that run because
        // the loop has already ended.
        if (runLength == 5) return indices;
        // A final run of exactly four covers slots 3, 2, 1 and 0, and a held ace closes it.
        // Example: counts non-zero only at 3, 2, 1, 0 and at the ace's index end the loop with
        // runLength 4 and return {3, 2, 1, 0, ace index}. Any shorter final run, or a missing ace,
        // gives an empty array.
        if (runLength == 4 && rankCounts[Rank.ACE.getIndex()] > 0) {
            indices[4] = Rank.ACE.getIndex();
            return indices;
        } else return new int[0];
    }

    /**
     * Looks up the table by exact key and returns null for any key the static initializer did not
     * put. Keys are case-sensitive, write the higher rank first, and end in s or o for unpaired
     * ranks, so "KAs" or "aks" find nothing.
     */
    public static Statistics getStatistics(String key) {
        return (Statistics) statisticsByHand.get(key);
    }

    static {
        // Each entry passes ten numbers to the Statistics constructor. In all thirteen pair keys
        // the first number is 0 and the seventh and eighth share one pair of values; every
        // unpaired key shares a different seventh and eighth pair. AA and KK pass identical
        // arguments.
        statisticsByHand.put("AA", new Statistics(
                0, 0.3597859125148672, 0.39667352602465594, 0.11973135230040212,
                0.0121844852649663, 0.019616190602050255, 0.08348279182163151,
                0.008423795049934868, 5.758084917593309E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("KK", new Statistics(
                0, 0.3597859125148672, 0.39667352602465594, 0.11973135230040212,
                0.0121844852649663, 0.019616190602050255, 0.08348279182163151,
                0.008423795049934868, 5.758084917593309E-5, 4.4365572315882877E-5
        ));
        // The first eight arguments mirror across the pair list: QQ matches 33, JJ matches 44, TT
        // matches 55, and AA and KK match 22. Only the last two arguments differ between the
        // mirrored keys.
        statisticsByHand.put("QQ", new Statistics(
                0, 0.35698238592384224, 0.3959599010742132, 0.11949253336857407,
                0.015940455738262003, 0.019574656874775814, 0.08348279182163151,
                0.008423795049934868, 9.911457645037664E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("JJ", new Statistics(
                0, 0.3541788593328173, 0.3952462761237705, 0.11925371443674603,
                0.019696426211557705, 0.019533123147501368, 0.08348279182163151,
                0.008423795049934868, 0.00014064830372482017, 4.4365572315882877E-5
        ));
        statisticsByHand.put("TT", new Statistics(
                0, 0.3513753327417924, 0.3945326511733278, 0.11901489550491796,
                0.023452396684853404, 0.019491589420226926, 0.08348279182163151,
                0.008423795049934868, 0.00018218203099926373, 4.4365572315882877E-5
        ));
        // 99, 88, 77 and 66 pass identical arguments in all ten positions.
        statisticsByHand.put("99", new Statistics(
                0, 0.3518425871736299, 0.3945326511733278, 0.11901489550491796,
                0.022985142253015914, 0.01949253336857407, 0.08348279182163151,
                0.008423795049934868, 0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("88", new Statistics(
                0, 0.3518425871736299, 0.3945326511733278, 0.11901489550491796,
                0.022985142253015914, 0.01949253336857407, 0.08348279182163151,
                0.008423795049934868, 0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("77", new Statistics(
                0, 0.3518425871736299, 0.3945326511733278, 0.11901489550491796,
                0.022985142253015914, 0.01949253336857407, 0.08348279182163151,
                0.008423795049934868, 0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("66", new Statistics(
                0, 0.3518425871736299, 0.3945326511733278, 0.11901489550491796,
                0.022985142253015914, 0.01949253336857407, 0.08348279182163151,
                0.008423795049934868, 0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("55", new Statistics(
                0, 0.3513753327417924, 0.3945326511733278, 0.11901489550491796,
                0.023452396684853404, 0.019491589420226926, 0.08348279182163151,
                0.008423795049934868, 0.0002246597066208537, 1.8878966942928884E-6
        ));
        statisticsByHand.put("44", new Statistics(
                0, 0.3541788593328173, 0.3952462761237705, 0.11925371443674603,
                0.019696426211557705, 0.019533123147501368, 0.08348279182163151,
                0.008423795049934868, 0.00018312597934641017, 1.8878966942928884E-6
        ));
        statisticsByHand.put("33", new Statistics(
                0, 0.35698238592384224, 0.3959599010742132, 0.11949253336857407,
                0.015940455738262003, 0.019574656874775814, 0.08348279182163151,
                0.008423795049934868, 0.00014159225207196663, 1.8878966942928884E-6
        ));
        // The tenth argument splits the pairs into two groups: 4.4365572315882877E-5 for AA down
        // to TT, and 1.8878966942928884E-6 for 99 down to 22.
        statisticsByHand.put("22", new Statistics(
                0, 0.3597859125148672, 0.39667352602465594, 0.11973135230040212,
                0.0121844852649663, 0.019616190602050255, 0.08348279182163151,
                0.008423795049934868, 0.00010005852479752308, 1.8878966942928884E-6
        ));
        // From here, each unpaired rank combination gets an s entry followed by an o entry. The
        // tenth argument is 0.0005116200041533727 for s keys with both ranks T or above and
        // 4.4365572315882877E-5 for their o partners. It is 2.312673450508788E-5 for the other
        // keys led by A down to T, and 1.8878966942928884E-6 for keys led by 9 or lower.
        statisticsByHand.put("AKs", new Statistics(
                0.18224338764182824, 0.43269459495176427, 0.2213993090298099, 0.04373501481998905,
                0.03091808416243463, 0.06527214030848232, 0.02192980800090619, 0.0012592270950933565,
                3.6813985538711324E-5, 0.0005116200041533727
        ));
        statisticsByHand.put("AKo", new Statistics(
                0.1971813702354207, 0.45572315882874886, 0.22658536124903245, 0.04458645622911514,
                0.033016481338141175, 0.019616190602050255, 0.02192980800090619, 0.0012592270950933565,
                5.758084917593309E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("AQs", new Statistics(
                0.18008410579773074, 0.4313466367120391, 0.2213993090298099, 0.04373501481998905,
                0.034425324246257244, 0.06525137344484509, 0.02192980800090619, 0.0012592270950933565,
                5.758084917593309E-5, 0.0005116200041533727
        ));
        statisticsByHand.put("AQo", new Statistics(
                0.19484509807623326, 0.45430346051464066, 0.22658536124903245, 0.04458645622911514,
                0.03677245181143688, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                7.834771281315487E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("AJs", new Statistics(
                0.17792482395363327, 0.429998678472314, 0.2213993090298099, 0.04373501481998905,
                0.03793256433007986, 0.06523060658120787, 0.02192980800090619, 0.0012592270950933565,
                7.834771281315487E-5, 0.0005116200041533727
        ));
        statisticsByHand.put("AJo", new Statistics(
                0.19250882591704582, 0.4528837622005324, 0.22658536124903245, 0.04458645622911514,
                0.04052842228473258, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                9.911457645037664E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("ATs", new Statistics(
                0.17576554210953577, 0.4286507202325889, 0.2213993090298099, 0.04373501481998905,
                0.04143980441390247, 0.06520983971757066, 0.02192980800090619, 0.0012592270950933565,
                9.911457645037664E-5, 0.0005116200041533727
        ));
        statisticsByHand.put("ATo", new Statistics(
                0.19017255375785838, 0.4514640638864241, 0.22658536124903245, 0.04458645622911514,
                0.04428439275802828, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 4.4365572315882877E-5
        ));
        // A9s passes the same ten arguments as A6s and K8s, and A9o the same as A6o and K8o.
        // Likewise A8s matches A7s, K7s and K6s.
        statisticsByHand.put("A9s", new Statistics(
                0.18267524401064775, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.024930147822311163, 0.06567756612358172, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 2.312673450508788E-5
        ));
        statisticsByHand.put("A9o", new Statistics(
                0.19764862466725822, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.026741112726311616, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("A8s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("A8o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("A7s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("A7o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("A6s", new Statistics(
                0.18267524401064775, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.024930147822311163, 0.06567756612358172, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 2.312673450508788E-5
        ));
        statisticsByHand.put("A6o", new Statistics(
                0.19764862466725822, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.026741112726311616, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        // A5s repeats the first eight arguments of ATs, A4s those of AJs and A3s those of AQs,
        // each differing only in the ninth and tenth.
        statisticsByHand.put("A5s", new Statistics(
                0.17576554210953577, 0.4286507202325889, 0.2213993090298099, 0.04373501481998905,
                0.04143980441390247, 0.06520983971757066, 0.02192980800090619, 0.0012592270950933565,
                0.0005876078460986615, 2.312673450508788E-5
        ));
        statisticsByHand.put("A5o", new Statistics(
                0.19017255375785838, 0.4514640638864241, 0.22658536124903245, 0.04458645622911514,
                0.04428439275802828, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("A4s", new Statistics(
                0.17792482395363327, 0.429998678472314, 0.2213993090298099, 0.04373501481998905,
                0.03793256433007986, 0.06523060658120787, 0.02192980800090619, 0.0012592270950933565,
                0.0005668409824614397, 2.312673450508788E-5
        ));
        statisticsByHand.put("A4o", new Statistics(
                0.19250882591704582, 0.4528837622005324, 0.22658536124903245, 0.04458645622911514,
                0.04052842228473258, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("A3s", new Statistics(
                0.18008410579773074, 0.4313466367120391, 0.2213993090298099, 0.04373501481998905,
                0.034425324246257244, 0.06525137344484509, 0.02192980800090619, 0.0012592270950933565,
                0.000546074118824218, 2.312673450508788E-5
        ));
        statisticsByHand.put("A3o", new Statistics(
                0.19484509807623326, 0.45430346051464066, 0.22658536124903245, 0.04458645622911514,
                0.03677245181143688, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                9.958655062394986E-5, 2.312673450508788E-5
        ));
        // A2s repeats the first eight arguments of AKs, and A2o those of AKo; the ninth and tenth
        // arguments differ.
        statisticsByHand.put("A2s", new Statistics(
                0.18224338764182824, 0.43269459495176427, 0.2213993090298099, 0.04373501481998905,
                0.03091808416243463, 0.06527214030848232, 0.02192980800090619, 0.0012592270950933565,
                0.0005253072551869961, 2.312673450508788E-5
        ));
        statisticsByHand.put("A2o", new Statistics(
                0.1971813702354207, 0.45572315882874886, 0.22658536124903245, 0.04458645622911514,
                0.033016481338141175, 0.019616190602050255, 0.02192980800090619, 0.0012592270950933565,
                7.881968698672809E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("KQs", new Statistics(
                0.17576554210953577, 0.4246068455134135, 0.22015188128905586, 0.04347023730861447,
                0.046995884385206445, 0.06480488587664483, 0.02192980800090619, 0.0012592270950933565,
                0.0005040684173762012, 0.0005116200041533727
        ));
        statisticsByHand.put("KQo", new Statistics(
                0.19017255375785838, 0.4472049689440994, 0.22530631123864903, 0.04431648700183126,
                0.05009250693802035, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                7.834771281315487E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("KJs", new Statistics(
                0.17360626026543827, 0.4232588872736884, 0.22015188128905586, 0.04347023730861447,
                0.050503124469029055, 0.06478411901300761, 0.02192980800090619, 0.0012592270950933565,
                0.0005248352810134229, 0.0005116200041533727
        ));
        statisticsByHand.put("KJo", new Statistics(
                0.1878362815986709, 0.4457852706299911, 0.22530631123864903, 0.04431648700183126,
                0.05384847741131605, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                9.911457645037664E-5, 4.4365572315882877E-5
        ));
        statisticsByHand.put("KTs", new Statistics(
                0.1714469784213408, 0.42191092903396327, 0.22015188128905586, 0.04347023730861447,
                0.054010364552851665, 0.06476335214937039, 0.02192980800090619, 0.0012592270950933565,
                0.0005456021446506447, 0.0005116200041533727
        ));
        statisticsByHand.put("KTo", new Statistics(
                0.18550000943948347, 0.44436557231588286, 0.22530631123864903, 0.04431648700183126,
                0.057604447884611755, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 4.4365572315882877E-5
        ));
        statisticsByHand.put("K9s", new Statistics(
                0.17835668032245275, 0.429998678472314, 0.2213993090298099, 0.04373501481998905,
                0.03750070796126036, 0.06523107855538145, 0.02192980800090619, 0.0012592270950933565,
                0.0005663690082878665, 2.312673450508788E-5
        ));
        statisticsByHand.put("K9o", new Statistics(
                0.1929760803488833, 0.4528837622005324, 0.22658536124903245, 0.04458645622911514,
                0.04006116785289509, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K8s", new Statistics(
                0.18267524401064775, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.024930147822311163, 0.06567756612358172, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 2.312673450508788E-5
        ));
        statisticsByHand.put("K8o", new Statistics(
                0.19764862466725822, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.026741112726311616, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K7s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K7o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K6s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K6o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("K5s", new Statistics(
                0.18008410579773074, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028869244274953274, 0.06565632728577092, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("K5o", new Statistics(
                0.19484509807623326, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030964337631444808, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("K4s", new Statistics(
                0.18224338764182824, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.02536200419113066, 0.06567709414940814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("K4o", new Statistics(
                0.1971813702354207, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.027208367158149106, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("K3s", new Statistics(
                0.18440266948592574, 0.4380864279106647, 0.2226467367705639, 0.04399979233136363,
                0.021854764107308047, 0.06569786101304537, 0.02192980800090619, 0.0012592270950933565,
                9.958655062394986E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("K3o", new Statistics(
                0.19951764239460817, 0.4614019520851819, 0.2278644112594159, 0.04485642545639903,
                0.023452396684853404, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                9.958655062394986E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("K2s", new Statistics(
                0.18656195133002323, 0.4394343861503899, 0.2226467367705639, 0.04399979233136363,
                0.018347524023485436, 0.06571862787668259, 0.02192980800090619, 0.0012592270950933565,
                7.881968698672809E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("K2o", new Statistics(
                0.20185391455379562, 0.46282165039929013, 0.2278644112594159, 0.04485642545639903,
                0.019696426211557705, 0.019616190602050255, 0.02192980800090619, 0.0012592270950933565,
                7.881968698672809E-5, 2.312673450508788E-5
        ));
        // QJs shares its first eight arguments with 43s, and KQs shares its first eight with 32s.
        statisticsByHand.put("QJs", new Statistics(
                0.1671284147331458, 0.41517113783533766, 0.21890445354830185, 0.043205459797239894,
                0.06658092469180087, 0.06431686458117011, 0.02192980800090619, 0.0012592270950933565,
                0.0009920897128509129, 0.0005116200041533727
        ));
        statisticsByHand.put("QJo", new Statistics(
                0.18082746512110856, 0.4372670807453416, 0.22402726122826558, 0.04404651777454738,
                0.07092450301119523, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001198814400875984, 4.4365572315882877E-5
        ));
        statisticsByHand.put("QTs", new Statistics(
                0.1649691328890483, 0.41382317959561254, 0.21890445354830185, 0.043205459797239894,
                0.07008816477562348, 0.06429609771753289, 0.02192980800090619, 0.0012592270950933565,
                0.0010128565764881345, 0.0005116200041533727
        ));
        statisticsByHand.put("QTo", new Statistics(
                0.17849119296192112, 0.4358473824312334, 0.22402726122826558, 0.04404651777454738,
                0.07468047348449093, 0.019533123147501368, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 4.4365572315882877E-5
        ));
        statisticsByHand.put("Q9s", new Statistics(
                0.17187883479016028, 0.42191092903396327, 0.22015188128905586, 0.04347023730861447,
                0.05357850818403217, 0.06476382412354396, 0.02192980800090619, 0.0012592270950933565,
                0.0010336234401253563, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q9o", new Statistics(
                0.18596726387132095, 0.44436557231588286, 0.22530631123864903, 0.04431648700183126,
                0.057137193452774265, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q8s", new Statistics(
                0.17619739847835528, 0.4286507202325889, 0.2213993090298099, 0.04373501481998905,
                0.041007948045082974, 0.06521031169174422, 0.02192980800090619, 0.0012592270950933565,
                0.0005871358719250883, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q8o", new Statistics(
                0.19063980818969586, 0.4514640638864241, 0.22658536124903245, 0.04458645622911514,
                0.04381713832619079, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q7s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00014064830372482017, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q7o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q6s", new Statistics(
                0.17835668032245275, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03194462798995639, 0.06563603239630728, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q6o", new Statistics(
                0.1929760803488833, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.03425305367290302, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q5s", new Statistics(
                0.17792482395363327, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03237648435877589, 0.0656355604221337, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q5o", new Statistics(
                0.19250882591704582, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.034720308104740506, 0.019533123147501368, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q4s", new Statistics(
                0.18008410579773074, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028869244274953274, 0.06565632728577092, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q4o", new Statistics(
                0.19484509807623326, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030964337631444808, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q3s", new Statistics(
                0.18224338764182824, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.02536200419113066, 0.06567709414940814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q3o", new Statistics(
                0.1971813702354207, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.027208367158149106, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q2s", new Statistics(
                0.18440266948592574, 0.4380864279106647, 0.2226467367705639, 0.04399979233136363,
                0.021854764107308047, 0.06569786101304537, 0.02192980800090619, 0.0012592270950933565,
                9.958655062394986E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("Q2o", new Statistics(
                0.19951764239460817, 0.4614019520851819, 0.2278644112594159, 0.04485642545639903,
                0.023452396684853404, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                9.958655062394986E-5, 2.312673450508788E-5
        ));
        statisticsByHand.put("JTs", new Statistics(
                0.15849128735675583, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.0861659649983953, 0.06382884328569541, 0.02192980800090619, 0.0012592270950933565,
                0.0014801110083256244, 0.0005116200041533727
        ));
        statisticsByHand.put("JTo", new Statistics(
                0.17148237648435877, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.0917564990843701, 0.019512356283864146, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 4.4365572315882877E-5
        ));
        statisticsByHand.put("J9s", new Statistics(
                0.1654009892578678, 0.41382317959561254, 0.21890445354830185, 0.043205459797239894,
                0.06965630840680398, 0.06429656969170647, 0.02192980800090619, 0.0012592270950933565,
                0.0015008778719628462, 2.312673450508788E-5
        ));
        statisticsByHand.put("J9o", new Statistics(
                0.1789584473937586, 0.4358473824312334, 0.22402726122826558, 0.04404651777454738,
                0.07421321905265343, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.00018218203099926373, 2.312673450508788E-5
        ));
        statisticsByHand.put("J8s", new Statistics(
                0.16971955294606278, 0.42056297079423816, 0.22015188128905586, 0.04347023730861447,
                0.057085748267854786, 0.06474305725990674, 0.02192980800090619, 0.0012592270950933565,
                0.0010543903037625781, 2.312673450508788E-5
        ));
        statisticsByHand.put("J8o", new Statistics(
                0.1836309917121335, 0.4429458740017746, 0.22530631123864903, 0.04431648700183126,
                0.060893163926069964, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.00018218203099926373, 2.312673450508788E-5
        ));
        statisticsByHand.put("J7s", new Statistics(
                0.17403811663425778, 0.42730276199286377, 0.2213993090298099, 0.04373501481998905,
                0.044515188128905585, 0.065189544828107, 0.02192980800090619, 0.0012592270950933565,
                0.0006079027355623101, 2.312673450508788E-5
        ));
        statisticsByHand.put("J7o", new Statistics(
                0.18830353603050842, 0.45004436557231586, 0.22658536124903245, 0.04458645622911514,
                0.047573108799486494, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.00018218203099926373, 2.312673450508788E-5
        ));
        statisticsByHand.put("J6s", new Statistics(
                0.17835668032245275, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03194462798995639, 0.06563603239630728, 0.02192980800090619, 0.0012592270950933565,
                0.00016141516736204196, 2.312673450508788E-5
        ));
        statisticsByHand.put("J6o", new Statistics(
                0.1929760803488833, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.03425305367290302, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.00018218203099926373, 2.312673450508788E-5
        ));
        statisticsByHand.put("J5s", new Statistics(
                0.17576554210953577, 0.43269459495176427, 0.2226467367705639, 0.04399979233136363,
                0.0358837244425985, 0.06561479355849648, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 2.312673450508788E-5
        ));
        statisticsByHand.put("J5o", new Statistics(
                0.19017255375785838, 0.45572315882874886, 0.2278644112594159, 0.04485642545639903,
                0.03847627857803621, 0.019512356283864146, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 2.312673450508788E-5
        ));
        statisticsByHand.put("J4s", new Statistics(
                0.17792482395363327, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03237648435877589, 0.0656355604221337, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("J4o", new Statistics(
                0.19250882591704582, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.034720308104740506, 0.019533123147501368, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("J3s", new Statistics(
                0.18008410579773074, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028869244274953274, 0.06565632728577092, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("J3o", new Statistics(
                0.19484509807623326, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030964337631444808, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("J2s", new Statistics(
                0.18224338764182824, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.02536200419113066, 0.06567709414940814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        statisticsByHand.put("J2o", new Statistics(
                0.1971813702354207, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.027208367158149106, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                0.00012035341426117164, 2.312673450508788E-5
        ));
        // T9s shares its first eight arguments with 65s, and JTs shares its first eight with 54s.
        statisticsByHand.put("T9s", new Statistics(
                0.15892314372557534, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.08573410862957578, 0.06382931525986899, 0.02192980800090619, 0.0012592270950933565,
                0.001968132303800336, 2.312673450508788E-5
        ));
        statisticsByHand.put("T9o", new Statistics(
                0.17194963091619628, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.09128924465253262, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002029488946364855, 2.312673450508788E-5
        ));
        statisticsByHand.put("T8s", new Statistics(
                0.1632417074137703, 0.4124752213558874, 0.21890445354830185, 0.043205459797239894,
                0.07316354849062659, 0.06427580282806925, 0.02192980800090619, 0.0012592270950933565,
                0.001521644735600068, 2.312673450508788E-5
        ));
        statisticsByHand.put("T8o", new Statistics(
                0.17662217523457116, 0.4344276841171251, 0.22402726122826558, 0.04404651777454738,
                0.07796918952594914, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002029488946364855, 2.312673450508788E-5
        ));
        statisticsByHand.put("T7s", new Statistics(
                0.1675602711019653, 0.41921501255451304, 0.22015188128905586, 0.04347023730861447,
                0.060592988351677396, 0.06472229039626952, 0.02192980800090619, 0.0012592270950933565,
                0.0010751571673998, 2.312673450508788E-5
        ));
        statisticsByHand.put("T7o", new Statistics(
                0.18129471955294607, 0.4415261756876664, 0.22530631123864903, 0.04431648700183126,
                0.06464913439936566, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002029488946364855, 2.312673450508788E-5
        ));
        statisticsByHand.put("T6s", new Statistics(
                0.17187883479016028, 0.42595480375313866, 0.2213993090298099, 0.04373501481998905,
                0.0480224282127282, 0.06516877796446978, 0.02192980800090619, 0.0012592270950933565,
                0.0006286695991995318, 2.312673450508788E-5
        ));
        statisticsByHand.put("T6o", new Statistics(
                0.18596726387132095, 0.44862466725820765, 0.22658536124903245, 0.04458645622911514,
                0.05132907927278219, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002029488946364855, 2.312673450508788E-5
        ));
        // T5s, T4s and J5s pass identical arguments in all ten positions.
        statisticsByHand.put("T5s", new Statistics(
                0.17576554210953577, 0.43269459495176427, 0.2226467367705639, 0.04399979233136363,
                0.0358837244425985, 0.06561479355849648, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 2.312673450508788E-5
        ));
        statisticsByHand.put("T5o", new Statistics(
                0.19017255375785838, 0.45572315882874886, 0.2278644112594159, 0.04485642545639903,
                0.03847627857803621, 0.019491589420226926, 0.02192980800090619, 0.0012592270950933565,
                0.0002034208688100587, 2.312673450508788E-5
        ));
        statisticsByHand.put("T4s", new Statistics(
                0.17576554210953577, 0.43269459495176427, 0.2226467367705639, 0.04399979233136363,
                0.0358837244425985, 0.06561479355849648, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 2.312673450508788E-5
        ));
        statisticsByHand.put("T4o", new Statistics(
                0.19017255375785838, 0.45572315882874886, 0.2278644112594159, 0.04485642545639903,
                0.03847627857803621, 0.019512356283864146, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 2.312673450508788E-5
        ));
        statisticsByHand.put("T3s", new Statistics(
                0.17792482395363327, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03237648435877589, 0.0656355604221337, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("T3o", new Statistics(
                0.19250882591704582, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.034720308104740506, 0.019533123147501368, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 2.312673450508788E-5
        ));
        statisticsByHand.put("T2s", new Statistics(
                0.18008410579773074, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028869244274953274, 0.06565632728577092, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        statisticsByHand.put("T2o", new Statistics(
                0.19484509807623326, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030964337631444808, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 2.312673450508788E-5
        ));
        // 98s, 87s and 76s pass identical arguments, as do 98o, 87o and 76o; 97s matches 86s, and
        // 97o matches 86o.
        statisticsByHand.put("98s", new Statistics(
                0.15935500009439482, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.08530225226075629, 0.06382978723404255, 0.02192980800090619, 0.0012592270950933565,
                0.001988899167437558, 1.8878966942928884E-6
        ));
        statisticsByHand.put("98o", new Statistics(
                0.17241688534803376, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.09082199022069512, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("97s", new Statistics(
                0.16367356378258982, 0.4124752213558874, 0.21890445354830185, 0.043205459797239894,
                0.07273169212180709, 0.06427627480224282, 0.02192980800090619, 0.0012592270950933565,
                0.0015424115992372898, 1.8878966942928884E-6
        ));
        statisticsByHand.put("97o", new Statistics(
                0.17708942966640864, 0.4344276841171251, 0.22402726122826558, 0.04404651777454738,
                0.07750193509411166, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("96s", new Statistics(
                0.1679921274707848, 0.41921501255451304, 0.22015188128905586, 0.04347023730861447,
                0.0601611319828579, 0.0647227623704431, 0.02192980800090619, 0.0012592270950933565,
                0.0010959240310370216, 1.8878966942928884E-6
        ));
        statisticsByHand.put("96o", new Statistics(
                0.18176197398478355, 0.4415261756876664, 0.22530631123864903, 0.04431648700183126,
                0.06418187996752818, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("95s", new Statistics(
                0.17187883479016028, 0.42595480375313866, 0.2213993090298099, 0.04373501481998905,
                0.0480224282127282, 0.06516877796446978, 0.02192980800090619, 0.0012592270950933565,
                0.0006499084370103268, 1.8878966942928884E-6
        ));
        statisticsByHand.put("95o", new Statistics(
                0.18596726387132095, 0.44862466725820765, 0.22658536124903245, 0.04458645622911514,
                0.05132907927278219, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002241877324472805, 1.8878966942928884E-6
        ));
        // 94s and 93s pass identical arguments, and 92s matches 83s and 82s.
        statisticsByHand.put("94s", new Statistics(
                0.17835668032245275, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03194462798995639, 0.06563603239630728, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        statisticsByHand.put("94o", new Statistics(
                0.1929760803488833, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.03425305367290302, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.0002034208688100587, 1.8878966942928884E-6
        ));
        statisticsByHand.put("93s", new Statistics(
                0.17835668032245275, 0.4340425531914894, 0.2226467367705639, 0.04399979233136363,
                0.03194462798995639, 0.06563603239630728, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        statisticsByHand.put("93o", new Statistics(
                0.1929760803488833, 0.45714285714285713, 0.2278644112594159, 0.04485642545639903,
                0.03425305367290302, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        statisticsByHand.put("92s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("92o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("87s", new Statistics(
                0.15935500009439482, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.08530225226075629, 0.06382978723404255, 0.02192980800090619, 0.0012592270950933565,
                0.001988899167437558, 1.8878966942928884E-6
        ));
        statisticsByHand.put("87o", new Statistics(
                0.17241688534803376, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.09082199022069512, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("86s", new Statistics(
                0.16367356378258982, 0.4124752213558874, 0.21890445354830185, 0.043205459797239894,
                0.07273169212180709, 0.06427627480224282, 0.02192980800090619, 0.0012592270950933565,
                0.0015424115992372898, 1.8878966942928884E-6
        ));
        statisticsByHand.put("86o", new Statistics(
                0.17708942966640864, 0.4344276841171251, 0.22402726122826558, 0.04404651777454738,
                0.07750193509411166, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("85s", new Statistics(
                0.1675602711019653, 0.41921501255451304, 0.22015188128905586, 0.04347023730861447,
                0.060592988351677396, 0.06472229039626952, 0.02192980800090619, 0.0012592270950933565,
                0.001096396005210595, 1.8878966942928884E-6
        ));
        statisticsByHand.put("85o", new Statistics(
                0.18129471955294607, 0.4415261756876664, 0.22530631123864903, 0.04431648700183126,
                0.06464913439936566, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002241877324472805, 1.8878966942928884E-6
        ));
        statisticsByHand.put("84s", new Statistics(
                0.17403811663425778, 0.42730276199286377, 0.2213993090298099, 0.04373501481998905,
                0.044515188128905585, 0.065189544828107, 0.02192980800090619, 0.0012592270950933565,
                0.000629141573373105, 1.8878966942928884E-6
        ));
        statisticsByHand.put("84o", new Statistics(
                0.18830353603050842, 0.45004436557231586, 0.22658536124903245, 0.04458645622911514,
                0.047573108799486494, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.0002034208688100587, 1.8878966942928884E-6
        ));
        statisticsByHand.put("83s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("83o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        statisticsByHand.put("82s", new Statistics(
                0.18051596216655025, 0.4353905114312145, 0.2226467367705639, 0.04399979233136363,
                0.028437387906133777, 0.0656567992599445, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("82o", new Statistics(
                0.19531235250807075, 0.4585625554569654, 0.2278644112594159, 0.04485642545639903,
                0.030497083199607318, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("76s", new Statistics(
                0.15935500009439482, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.08530225226075629, 0.06382978723404255, 0.02192980800090619, 0.0012592270950933565,
                0.001988899167437558, 1.8878966942928884E-6
        ));
        statisticsByHand.put("76o", new Statistics(
                0.17241688534803376, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.09082199022069512, 0.01949253336857407, 0.02192980800090619, 0.0012592270950933565,
                0.00022371575827370726, 1.8878966942928884E-6
        ));
        statisticsByHand.put("75s", new Statistics(
                0.1632417074137703, 0.4124752213558874, 0.21890445354830185, 0.043205459797239894,
                0.07316354849062659, 0.06427580282806925, 0.02192980800090619, 0.0012592270950933565,
                0.001542883573410863, 1.8878966942928884E-6
        ));
        statisticsByHand.put("75o", new Statistics(
                0.17662217523457116, 0.4344276841171251, 0.22402726122826558, 0.04404651777454738,
                0.07796918952594914, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002241877324472805, 1.8878966942928884E-6
        ));
        statisticsByHand.put("74s", new Statistics(
                0.16971955294606278, 0.42056297079423816, 0.22015188128905586, 0.04347023730861447,
                0.057085748267854786, 0.06474305725990674, 0.02192980800090619, 0.0012592270950933565,
                0.001075629141573373, 1.8878966942928884E-6
        ));
        statisticsByHand.put("74o", new Statistics(
                0.1836309917121335, 0.4429458740017746, 0.22530631123864903, 0.04431648700183126,
                0.060893163926069964, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.0002034208688100587, 1.8878966942928884E-6
        ));
        statisticsByHand.put("73s", new Statistics(
                0.17619739847835528, 0.4286507202325889, 0.2213993090298099, 0.04373501481998905,
                0.041007948045082974, 0.06521031169174422, 0.02192980800090619, 0.0012592270950933565,
                0.0006083747097358833, 1.8878966942928884E-6
        ));
        statisticsByHand.put("73o", new Statistics(
                0.19063980818969586, 0.4514640638864241, 0.22658536124903245, 0.04458645622911514,
                0.04381713832619079, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        // 72s shares its first eight arguments with A9s and differs only in the ninth and in the
        // tenth, which is the value used for keys led by 9 or lower.
        statisticsByHand.put("72s", new Statistics(
                0.18267524401064775, 0.4367384696709396, 0.2226467367705639, 0.04399979233136363,
                0.024930147822311163, 0.06567756612358172, 0.02192980800090619, 0.0012592270950933565,
                0.0001411202778983934, 1.8878966942928884E-6
        ));
        statisticsByHand.put("72o", new Statistics(
                0.19764862466725822, 0.45998225377107366, 0.2278644112594159, 0.04485642545639903,
                0.026741112726311616, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("65s", new Statistics(
                0.15892314372557534, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.08573410862957578, 0.06382931525986899, 0.02192980800090619, 0.0012592270950933565,
                0.001989371141611131, 1.8878966942928884E-6
        ));
        statisticsByHand.put("65o", new Statistics(
                0.17194963091619628, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.09128924465253262, 0.0194920613944005, 0.02192980800090619, 0.0012592270950933565,
                0.0002241877324472805, 1.8878966942928884E-6
        ));
        statisticsByHand.put("64s", new Statistics(
                0.1654009892578678, 0.41382317959561254, 0.21890445354830185, 0.043205459797239894,
                0.06965630840680398, 0.06429656969170647, 0.02192980800090619, 0.0012592270950933565,
                0.0015221167097736411, 1.8878966942928884E-6
        ));
        statisticsByHand.put("64o", new Statistics(
                0.1789584473937586, 0.4358473824312334, 0.22402726122826558, 0.04404651777454738,
                0.07421321905265343, 0.01951282825803772, 0.02192980800090619, 0.0012592270950933565,
                0.0002034208688100587, 1.8878966942928884E-6
        ));
        statisticsByHand.put("63s", new Statistics(
                0.17187883479016028, 0.42191092903396327, 0.22015188128905586, 0.04347023730861447,
                0.05357850818403217, 0.06476382412354396, 0.02192980800090619, 0.0012592270950933565,
                0.0010548622779361513, 1.8878966942928884E-6
        ));
        statisticsByHand.put("63o", new Statistics(
                0.18596726387132095, 0.44436557231588286, 0.22530631123864903, 0.04431648700183126,
                0.057137193452774265, 0.019533595121674942, 0.02192980800090619, 0.0012592270950933565,
                0.00018265400517283693, 1.8878966942928884E-6
        ));
        statisticsByHand.put("62s", new Statistics(
                0.17835668032245275, 0.429998678472314, 0.2213993090298099, 0.04373501481998905,
                0.03750070796126036, 0.06523107855538145, 0.02192980800090619, 0.0012592270950933565,
                0.0005876078460986615, 1.8878966942928884E-6
        ));
        statisticsByHand.put("62o", new Statistics(
                0.1929760803488833, 0.4528837622005324, 0.22658536124903245, 0.04458645622911514,
                0.04006116785289509, 0.019554361985312164, 0.02192980800090619, 0.0012592270950933565,
                0.00016188714153561517, 1.8878966942928884E-6
        ));
        statisticsByHand.put("54s", new Statistics(
                0.15849128735675583, 0.40573543015726177, 0.2176570258075478, 0.04294068228586532,
                0.0861659649983953, 0.06382884328569541, 0.02192980800090619, 0.0012592270950933565,
                0.001989843115784704, 1.8878966942928884E-6
        ));
        statisticsByHand.put("54o", new Statistics(
                0.17148237648435877, 0.42732919254658386, 0.22274821121788216, 0.0437765485472635,
                0.0917564990843701, 0.019512356283864146, 0.02192980800090619, 0.0012592270950933565,
                0.00020389284298363193, 1.8878966942928884E-6
        ));
        statisticsByHand.put("53s", new Statistics(
                0.1649691328890483, 0.41382317959561254, 0.21890445354830185, 0.043205459797239894,
                0.07008816477562348, 0.06429609771753289, 0.02192980800090619, 0.0012592270950933565,
                0.0015225886839472145, 1.8878966942928884E-6
        ));
        statisticsByHand.put("53o", new Statistics(
                0.17849119296192112, 0.4358473824312334, 0.22402726122826558, 0.04404651777454738,
                0.07468047348449093, 0.019533123147501368, 0.02192980800090619, 0.0012592270950933565,
                0.00018312597934641017, 1.8878966942928884E-6
        ));
        statisticsByHand.put("52s", new Statistics(
                0.1714469784213408, 0.42191092903396327, 0.22015188128905586, 0.04347023730861447,
                0.054010364552851665, 0.06476335214937039, 0.02192980800090619, 0.0012592270950933565,
                0.0010553342521097246, 1.8878966942928884E-6
        ));
        statisticsByHand.put("52o", new Statistics(
                0.18550000943948347, 0.44436557231588286, 0.22530631123864903, 0.04431648700183126,
                0.057604447884611755, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001623591157091884, 1.8878966942928884E-6
        ));
        statisticsByHand.put("43s", new Statistics(
                0.1671284147331458, 0.41517113783533766, 0.21890445354830185, 0.043205459797239894,
                0.06658092469180087, 0.06431686458117011, 0.02192980800090619, 0.0012592270950933565,
                0.0015018218203099926, 1.8878966942928884E-6
        ));
        statisticsByHand.put("43o", new Statistics(
                0.18082746512110856, 0.4372670807453416, 0.22402726122826558, 0.04404651777454738,
                0.07092450301119523, 0.01955389001113859, 0.02192980800090619, 0.0012592270950933565,
                0.0001623591157091884, 1.8878966942928884E-6
        ));
        statisticsByHand.put("42s", new Statistics(
                0.17360626026543827, 0.4232588872736884, 0.22015188128905586, 0.04347023730861447,
                0.050503124469029055, 0.06478411901300761, 0.02192980800090619, 0.0012592270950933565,
                0.0010345673884725028, 1.8878966942928884E-6
        ));
        statisticsByHand.put("42o", new Statistics(
                0.1878362815986709, 0.4457852706299911, 0.22530631123864903, 0.04431648700183126,
                0.05384847741131605, 0.019574656874775814, 0.02192980800090619, 0.0012592270950933565,
                0.00014159225207196663, 1.8878966942928884E-6
        ));
        // 32s and 32o are the last two puts, bringing the table to 169 keys. A key added elsewhere
        // or in another format would not be found by getStatistics.
        statisticsByHand.put("32s", new Statistics(
                0.17576554210953577, 0.4246068455134135, 0.22015188128905586, 0.04347023730861447,
                0.046995884385206445, 0.06480488587664483, 0.02192980800090619, 0.0012592270950933565,
                0.001013800524835281, 1.8878966942928884E-6
        ));
        statisticsByHand.put("32o", new Statistics(
                0.19017255375785838, 0.4472049689440994, 0.22530631123864903, 0.04431648700183126,
                0.05009250693802035, 0.019595423738413033, 0.02192980800090619, 0.0012592270950933565,
                0.00012082538843474485, 1.8878966942928884E-6
        ));
    }
}
