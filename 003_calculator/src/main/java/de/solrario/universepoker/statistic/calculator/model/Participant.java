package de.solrario.universepoker.statistic.calculator.model;

/**
 * Identifies the participant of the card-sampling/enumeration.
 */
public enum Participant {

    /**
     * The side whose cards are drawn.
     */
    PLAYER,
    OPPONENT,

    BOTH
}
