/*
 * Scores one player hand against opponent hole cards on a shared fixed board. countOutcomes
 * enumerates every two-card opponent hand from the cards not in play, while sampleOutcomes draws a
 * given number of random pairs. Both build an opponent HandState per hand, call classifyWinner,
 * and return wins, draws and total as a three-element array. classifyWinner walks the categories
 * from royal flush down to high card and stops at the first one that separates the hands, breaking
 * equal ranks with kickers. Player values and opponent flags live in instance fields that each
 * classifyWinner call overwrites.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class OutcomeCalculator {
	/**
	 * Opponent flags are reset at the start of every classifyWinner call and then set level by
	 * level. A flag therefore stays false for every category below the one that decided the
	 * showdown.
	 */
	private boolean opponentHasQuads;
	private boolean opponentHasStraightFlush;
	private boolean opponentHasRoyalFlush;
	/**
	 * Player category values, taken from HandData when it was precomputed or from HandRanker
	 * otherwise; null means the category was not found.
	 */
	protected Rank highPair;
	protected Rank[] twoPairRanks;
	protected Rank tripRank;
	protected Rank straightHigh;
	protected Suit flushSuit;
	protected Rank[] fullHouseRanks;
	protected Rank quadRank;
	protected Card straightFlushCard;
	protected Suit royalSuit;
	private boolean hasPair;
	private boolean hasTwoPair;
	private boolean hasThreeOfKind;
	private boolean hasStraight;
	private boolean hasFlush;
	private boolean hasFullHouse;
	private boolean hasQuads;
	private boolean hasStraightFlush;
	private boolean hasRoyalFlush;
	private boolean opponentHasPair;
	private boolean opponentHasTwoPair;
	private boolean opponentHasThreeOfKind;
	private boolean opponentHasStraight;
	private boolean opponentHasFlush;
	private boolean opponentHasFullHouse;
	/**
	 * Positions of the draw and total counts in the arrays returned by countOutcomes and
	 * sampleOutcomes; position 0 holds wins.
	 */
	protected int tieIndex = 1;
	protected int totalIndex = 2;

	/**
	 * Returns PLAYER, OPPONENT or BOTH for one showdown. Each level computes only the opponent's
	 * value for that category and decides as soon as either side has it, so lower categories are
	 * never evaluated once a higher one settles the result.
	 */
	private Winner classifyWinner(HandState playerState, HandState opponentState) {
		Winner throughCategory = null;
		Rank opponentRank;
		HandData playerData = playerState.strength;
		// A precomputed strength is read from HandData; otherwise each category is computed
		// directly from the cards.
		if (playerData != null) {
			this.hasPair = playerData.isPair;
			this.hasTwoPair = playerData.isTwoPair;
			this.hasThreeOfKind = playerData.isTrips;
			this.hasStraight = playerData.isStraight;
			this.hasFlush = playerData.isFlush;
			this.hasFullHouse = playerData.isFullHouse;
			this.hasQuads = playerData.isFourOfAKind;
			this.hasStraightFlush = playerData.isStraightFlush;
			this.hasRoyalFlush = playerData.isRoyalFlush;
			this.highPair = playerData.pairRank;
			this.twoPairRanks = playerData.twoPairRanks;
			this.tripRank = playerData.tripsRank;
			this.straightHigh = playerData.straightHighRank;
			this.flushSuit = playerData.flushSuit;
			this.fullHouseRanks = playerData.fullHouseRanks;
			this.quadRank = playerData.fourOfAKindRank;
			this.straightFlushCard = playerData.straightFlushCard;
			this.royalSuit = playerData.royalFlushSuit;
		} else {
			// With no HandData, every player category is evaluated through HandRanker, and the
			// has-flags are derived from which results are non-null.
			this.highPair = HandRanker.highestPair(playerState);
			this.twoPairRanks = HandRanker.twoPairRanks(playerState);
			this.tripRank = HandRanker.threeOfKindRank(playerState);
			this.straightHigh = HandRanker.straightHighRank(playerState);
			this.flushSuit = HandRanker.flushSuit(playerState);
			this.fullHouseRanks = HandRanker.fullHouseRanks(playerState);
			this.quadRank = HandRanker.fourOfKindRank(playerState);
			this.straightFlushCard = HandRanker.straightFlush(playerState);
			this.royalSuit = HandRanker.royalFlushSuit(playerState);
			this.hasPair = this.highPair != null;
			this.hasTwoPair = this.twoPairRanks != null;
			this.hasThreeOfKind = this.tripRank != null;
			this.hasStraight = this.straightHigh != null;
			this.hasFlush = this.flushSuit != null;
			this.hasFullHouse = this.fullHouseRanks != null;
			this.hasQuads = this.quadRank != null;
			this.hasStraightFlush = this.straightFlushCard != null;
			this.hasRoyalFlush = this.royalSuit != null;
		}

		// Clearing the flags first keeps values from the previous opponent out of this comparison.
		this.opponentHasPair = false;
		this.opponentHasTwoPair = false;
		this.opponentHasThreeOfKind = false;
		this.opponentHasStraight = false;
		this.opponentHasFlush = false;
		this.opponentHasFullHouse = false;
		this.opponentHasQuads = false;
		this.opponentHasStraightFlush = false;
		this.opponentHasRoyalFlush = false;
		// The opponent's royal flush is checked first. When both sides hold one, the result is
		// BOTH.
		Suit opponentFlushSuit = HandRanker.royalFlushSuit(opponentState);
		this.opponentHasRoyalFlush = opponentFlushSuit != null;
		if (this.hasRoyalFlush) {
			if (this.opponentHasRoyalFlush) {
				throughCategory = Winner.BOTH;
			} else {
				throughCategory = Winner.PLAYER;
			}
		} else if (this.opponentHasRoyalFlush) {
			throughCategory = Winner.OPPONENT;
		}

		if (throughCategory == null) {
			Card opponentStraightFlushCard = HandRanker.straightFlush(opponentState);
			this.opponentHasStraightFlush = opponentStraightFlushCard != null;
			if (this.hasStraightFlush) {
				if (this.opponentHasRoyalFlush) {
					throughCategory = Winner.OPPONENT;
				} else if (this.opponentHasStraightFlush) {
					// If the stored card is null it is recomputed from the player's cards, so
					// getRank below has a card to read.
					if (this.straightFlushCard == null) {
						this.straightFlushCard = HandRanker.straightFlush(playerState);
					}

					// Straight flushes compare by the rank of each side's card alone; equal ranks
					// give BOTH, with no kicker step.
					throughCategory = HandRanker.compareRanks(this.straightFlushCard.getRank(), opponentStraightFlushCard.getRank());
				} else {
					throughCategory = Winner.PLAYER;
				}
			} else if (this.opponentHasStraightFlush) {
				throughCategory = Winner.OPPONENT;
			}

			if (throughCategory == null) {
				opponentRank = HandRanker.fourOfKindRank(opponentState);
				this.opponentHasQuads = opponentRank != null;
				if (this.hasQuads) {
					if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush) {
						if (this.opponentHasQuads) {
							if (this.quadRank == null) {
								this.quadRank = HandRanker.fourOfKindRank(playerState);
							}

							throughCategory = HandRanker.compareRanks(this.quadRank, opponentRank);
							if (throughCategory == Winner.BOTH) {
								// Equal quads are settled by the single best card left after that
								// rank is removed from both hands.
								throughCategory = compareAfterRemoving(playerState.allCards, opponentState.allCards, 1, opponentRank);
							}
						} else {
							throughCategory = Winner.PLAYER;
						}
					} else {
						throughCategory = Winner.OPPONENT;
					}
				} else if (this.opponentHasQuads) {
					throughCategory = Winner.OPPONENT;
				}

				if (throughCategory == null) {
					Rank[] opponentFullHouseRanks = HandRanker.fullHouseRanks(opponentState);
					this.opponentHasFullHouse = opponentFullHouseRanks != null;
					if (this.hasFullHouse) {
						if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads) {
							if (this.opponentHasFullHouse) {
								if (this.fullHouseRanks == null) {
									this.fullHouseRanks = HandRanker.fullHouseRanks(playerState);
								}

								// Full houses are decided by compareRankArrays on the two rank
								// arrays; its result is final, with no kicker step.
								throughCategory = HandRanker.compareRankArrays(this.fullHouseRanks, opponentFullHouseRanks);
							} else {
								throughCategory = Winner.PLAYER;
							}
						} else {
							throughCategory = Winner.OPPONENT;
						}
					} else if (this.opponentHasFullHouse) {
						throughCategory = Winner.OPPONENT;
					}

					if (throughCategory == null) {
						opponentFlushSuit = HandRanker.flushSuit(opponentState);
						this.opponentHasFlush = opponentFlushSuit != null;
						if (this.hasFlush) {
							if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads && !this.opponentHasFullHouse) {
								if (this.opponentHasFlush) {
									if (this.flushSuit == null) {
										this.flushSuit = HandRanker.flushSuit(playerState);
									}

									// Flushes compare each side's cards of its own flush suit
									// through compareCardLists.
									throughCategory = HandRanker.compareCardLists(HandRanker.cardsOfSuit(playerState, this.flushSuit), HandRanker.cardsOfSuit(opponentState, opponentFlushSuit));
								} else {
									throughCategory = Winner.PLAYER;
								}
							} else {
								throughCategory = Winner.OPPONENT;
							}
						} else if (this.opponentHasFlush) {
							throughCategory = Winner.OPPONENT;
						}

						if (throughCategory == null) {
							opponentRank = HandRanker.straightHighRank(opponentState);
							this.opponentHasStraight = opponentRank != null;
							if (this.hasStraight) {
								if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads && !this.opponentHasFullHouse && !this.opponentHasFlush) {
									if (this.opponentHasStraight) {
										if (this.straightHigh == null) {
											this.straightHigh = HandRanker.straightHighRank(playerState);
										}

										// Straights compare by high rank only, so equal highs give
										// BOTH.
										throughCategory = HandRanker.compareRanks(this.straightHigh, opponentRank);
									} else {
										throughCategory = Winner.PLAYER;
									}
								} else {
									throughCategory = Winner.OPPONENT;
								}
							} else if (this.opponentHasStraight) {
								throughCategory = Winner.OPPONENT;
							}

							if (throughCategory == null) {
								opponentRank = HandRanker.threeOfKindRank(opponentState);
								this.opponentHasThreeOfKind = opponentRank != null;
								if (this.hasThreeOfKind) {
									if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads && !this.opponentHasFullHouse && !this.opponentHasFlush && !this.opponentHasStraight) {
										if (this.opponentHasThreeOfKind) {
											if (this.tripRank == null) {
												this.tripRank = HandRanker.threeOfKindRank(playerState);
											}

											throughCategory = HandRanker.compareRanks(this.tripRank, opponentRank);
											if (throughCategory == Winner.BOTH) {
												// Equal trips fall back to the best two cards
												// outside that rank.
												throughCategory = compareAfterRemoving(playerState.allCards, opponentState.allCards, 2, opponentRank);
											}
										} else {
											throughCategory = Winner.PLAYER;
										}
									} else {
										throughCategory = Winner.OPPONENT;
									}
								} else if (this.opponentHasThreeOfKind) {
									throughCategory = Winner.OPPONENT;
								}

								if (throughCategory == null) {
									Rank[] opponentTwoPairRanks = HandRanker.twoPairRanks(opponentState);
									this.opponentHasTwoPair = opponentTwoPairRanks != null;
									if (this.hasTwoPair) {
										if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads && !this.opponentHasFullHouse && !this.opponentHasFlush && !this.opponentHasStraight && !this.opponentHasThreeOfKind) {
											if (this.opponentHasTwoPair) {
												if (this.twoPairRanks == null) {
													this.twoPairRanks = HandRanker.twoPairRanks(playerState);
												}

												throughCategory = HandRanker.compareRankArrays(this.twoPairRanks, opponentTwoPairRanks);
												if (throughCategory == Winner.BOTH) {
													// Equal two pair compares one remaining card. The
													// opponent's two-rank array is passed as the
													// varargs, so both pair ranks are removed from both
													// hands.
													throughCategory = compareAfterRemoving(playerState.allCards, opponentState.allCards, 1, opponentTwoPairRanks);
												}
											} else {
												throughCategory = Winner.PLAYER;
											}
										} else {
											throughCategory = Winner.OPPONENT;
										}
									} else if (this.opponentHasTwoPair) {
										throughCategory = Winner.OPPONENT;
									}

									if (throughCategory == null) {
										opponentRank = HandRanker.highestPair(opponentState);
										this.opponentHasPair = opponentRank != null;
										if (this.hasPair) {
											if (!this.opponentHasRoyalFlush && !this.opponentHasStraightFlush && !this.opponentHasQuads && !this.opponentHasFullHouse && !this.opponentHasFlush && !this.opponentHasStraight && !this.opponentHasThreeOfKind && !this.opponentHasTwoPair) {
												if (this.opponentHasPair) {
													if (this.highPair == null) {
														this.highPair = HandRanker.highestPair(playerState);
													}

													throughCategory = HandRanker.compareRanks(this.highPair, opponentRank);
													if (throughCategory == Winner.BOTH) {
														// Equal pairs compare the three best remaining
														// cards. For example, two pairs of value 11 both
														// drop their value-11 cards, then compare their top
														// three other cards.
														throughCategory = compareAfterRemoving(playerState.allCards, opponentState.allCards, 3, opponentRank);
													}
												} else {
													throughCategory = Winner.PLAYER;
												}
											} else {
												throughCategory = Winner.OPPONENT;
											}
										} else if (this.opponentHasPair) {
											throughCategory = Winner.OPPONENT;
										}

										if (throughCategory == null) {
											// With no pair or better on either side, each hand's
											// top five cards decide.
											List playerCards = HandRanker.topCards(playerState.allCards, 5);
											List opponentCards = HandRanker.topCards(opponentState.allCards, 5);
											throughCategory = HandRanker.compareCardLists(playerCards, opponentCards);
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return throughCategory;
	}

	// compares the best remaining kickers once the given ranks are taken out of both hands
	private static Winner compareAfterRemoving(List playerCards, List opponentCards, int takeTop, Rank... ranksToDelete) {
		List restrictedPlayerCards = playerCards;
		List restrictedOpponentCards = opponentCards;

		// Removing the rank from both lists matters because the shared board can hold cards of the
		// tied rank, and those must not count as kickers.
		for (Rank rank : ranksToDelete) {
			restrictedPlayerCards = HandRanker.excludeRank(restrictedPlayerCards, rank);
			restrictedOpponentCards = HandRanker.excludeRank(restrictedOpponentCards, rank);
		}

		return HandRanker.compareCardLists(HandRanker.topCards(restrictedPlayerCards, takeTop), HandRanker.topCards(restrictedOpponentCards, takeTop));
	}

	/**
	 * Exhaustive scoring: every two-card combination of the unseen cards becomes one opponent. For
	 * example, if 45 cards remain, 45*44/2 = 990 opponents are classified. Losses are not counted
	 * separately; they equal total minus wins minus draws.
	 */
	protected final double[] countOutcomes(HandState playerState) {
		double winCount = 0.0;
		double drawCount = 0.0;
		double totalCount = 0.0;
		List fixedBoard = Arrays.asList(playerState.boardCards);
		Iterator opponentHands = HandState.opponentHands(playerState.firstCard, playerState.secondCard, fixedBoard, 2);

		while(opponentHands.hasNext()) {
			List opponentHand = (List)opponentHands.next();
			// Opponent states are built without strength, so classifyWinner evaluates the opponent
			// side through HandRanker each time.
			HandState opponentState = new HandState((Card)opponentHand.get(0), (Card)opponentHand.get(1), fixedBoard);
			Winner won = this.classifyWinner(playerState, opponentState);
			if (Winner.PLAYER.equals(won)) {
				++winCount;
			} else if (Winner.BOTH.equals(won)) {
				++drawCount;
			}

			++totalCount;
		}

		return new double[]{winCount, drawCount, totalCount};
	}

	/**
	 * Random scoring: classifies exactly the given number of opponent pairs drawn from the same
	 * unseen cards. Draws are independent across iterations, so a pair may repeat; the total
	 * equals samples, and samples of zero or less return all zeros.
	 */
	protected final double[] sampleOutcomes(HandState playerState, int samples) {
		double winCount = 0.0;
		double drawCount = 0.0;
		double totalCount = 0.0;
		List fixedBoard = Arrays.asList(playerState.boardCards);
		Card playerFirst = playerState.firstCard;
		Card playerSecond = playerState.secondCard;
		// The unseen deck matches HandState.opponentHands: the full card list minus the player's
		// cards and the board.
		List remainingDeck = new ArrayList(Cards.allCards);
		if (playerFirst != null) {
			remainingDeck.remove(playerFirst);
		}

		if (playerSecond != null) {
			remainingDeck.remove(playerSecond);
		}

		if (fixedBoard != null) {
			remainingDeck.removeAll(fixedBoard);
		}

		Iterator randomHands = new RandomCardPairIterator(remainingDeck, 2);

		// The random iterator never runs out, so this loop count alone bounds the work.
		for(int i = 1; i <= samples; ++i) {
			List opponentHand = (List)randomHands.next();
			HandState opponentState = new HandState((Card)opponentHand.get(0), (Card)opponentHand.get(1), fixedBoard);
			Winner won = this.classifyWinner(playerState, opponentState);
			if (Winner.PLAYER.equals(won)) {
				++winCount;
			} else if (Winner.BOTH.equals(won)) {
				++drawCount;
			}

			++totalCount;
		}

		return new double[]{winCount, drawCount, totalCount};
	}
}
