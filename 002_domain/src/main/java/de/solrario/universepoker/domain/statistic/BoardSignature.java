package de.solrario.universepoker.domain.statistic;

import de.solrario.universepoker.domain.Card;
import de.solrario.universepoker.domain.constants.statistic.BoardSignatureState;

import java.util.List;

/**
 * A mutable holder of the cards, kicker, state and outs; lists are stored without copying.
 */
public class BoardSignature {

	private List<Card> cards;
	
	private List<Card> kicker;
	
	private BoardSignatureState state;
	
	private int outs;
	
	/**
	 * Outs default to 0 when not supplied.
	 */
	public BoardSignature(List<Card> cards, List<Card> kicker, BoardSignatureState state) {
		this(cards, kicker, state, 0);
	}
	
	public BoardSignature(List<Card> cards, List<Card> kicker, BoardSignatureState state, int outs) {
		this.cards = cards;
		this.kicker = kicker;
		this.state = state;
		this.outs = outs;
	}

	public List<Card> getCards() {
		return cards;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}

	public List<Card> getKicker() {
		return kicker;
	}

	public void setKicker(List<Card> kicker) {
		this.kicker = kicker;
	}

	public BoardSignatureState getState() {
		return state;
	}

	public void setState(BoardSignatureState state) {
		this.state = state;
	}

	public int getOuts() {
		return this.outs;
	}

	public void setOuts(int outs) {
		this.outs = outs;
	}
	
	/**
	 * Determines if the board signature consists or contains a made hand. A made hand is
	 * present if and only if either the hole cards of the player are contributed in to the
	 * made hand or the board itself combines to the made hand.
	 * 
	 * If all players have the same made hand (which is present on the board) then
	 * this method return <code>true</code> for all of these players. But it is not
	 * able to predict who the winner is. So this method may return <code>true</code>
	 * for multiple players, where only one can win.
	 * 
	 * @return <code>true</code> if there is a made hand present on the board. Otherwise
	 *         <code>false</code>
	 */
	public boolean isMadeHand() {
		
		// Every state except those not listed, such as draws or high card, counts as made,
		// including hands that lie entirely on the board.
		if (this.state == BoardSignatureState.FLUSH) {
			return true;
		} else if (this.state == BoardSignatureState.FLUSH_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.ONE_PAIR) {
			return true;
		} else if (this.state == BoardSignatureState.TWO_PAIR) {
			return true;
		} else if (this.state == BoardSignatureState.TRIPS) {
			return true;
		} else if (this.state == BoardSignatureState.FULL_HOUSE) {
			return true;
		} else if (this.state == BoardSignatureState.QUADS) {
			return true;
		} else if (this.state == BoardSignatureState.ONE_PAIR_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.TWO_PAIR_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.TRIPS_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.FULL_HOUSE_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.QUADS_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.STRAIGHT) { 
			return true;
		} else if (this.state == BoardSignatureState.STRAIGHT_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.ROYAL_FLUSH) {
			return true;
		} else if (this.state == BoardSignatureState.ROYAL_FLUSH_ON_THE_BOARD) {
			return true;
		} else if (this.state == BoardSignatureState.STRAIGHT_FLUSH) {
			return true;
		} else if (this.state == BoardSignatureState.STRAIGHT_FLUSH_ON_THE_BOARD) {
			return true;
		}
		return false;
	}

	public String toString() {
		
		// Calls isMadeHand, so the printed text reflects the current state at the time of the
		// call.
		return new StringBuffer(BoardSignature.class.getSimpleName()).append(" cards: ").append(this.cards)
				.append(" kicker: ").append(this.kicker).append(" state: ").append(this.state)
				.append(" outs: ").append(this.outs).append(" is made hand?: ").append(this.isMadeHand()).toString();
	}
}
