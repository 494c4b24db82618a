package de.solrario.universepoker.statistic.calculator.model;

import de.solrario.universepoker.domain.statistic.Statistics;

/**
 * Holds the interim statistics as well the calculation progress.
 */
public final class InterimStatisticsHolder {

    private Statistics statistics;
    private double progress;


    public final Statistics getStatistics() {
        return statistics;
    }

    /**
     * Updates the data.
     *
     * @param newStatistics the new interim statistics.
     * @param newProgress   the new progress between 0.0 and 1.0
     */
    public final void update(final Statistics newStatistics, final double newProgress) {
        // Rejects progress outside 0.0 to 1.0 before anything is stored, so a failed call leaves
        // the old statistics and progress in place.
        if (newProgress < 0D || newProgress > 1D) {
            throw new IllegalArgumentException("The progress has to be between 0.0 and 1.0, but got " + newProgress);
        }
        // Statistics and progress are replaced together, so readers see the values of the latest
        // update.
        this.statistics = newStatistics;
        this.progress = newProgress;
    }

    public final double getProgress() {
        return progress;
    }
}
