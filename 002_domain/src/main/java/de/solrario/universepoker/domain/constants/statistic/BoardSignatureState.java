/*
 * Labels for flush, pair, straight and straight flush patterns, each with an index grouped by
 * family: 11 to 17 flushes, 21 to 30 pairs and sets, 31 to 38 straights and draws, 41 to 44 royal
 * and straight flushes.
 */
package de.solrario.universepoker.domain.constants.statistic;

public enum BoardSignatureState {
    /**
     * -1 falls outside every family range, so it never matches a real pattern's index.
     */
    NOTHING(-1),
    THREE_CARD_FLUSH_DRAW(11),
    FOUR_CARD_FLUSH_DRAW(12),
    TWO_CARD_FLUSH_DRAW_ON_THE_BOARD(13),
    THREE_CARD_FLUSH_DRAW_ON_THE_BOARD(14),
    FOUR_CARD_FLUSH_DRAW_ON_THE_BOARD(15),
    FLUSH_ON_THE_BOARD(16),
    FLUSH(17),
    ONE_PAIR(21),
    TWO_PAIR(22),
    TRIPS(23),
    FULL_HOUSE(24),
    QUADS(25),
    ONE_PAIR_ON_THE_BOARD(26),
    TWO_PAIR_ON_THE_BOARD(27),
    TRIPS_ON_THE_BOARD(28),
    FULL_HOUSE_ON_THE_BOARD(29),
    QUADS_ON_THE_BOARD(30),
    STRAIGHT(31),
    STRAIGHT_ON_THE_BOARD(32),
    OPEN_ENDED_STRAIGHT_DRAW(33),
    OPEN_ENDED_STRAIGHT_DRAW_ON_THE_BOARD(34),
    GUT_SHOT_STRAIGHT_DRAW(35),
    GUT_SHOT_STRAIGHT_DRAW_ON_THE_BOARD(36),
    RUNNER_RUNNER_STRAIGHT_DRAW(37),
    RUNNER_RUNNER_STRAIGHT_DRAW_ON_THE_BOARD(38),
    ROYAL_FLUSH(41),
    ROYAL_FLUSH_ON_THE_BOARD(42),
    STRAIGHT_FLUSH(43),
    STRAIGHT_FLUSH_ON_THE_BOARD(44);

    /**
     * The indexes are not the enum ordinals: FLUSH has ordinal 7 but index 17, so anything keyed
     * on getIndex must not use ordinal().
     */
    private int index;

    BoardSignatureState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
