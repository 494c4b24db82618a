/*
 * Represents one seated participant. A player has a non-empty name, a non-negative chip count and
 * seat, an active flag, a Summary of the hand's outcome, and either zero or two hole cards. The
 * constructor validates the inputs and starts with a fresh Summary and no hole cards. setHoleCards
 * is the only mutator shown. equals and hashCode cover every field, including the summary and the
 * cards.
 */
package de.solrario.universepoker.domain;

import java.io.Serializable;
import java.util.Arrays;

public class Player implements Serializable {

    private final String name;
    /**
     * Not final, but no method in this class changes it after construction.
     */
    private double chips;
    private final int seat;
    private final boolean active;
    private Summary summary;
    private Card[] holeCards;

    public Player(String name, double chips, int seat, boolean active) {
        // Only null and the exact empty string are rejected; names made of spaces pass.
        if (name == null || "".equals(name)) {
            throw new IllegalArgumentException("Name is not allowed to be empty or null, but got '"
                    + name + "'");
        }
        // 0.0 is accepted, and only values below zero throw.
        if (chips < 0.) {
            throw new IllegalArgumentException("Chips has to be a positive number or 0.0, but got " + chips);
        }
        if (seat < 0) {
            throw new IllegalArgumentException("Seat has to be a positive number or 0, but got " + seat);
        }
        this.name = name;
        this.chips = chips;
        this.seat = seat;
        this.active = active;
        // Each player gets its own Summary, with profit 0.0 and UNDEFINED result and stage.
        this.summary = new Summary();
        // An empty array rather than null lets toString, equals and hashCode use the field without
        // null checks.
        this.holeCards = new Card[0];
    }

    public String getName() {
        return this.name;
    }

    public double getChips() {
        return this.chips;
    }

    public int getSeat() {
        return this.seat;
    }

    public boolean isActive() {
        return this.active;
    }

    public Summary getSummary() {
        return this.summary;
    }

    /**
     * Returns the stored array itself, so writes into it change this player.
     */
    public Card[] getHoleCards() {
        return this.holeCards;
    }

    /**
     * Null or an empty array resets to a new empty array. Any length other than 0 or 2 throws, and
     * so does a null element. A valid array is stored as passed, without copying.
     */
    public void setHoleCards(Card[] holeCards) {
        if (holeCards == null || holeCards.length == 0) {
            this.holeCards = new Card[0];
            return;
        }
        if (holeCards.length != 2) {
            throw new IllegalArgumentException("Expected zero or two hole cards, but got " + holeCards.length);
        }
        if (holeCards[0] == null || holeCards[1] == null) {
            throw new IllegalArgumentException("At least one hole card is null");
        }
        this.holeCards = holeCards;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.getClass().getName());

        builder.append("\n").
                append("seat: ").append(this.seat).append("\n").
                append("name: ").append(this.name).append("\n").
                append("chips: ").append(this.chips).append("\n").
                append("active: ").append(this.active).append("\n").
                append("summary: ").append(this.summary).append("\n").
                append("holeCards: ").append("\n");
        for (Card card : this.holeCards) {
            builder.append(card).append("\n");
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals a Player.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final Player other = (Player) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        // Chips must match exactly as doubles, with no tolerance.
        if (this.chips != other.chips) {
            return false;
        }
        if (this.seat != other.seat) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (!this.summary.equals(other.summary)) {
            return false;
        }
        if (!Arrays.equals(this.holeCards, other.holeCards)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 29 * hash + this.name.hashCode();
        // Folds the 64-bit pattern of the double into an int by XOR-ing its high and low halves.
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.chips) ^ (Double.doubleToLongBits(this.chips) >>> 32));
        hash = 29 * hash + this.seat;
        hash = 29 * hash + (this.active ? 1 : 0);
        hash = 29 * hash + this.summary.hashCode();
        // Arrays.hashCode relies on Card.hashCode, which agrees with the Card.equals that
        // Arrays.equals uses above.
        hash = 29 * hash + Arrays.hashCode(this.holeCards);
        return hash;
    }
}
