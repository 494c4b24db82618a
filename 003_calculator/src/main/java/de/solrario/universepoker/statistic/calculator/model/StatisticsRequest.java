package de.solrario.universepoker.statistic.calculator.model;

/**
 * If the statistics should be calculated, set to YES otherwise NO.
 */
public enum StatisticsRequest {

    /**
     * The statistics should be calculated - further the full board has to be present.
     */
    YES,
    /**
     * The statistics should not be calculated.
     */
    NO
}
