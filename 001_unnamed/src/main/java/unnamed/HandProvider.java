package unnamed;

/**
 * Common access to the hand for both calculation requests and results.
 */
public interface HandProvider {
	Hand2 getHand();
}
