package unnamed;

import java.io.Serializable;

/**
 * The two sort orders (ascending and descending).
 *
 */
public enum SortOrder implements Serializable {
    
    /**
     * The int argument is not stored. Only the constant itself matters.
     */
    ASC         (0),
    /**
     * The constructor ignores its argument, so a SortOrder carries no number that could be read
     * back.
     */
    DESC        (1);
    
    SortOrder(int value) {
        
    }
    
}
