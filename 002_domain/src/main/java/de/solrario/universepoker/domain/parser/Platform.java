/*
 * Identifies the poker site a hand history comes from, with UNDEFINED at index 0 and the three
 * sites at 1 to 3.
 */
package de.solrario.universepoker.domain.parser;

import java.io.Serializable;

public enum Platform implements Serializable {

	UNDEFINED(0),

	POKERSTARS(1),

	EVEREST(2),

	FULL_TILT(3);

	private int index;

	private Platform(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * The text matches each constant's name, except FULL_TILT, which prints as FULLTILT.
	 */
	public String toString() {

		switch (this) {
		case UNDEFINED:
			return "UNDEFINED";
		case POKERSTARS:
			return "POKERSTARS";
		case EVEREST:
			return "EVEREST";
		case FULL_TILT:
			return "FULLTILT";
		default:
			return "";
		}

	}

}
