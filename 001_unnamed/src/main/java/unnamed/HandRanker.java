/*
 * Adapts the app's own card, rank and suit types to the calculator library and back, so that the
 * ranking questions are answered by static HoldemHandAnalyzer methods. Most public methods follow
 * the same path: they convert their arguments with the private helpers, call the analyzer, then
 * convert the answer back. Cards cross the boundary through their text form, ranks and suits
 * through their numeric index. A HandState is rebuilt as the calculator's HandState from its two
 * hole cards and board. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package unnamed;

import de.solrario.universepoker.domain.statistic.Statistics;
import de.solrario.universepoker.statistic.calculator.combinations.HoldemHandAnalyzer;
import de.solrario.universepoker.statistic.calculator.model.Participant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The hand ranking rules of the app's types. Each method hands its cards to the calculator's
 * HoldemHandAnalyzer and gives its answer back as the app's types; rank and suit values match the
 * domain's indices.
 */
public final class HandRanker {

	/**
	 * A card goes over as its text and is parsed again, so both sides must read the same text
	 * form; a null card stays null.
	 */
	private static de.solrario.universepoker.domain.Card toDomainCard(Card card) {
		return card == null ? null : de.solrario.universepoker.domain.Card.parse(card.asText());
	}

	/**
	 * The raw list must hold only app Cards, since each element is cast. The result is a new list
	 * in the same order, and the input is only read.
	 */
	private static List<de.solrario.universepoker.domain.Card> toDomainCards(List cards) {
		List<de.solrario.universepoker.domain.Card> result = new ArrayList<de.solrario.universepoker.domain.Card>();
		for (Object card : cards) {
			result.add(toDomainCard((Card) card));
		}
		return result;
	}

	private static de.solrario.universepoker.domain.Card[] toDomainCards(Card[] cards) {
		return cards == null ? null
				: toDomainCards(Arrays.asList(cards)).toArray(new de.solrario.universepoker.domain.Card[cards.length]);
	}

	/**
	 * Each domain card is written as text and parsed back into an app Card, keeping the input
	 * order.
	 */
	private static List toAppCards(List cards) {
		List result = new ArrayList();
		for (Object card : cards) {
			result.add(Card.parse(((de.solrario.universepoker.domain.Card) card).getStringValue()));
		}
		return result;
	}

	/**
	 * Ranks map by number: the app rank's value is the domain rank's index and toAppRank reverses
	 * it, so the two numberings must stay equal.
	 */
	private static de.solrario.universepoker.domain.Rank toDomainRank(Rank rank) {
		return rank == null ? null : de.solrario.universepoker.domain.Rank.getByIndex(rank.getValue());
	}

	private static Rank toAppRank(de.solrario.universepoker.domain.Rank rank) {
		return rank == null ? null : Rank.fromValue(rank.getIndex());
	}

	/**
	 * There is no null check here: ranks must be a non-null array, though its elements may be
	 * null.
	 */
	private static de.solrario.universepoker.domain.Rank[] toDomainRanks(Rank[] ranks) {
		de.solrario.universepoker.domain.Rank[] result = new de.solrario.universepoker.domain.Rank[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			result[i] = toDomainRank(ranks[i]);
		}
		return result;
	}

	private static Rank[] toAppRanks(de.solrario.universepoker.domain.Rank[] ranks) {
		if (ranks == null) {
			return null;
		}
		Rank[] result = new Rank[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			result[i] = toAppRank(ranks[i]);
		}
		return result;
	}

	private static Suit toAppSuit(de.solrario.universepoker.domain.Suit suit) {
		return suit == null ? null : Suit.fromValue(suit.getIndex());
	}

	/**
	 * The mapping goes by constant name, so every Participant the analyzer can return needs a
	 * Winner with the same spelling.
	 */
	private static Winner toWinner(Participant participant) {
		return Winner.valueOf(participant.name());
	}

	/**
	 * The calculator's HandState is built fresh on every call, so a change to the app HandState is
	 * seen by the next query.
	 */
	private static de.solrario.universepoker.statistic.calculator.model.HandState toState(HandState state) {
		return new de.solrario.universepoker.statistic.calculator.model.HandState(toDomainCard(state.firstCard),
				toDomainCard(state.secondCard), Arrays.asList(toDomainCards(state.boardCards)));
	}

