package unnamed;

import java.text.DecimalFormat;

/**
 * Utility for formatting a probability as odds, e.g. "3:1" or "1:2.5".
 * <p>
 * Values close to a whole number are shown without decimals, others with one decimal digit.
 * </p>
 */
public final class OddsFormatter {

	/** decimal formatter for display value */
	private static DecimalFormat decimalFormat = new DecimalFormat("#0.0");

	/**
	 * Example: 0.75 gives 0.75/0.25 = 3, shown as "3:1". 0.2 gives 0.25, whose inverse 4 is shown
	 * as "1:4".
	 */
	public static String probabilityToOdds(double probability) {

		// Only the range 0.0 to 1.0 is accepted. Values outside it, and NaN, throw.
		if (probability > 1.0 || probability < 0) {
			throw new IllegalArgumentException("The probability value has to be between 0.0 and 1.0, but got " + probability);
		}

		/*
		 * Display 1:0 for 1.0 and 0:1 for 0.0.
		 * These are weird but logical extrapolations. The real odds values are excluded because they
		 * have the division by 0 built in.
		 */
		if (probability == 1) {
			return "1:0";
		}
		if (probability == 0) {
			return "0:1";
		}

		double odds = probability / (1.0 - probability);
		// The larger side is always shown first, so one side of the result is always 1.
		if (odds >= 1) {
			return formatOddsValue(odds) + ":1";
		} else {
			double inverse = 1.0 / odds;
			System.out.println("" + odds + "---" + inverse + "..." + formatOddsValue(inverse));
			return "1:" + formatOddsValue(inverse);
		}
	}

	/**
	 * Format the given value to a string.
	 *
	 * @param value The value to be formatted.
	 * @return The formatted value.
	 */
	private static String formatOddsValue(double value) {

		// Example: 3.05 becomes "3" and 2.95 becomes "3", while 2.5 becomes "2.5".
		if (value - Math.floor(value) < 0.1) {
			return "" + (int) value;
		}
		if (Math.ceil(value) - value < 0.1) {
			return "" + (int) Math.ceil(value);
		}
		return "" + decimalFormat.format(value);
	}
}
