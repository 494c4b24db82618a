package unnamed;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.Rank;
import de.solrario.universepoker.domain.Suit;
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

	private static Card toCard(Card2 card) {
		return card == null ? null : Card.parse(card.asText());
	}

	private static List<Card> toCards(List cards) {
		List<Card> result = new ArrayList<Card>();
		for (Object card : cards) {
			result.add(toCard((Card2) card));
		}
		return result;
	}

	private static Card[] toCards(Card2[] cards) {
		return cards == null ? null : toCards(Arrays.asList(cards)).toArray(new Card[cards.length]);
	}

	private static List toCards2(List cards) {
		List result = new ArrayList();
		for (Object card : cards) {
			result.add(Card2.parse(((Card) card).getStringValue()));
		}
		return result;
	}

	private static Rank toRank(Rank2 rank) {
		return rank == null ? null : Rank.getByIndex(rank.getValue());
	}

	private static Rank2 toRank2(Rank rank) {
		return rank == null ? null : Rank2.fromValue(rank.getIndex());
	}

	private static Rank[] toRanks(Rank2[] ranks) {
		Rank[] result = new Rank[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			result[i] = toRank(ranks[i]);
		}
		return result;
	}

	private static Rank2[] toRanks2(Rank[] ranks) {
		if (ranks == null) {
			return null;
		}
		Rank2[] result = new Rank2[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			result[i] = toRank2(ranks[i]);
		}
		return result;
	}

	private static Suit2 toSuit2(Suit suit) {
		return suit == null ? null : Suit2.fromValue(suit.getIndex());
	}

	private static Winner toWinner(Participant participant) {
		return Winner.valueOf(participant.name());
	}

	private static de.solrario.universepoker.statistic.calculator.model.HandState toState(HandState state) {
		return new de.solrario.universepoker.statistic.calculator.model.HandState(toCard(state.firstCard),
				toCard(state.secondCard), Arrays.asList(toCards(state.boardCards)));
	}

	public static int[] rankCounts(Card2 firstCard, Card2 secondCard, Card2[] cards) {
		return HoldemHandAnalyzer.countRanks(toCard(firstCard), toCard(secondCard), toCards(cards));
	}

	public static int[] suitCounts(Card2 firstCard, Card2 secondCard, Card2[] cards) {
		return HoldemHandAnalyzer.countSuits(toCard(firstCard), toCard(secondCard), toCards(cards));
	}

	public static List cardsOfSuit(HandState state, Suit2 suit) {
		return toCards2(HoldemHandAnalyzer.getCardsOfSuit(toState(state), Suit.getByIndex(suit.getValue())));
	}

	public static int[] straightRanks(int[] rankCounts) {
		return HoldemHandAnalyzer.findStraightIndices(rankCounts);
	}

	public static Suit2 royalFlushSuit(HandState state) {
		return toSuit2(HoldemHandAnalyzer.findRoyalFlushSuit(toState(state)));
	}

	public static Rank2 highestPair(HandState state) {
		return toRank2(HoldemHandAnalyzer.findPairRank(toState(state)));
	}

	public static Rank2[] twoPairRanks(HandState state) {
		return toRanks2(HoldemHandAnalyzer.findTwoPairRanks(toState(state)));
	}

	public static Rank2 threeOfKindRank(HandState state) {
		return toRank2(HoldemHandAnalyzer.findThreeOfAKindRank(toState(state)));
	}

	public static Rank2 straightHighRank(HandState state) {
		return toRank2(HoldemHandAnalyzer.findStraightHighRank(toState(state)));
	}

	public static Suit2 flushSuit(HandState state) {
		return toSuit2(HoldemHandAnalyzer.findFlushSuit(toState(state)));
	}

	public static Rank2[] fullHouseRanks(HandState state) {
		return toRanks2(HoldemHandAnalyzer.findFullHouseRanks(toState(state)));
	}

	public static Rank2 fourOfKindRank(HandState state) {
		return toRank2(HoldemHandAnalyzer.findFourOfAKindRank(toState(state)));
	}

	public static Card2 straightFlush(HandState state) {
		Card card = HoldemHandAnalyzer.findStraightFlushHighCard(toState(state));
		return card == null ? null : Card2.parse(card.getStringValue());
	}

	public static Winner compareRanks(Rank2 player, Rank2 opponent) {
		return toWinner(HoldemHandAnalyzer.compareRanks(toRank(player), toRank(opponent)));
	}

	public static Winner compareRankArrays(Rank2[] playerRanks, Rank2[] opponentRanks) {
		return toWinner(HoldemHandAnalyzer.compareRankArrays(toRanks(playerRanks), toRanks(opponentRanks)));
	}

	public static Winner compareCardLists(List players, List opponents) {
		return toWinner(HoldemHandAnalyzer.compareCardLists(toCards(players), toCards(opponents)));
	}

	public static List excludeRank(List cards, Rank2 rank) {
		return toCards2(HoldemHandAnalyzer.excludeRank(toCards(cards), toRank(rank)));
	}

	public static List topCards(List cards, int count) {
		return toCards2(HoldemHandAnalyzer.getTopCards(toCards(cards), count));
	}

	/**
	 * Highest rank first, as HoldemHandAnalyzer.sortCards orders them.
	 */
	public static List sortDescending(List cards) {
		return toCards2(HoldemHandAnalyzer.sortCards(toCards(cards)));
	}

	/**
	 * The pre-flop category shares of the starting hand with the given name, e.g. "AKs", as a new
	 * object, so its winning ratio can be set.
	 */
	public static HandProbabilities lookupEquity(String handName) {
		Statistics statistics = HoldemHandAnalyzer.getStatistics(handName);
		return new HandProbabilities(statistics.getHighCard(), statistics.getPair(), statistics.getTwoPair(),
				statistics.getTrips(), statistics.getStraight(), statistics.getFlush(), statistics.getFullHouse(),
				statistics.getFourOfAKind(), statistics.getStraightFlush(), statistics.getRoyalFlush());
	}
}
