/*
 * Lists the possible outcomes of a hand for a player: victory, defeat, folding before showdown, or
 * UNDEFINED.
 */
package de.solrario.universepoker.domain.parser;

import java.io.Serializable;

public enum Result implements Serializable {

	VICTORY(0),
	
	DEFEAT(1),
	
	FOLDED_BEFORE_SHOWDOWN(2),
	
	UNDEFINED(3);

	private int index;

	private Result(int index) {
		this.index = index;
	}
}
