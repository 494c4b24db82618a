/*
 * Pairs the platform a hand history came from with its parsed hands, and renders both as text. The
 * constructor keeps the given list reference, and getAllHands returns that same list, so changes
 * made through either are shared.
 */
package de.solrario.universepoker.domain.parser;

import de.solrario.universepoker.domain.Hand;

import java.io.Serializable;
import java.util.List;

public class HandHistory implements Serializable {

	private Platform platform;

	private List<Hand> allHands;

	public HandHistory(Platform platform, List<Hand> allHands) {
		this.platform = platform;
		this.allHands = allHands;
	}

	public Platform getPlatform() {
		return platform;
	}

	public List<Hand> getAllHands() {
		return allHands;
	}

	public String toString() {

		StringBuilder builder = new StringBuilder(getClass().getName()).append(
				"\n").append("platform: ").append(this.platform).append("\n");

		// Throws NullPointerException here if the history was built with a null list.
		for (Hand hand : this.allHands) {
			builder.append("hand: ").append(hand).append("\n");
		}

		return builder.toString();
	}
}
