/*
 * Names the stages of parsing a hand history, from game and player info through the streets,
 * showdown and summary, with UNDEFINED last.
 */
package de.solrario.universepoker.domain.parser;

import java.io.Serializable;

public enum ParserState implements Serializable {

	PARSING_GAME_INFO(0),
	
	PARSING_PLAYER_INFO(1),

	PARSING_DEALER_POSITION(2),

	PARSING_POSTING_BLINDS(3),

	PARSING_HOLE_CARDS(4),

	PARSING_FLOP(5),

	PARSING_TURN(6),

	PARSING_RIVER(7),

	PARSING_TABLE_ACTION(8),

	PARSING_SHOW_DOWN(9),

	PARSING_SUMMARY(10),

	UNDEFINED(11);

	private int index;

	private ParserState(int index) {
		this.index = index;
	}

	/**
	 * Returns the index, which equals the declaration position, 0 through 11.
	 */
	public int getIndex() {
		return index;
	}

}
