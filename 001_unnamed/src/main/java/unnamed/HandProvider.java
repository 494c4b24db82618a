package unnamed;

/**
 * Common access to the hand for both calculation requests and selection states.
 */
public interface HandProvider {
	Hand getHand();
}
