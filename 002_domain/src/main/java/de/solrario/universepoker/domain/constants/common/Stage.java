/*
 * Hand stages in dealing order, each with an index and the number of cards it deals; SHOW_DOWN and
 * UNDEFINED deal none.
 */
package de.solrario.universepoker.domain.constants.common;

import java.io.Serializable;

public enum Stage implements Serializable {
    PRE_FLOP(0, 2),
    FLOP(1, 3),
    TURN(2, 1),
    RIVER(3, 1),
    SHOW_DOWN(4, 0),
    UNDEFINED(5, 0);

    private int index;
    /**
     * Summed from PRE_FLOP through RIVER, the counts give 2 + 3 + 1 + 1 = 7 cards.
     */
    private int numberOfCardsToDeal;

    Stage(int index, int numberOfCardsToDeal) {
        this.index = index;
        this.numberOfCardsToDeal = numberOfCardsToDeal;
    }

    public int getNumberOfCardsToDeal() {
        return numberOfCardsToDeal;
    }
}
