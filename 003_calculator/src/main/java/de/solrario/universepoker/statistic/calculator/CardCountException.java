package de.solrario.universepoker.statistic.calculator;

/**
 * Exception, which is thrown any method of {@link StatisticsCalculator}, if the expected number of cards does not match the actually
 * given cards.
 */
public final class CardCountException extends Exception {

    /**
     * Creates a card count exception with default text message.
     */
    public CardCountException() {
        // Default message used when no specific count is given.
        super("The number of cards is not correct");
    }

    /**
     * Creates a card count exception with the given text message.
     *
     * @param message the text message.
     */
    public CardCountException(final String message) {
        super(message);
    }

}
