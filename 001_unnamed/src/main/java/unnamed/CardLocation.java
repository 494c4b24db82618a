/*
 * Enum of two constants, ON_THE_BOARD and AT_LEAST_ON_PLAYERS_CARD, holding no state.
 */
package unnamed;

public enum CardLocation {
    ON_THE_BOARD(0),
    AT_LEAST_ON_PLAYERS_CARD(1);

    CardLocation(int ordinal) {

    }
}
