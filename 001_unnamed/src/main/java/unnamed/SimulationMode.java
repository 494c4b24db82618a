/*
 * Chooses between exhaustive and random opponent scoring in StageCalculator.
 */
package unnamed;

public enum SimulationMode {
	COMPLETE,
	RANDOMLY;
}
