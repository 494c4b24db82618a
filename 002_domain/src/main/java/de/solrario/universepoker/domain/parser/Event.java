/*
 * Enumerates the kinds of table event a TableEvent can record: dealing each street, posting
 * blinds, player actions, showdown and pot outcomes.
 */
package de.solrario.universepoker.domain.parser;

import java.io.Serializable;

public enum Event implements Serializable {

	DEALT_HOLE_CARDS(0),
	
	DEALT_FLOP(1),
	
	DEALT_TURN(2),
	
	DEALT_RIVER(3),
	
	POST_SMALL_BLIND(4),
	
	POST_BIG_BLIND(5),
	
	FOLD_ACTION(6),
	
	CHECK_CALL_ACTION(7),
	
	BET_RAISE_ACTION(8),
	
	SHOW_HAND(9),
	
	COLLECTED_FROM_POT(10),
	
	MUCKS_HAND(11),
	
	UNCALLED_BET(12);

	private int index;

	private Event(int index) {
		this.index = index;
	}

	/**
	 * Returns the fixed index, which runs from 0 for DEALT_HOLE_CARDS to 12 for UNCALLED_BET.
	 */
	public int getIndex() {
		return index;
	}

}
