package de.solrario.universepoker.domain.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number texts for output.
 */
public final class Formatter {

    private Formatter() {
    }

    /**
     * Rounds the value to at most the given number of fraction digits, without scaling it, e.g.
     * 0.123456 with 4 digits gives "0.1235".
     */
    public static String formatDouble(double value, int fractionDigits) {
        // Locale.ENGLISH keeps "." as the decimal point on every device, and no grouping keeps
        // 1234.5 as "1234.5". Rounding is half-even, so 0.125 with 2 digits gives "0.12".
        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(fractionDigits);
        format.setGroupingUsed(false);
        return format.format(value);
    }
}
