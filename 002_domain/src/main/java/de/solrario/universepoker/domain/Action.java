/*
 * Enumerates player actions plus an UNDEFINED placeholder, each holding a fixed integer index.
 */
package de.solrario.universepoker.domain;

import java.io.Serializable;

public enum Action implements Serializable {

    FOLD(0),
    CALL(1),
    CHECK(2),
    BET(3),
    RAISE(4),
    UNDEFINED(5);
    private int index;

    private Action(int index) {
        this.index = index;
    }
}
