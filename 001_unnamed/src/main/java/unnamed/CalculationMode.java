/*
 * Enumerates two calculation modes, IMMEDIATE and MANUAL.
 */
package unnamed;

public enum CalculationMode {
	IMMEDIATE, MANUAL
}
