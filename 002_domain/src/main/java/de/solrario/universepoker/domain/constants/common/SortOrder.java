/*
 * Two sort directions, each carrying a fixed index: ASC is 0 and DESC is 1.
 */
package de.solrario.universepoker.domain.constants.common;

import java.io.Serializable;

public enum SortOrder implements Serializable {
    ASC(0),
    DESC(1);

    private int index;

    SortOrder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