	/**
	 * Returns the analyzer's array unchanged; its indexing follows the domain ranks, which match
	 * the app's rank values.
	 */
	public static int[] rankCounts(Card firstCard, Card secondCard, Card[] cards) {
		return HoldemHandAnalyzer.countRanks(toDomainCard(firstCard), toDomainCard(secondCard), toDomainCards(cards));
	}

	public static int[] suitCounts(Card firstCard, Card secondCard, Card[] cards) {
		return HoldemHandAnalyzer.countSuits(toDomainCard(firstCard), toDomainCard(secondCard), toDomainCards(cards));
	}

	public static List cardsOfSuit(HandState state, Suit suit) {
		return toAppCards(HoldemHandAnalyzer.getCardsOfSuit(toState(state),
				de.solrario.universepoker.domain.Suit.getByIndex(suit.getValue())));
	}

	public static int[] straightRanks(int[] rankCounts) {
		return HoldemHandAnalyzer.findStraightIndices(rankCounts);
	}

	public static Suit royalFlushSuit(HandState state) {
		return toAppSuit(HoldemHandAnalyzer.findRoyalFlushSuit(toState(state)));
	}

	public static Rank highestPair(HandState state) {
		return toAppRank(HoldemHandAnalyzer.findPairRank(toState(state)));
	}

	public static Rank[] twoPairRanks(HandState state) {
		return toAppRanks(HoldemHandAnalyzer.findTwoPairRanks(toState(state)));
	}

	public static Rank threeOfKindRank(HandState state) {
		return toAppRank(HoldemHandAnalyzer.findThreeOfAKindRank(toState(state)));
	}

	public static Rank straightHighRank(HandState state) {
		return toAppRank(HoldemHandAnalyzer.findStraightHighRank(toState(state)));
	}

	public static Suit flushSuit(HandState state) {
		return toAppSuit(HoldemHandAnalyzer.findFlushSuit(toState(state)));
	}

	public static Rank[] fullHouseRanks(HandState state) {
		return toAppRanks(HoldemHandAnalyzer.findFullHouseRanks(toState(state)));
	}

	public static Rank fourOfKindRank(HandState state) {
		return toAppRank(HoldemHandAnalyzer.findFourOfAKindRank(toState(state)));
	}

	/**
	 * Only the high card of the straight flush comes back, converted through its text; a null from
	 * the analyzer stays null.
	 */
	public static Card straightFlush(HandState state) {
		de.solrario.universepoker.domain.Card card = HoldemHandAnalyzer.findStraightFlushHighCard(toState(state));
		return card == null ? null : Card.parse(card.getStringValue());
	}

	public static Winner compareRanks(Rank player, Rank opponent) {
		return toWinner(HoldemHandAnalyzer.compareRanks(toDomainRank(player), toDomainRank(opponent)));
	}

	public static Winner compareRankArrays(Rank[] playerRanks, Rank[] opponentRanks) {
		return toWinner(HoldemHandAnalyzer.compareRankArrays(toDomainRanks(playerRanks), toDomainRanks(opponentRanks)));
	}

	public static Winner compareCardLists(List players, List opponents) {
		return toWinner(HoldemHandAnalyzer.compareCardLists(toDomainCards(players), toDomainCards(opponents)));
	}

	public static List excludeRank(List cards, Rank rank) {
		return toAppCards(HoldemHandAnalyzer.excludeRank(toDomainCards(cards), toDomainRank(rank)));
	}

	public static List topCards(List cards, int count) {
		return toAppCards(HoldemHandAnalyzer.getTopCards(toDomainCards(cards), count));
	}

	/**
	 * Highest rank first, as HoldemHandAnalyzer.sortCards orders them.
	 */
	public static List sortDescending(List cards) {
		return toAppCards(HoldemHandAnalyzer.sortCards(toDomainCards(cards)));
	}

	/**
	 * The pre-flop category shares of the starting hand with the given name, e.g. "AKs", as a new
	 * object, so its winning ratio can be set.
	 */
	public static HandProbabilities lookupEquity(String handName) {
		// The ten shares are passed by position from high card up to royal flush, so their order
		// must match the HandProbabilities constructor. No equity is passed here.
		Statistics statistics = HoldemHandAnalyzer.getStatistics(handName);
		return new HandProbabilities(statistics.getHighCard(), statistics.getPair(), statistics.getTwoPair(),
				statistics.getTrips(), statistics.getStraight(), statistics.getFlush(), statistics.getFullHouse(),
				statistics.getFourOfAKind(), statistics.getStraightFlush(), statistics.getRoyalFlush());
	}
}
