/*
 * Records one event at the table: its Event type, the player involved, a chip amount and any
 * cards. The constructor checks the amount against the type before storing anything, and replaces
 * a null card array with an empty one, so toString, equals and hashCode can iterate cards without
 * a null check. Two events are equal when their type, name, exact amount and card contents match.
 */
package de.solrario.universepoker.domain.parser;

import de.solrario.universepoker.domain.Card;

import java.io.Serializable;
import java.util.Arrays;

public class TableEvent implements Serializable {

	private Event type;

	private String playerName;

	private double amount;

	private Card[] cards;

	public TableEvent(Event type, String playerName, double amount, Card[] cards) {

		// Rejects the event before any field is set, so FOLD_ACTION with 5.0 chips never yields an
		// object; a null type throws NullPointerException from the switch in validateAmount.
		if (!this.validateAmount(type, amount)) {
			throw new IllegalArgumentException(
					"Got an invalid amount of chips for the current table events type: got "
							+ amount + " chips for type " + type);
		}

		this.type = type;
		this.playerName = playerName;
		this.amount = amount;
		if (cards == null) {
			this.cards = new Card[] {};
		} else {
			this.cards = cards;
		}

	}

	public Event getType() {
		return type;
	}

	public String getPlayerName() {
		return playerName;
	}

	public double getAmount() {
		return amount;
	}

	public Card[] getCards() {
		return cards;
	}

	public String toString() {

		StringBuilder builder = new StringBuilder("TableEvent\n").append(
				"type: ").append(this.type).append("\n").append("playerName: ")
				.append(this.playerName).append("\n").append("amount: ").append(
						this.amount).append("\n").append("cards: ").append("\n");
				
		for (Card card : this.cards) {
			builder.append(card).append("\n");
		}

		return builder.toString();
	}

	public boolean equals(Object object) {
		
		if (!(object instanceof TableEvent)) {
			return false;
		}
		TableEvent tableEvent = (TableEvent) object;
		
		if (!this.type.equals(tableEvent.type)) {
			return false;
		}
		if (this.playerName == null) {
			if (tableEvent.playerName != null) {
				return false;
			}
		} else if (!this.playerName.equals(tableEvent.playerName)) {
			return false;
		}
		if (this.amount != tableEvent.amount) {
			return false;
		}
		if (!Arrays.equals(this.cards, tableEvent.cards)) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		int hash = 7;
		hash = 53 * hash + (this.type != null ? this.type.hashCode() : 0);
		hash = 53 * hash + (this.playerName != null ? this.playerName.hashCode() : 0);
		// Folds the 64-bit pattern of amount into an int by XORing its two halves, which matches
		// the exact double comparison in equals.
		hash = 53 * hash + (int) (Double.doubleToLongBits(this.amount) ^ (Double.doubleToLongBits(this.amount) >>> 32));
		hash = 53 * hash + Arrays.deepHashCode(this.cards);
		
		return hash;
	}

	/**
	 * Decides the allowed amount per type: dealing, fold, muck and show require exactly 0.0;
	 * blinds, bet or raise, pot collection and uncalled bets require more than 0.0; check or call
	 * accepts 0.0 or more. NaN fails every comparison, so it is rejected for every type.
	 */
	private boolean validateAmount(Event type, double amount) {

		switch (type) {
			case DEALT_HOLE_CARDS:
			case DEALT_FLOP:
			case DEALT_TURN:
			case DEALT_RIVER:
			case FOLD_ACTION:
			case MUCKS_HAND:
			case SHOW_HAND:
				if (amount == 0.0) {
					return true;
				}
				break;
				
			case COLLECTED_FROM_POT:
			case BET_RAISE_ACTION:
			case POST_SMALL_BLIND:
			case POST_BIG_BLIND:
			case UNCALLED_BET:
				if (amount > 0.0) {
					return true;
				}
				break;
				
			case CHECK_CALL_ACTION:
				if (amount >= 0.0) {
					return true;
				}
				break;
				
			// Reached only by an Event constant that is missing from the cases above; all thirteen
			// current constants are listed.
			default:
				throw new IllegalArgumentException("Got unsupported event type: " + type);
		}
	
		// Reached through a break, meaning the amount fell outside the range for its type, e.g.
		// POST_BIG_BLIND with 0.0.
		return false;
	}
}
