package de.solrario.universepoker.statistic.calculator.model;

/**
 * This type defines the mode, which is used to complete the board. In the case of flop or turn, the next cards are assumed for
 * both hands. Therefore there are two modes - the COMPLETE mode, which samples all combinations, or the RANDOMLY mode, which samples a
 * smaller subset of combinations.
 *
 */
public enum SimulationMode {

    /**
     * COMPLETE samples all board completions; RANDOMLY samples a smaller subset of them.
     */
    COMPLETE, RANDOMLY
}
