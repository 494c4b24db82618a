/*
 * Two states: ON_THE_BOARD with index 0 and AT_LEAST_ON_PLAYERS_CARD with index 1.
 */
package de.solrario.universepoker.domain.constants.statistic;

public enum CalculatorState {
    ON_THE_BOARD(0),
    AT_LEAST_ON_PLAYERS_CARD(1);

    private int index;

    CalculatorState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
