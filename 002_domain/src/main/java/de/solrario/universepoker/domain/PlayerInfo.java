/*
 * Keeps the players of a table in a list indexed by seat, with null gaps for empty seats. A
 * name-to-seat map serves lookups by name, and a counter tracks registered players. addPlayer
 * keeps names and seats unique. Lookups by seat or by name return null for unknown entries, and
 * getPlayersSeat returns -1.
 */
package de.solrario.universepoker.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerInfo implements Serializable {

    /**
     * The list index is the seat number, and empty seats hold null.
     */
    private List<Player> players;
    private Map<String, Integer> playersSeats;
    /**
     * Counts registered players only; it differs from players.size(), which also includes empty
     * seats.
     */
    private int numberOfPlayers;

    public PlayerInfo() {
        this.players = new ArrayList<Player>();
        this.playersSeats = new HashMap<String, Integer>();
        this.numberOfPlayers = 0;
    }

    public void addPlayer(Player player) {
        if (player == null) {
            throw new IllegalArgumentException("Player is not allowed to be null");
        }
        String name = player.getName();
        int seat = player.getSeat();
        if (this.playersSeats.containsKey(name)) {
            throw new IllegalArgumentException("A player with the name " + name + " is already registered");
        }
        // grow the seat list so that the player's seat index exists
        if (seat >= this.players.size()) {
            // Example: with an empty list and seat 3, this adds four nulls at indices 0 to 3, and
            // then set(3, ...) fills the last one.
            for (int i = this.players.size(); i <= seat; i++) {
                this.players.add(null);
            }
        }
        // After the growth step the seat index always exists, so only the occupant decides this
        // check.
        if (seat < this.players.size() && this.players.get(seat) != null) {
            throw new IllegalArgumentException("There is still a player at seat " + seat);
        }
        this.players.set(seat, player);
        // The map and counter change only after both the name check and the seat check pass.
        this.playersSeats.put(name, seat);
        this.numberOfPlayers++;
    }

    /**
     * Negative or too-large seats return null instead of throwing, and so do empty seats inside
     * the range.
     */
    public Player getPlayer(int seat) {
        if (seat < 0 || seat >= this.players.size()) {
            return null;
        }
        return this.players.get(seat);
    }

    public Player getPlayer(String name) {
        if (!this.playersSeats.containsKey(name)) {
            return null;
        }
        return this.getPlayer(this.playersSeats.get(name).intValue());
    }

    /**
     * Returns -1 for an unregistered name instead of throwing.
     */
    public int getPlayersSeat(String name) {
        if (!this.playersSeats.containsKey(name)) {
            return -1;
        }
        return this.playersSeats.get(name);
    }

    public int getNumberOfPlayers() {
        return this.numberOfPlayers;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.getClass().getName());

        builder.append("\n").
                append("numberOfPlayers: ").append(this.numberOfPlayers).append("\n");
        // Empty seats print as "null" lines.
        for (Player player : this.players) {
            builder.append(player).append("\n");
        }
        for (Map.Entry<String, Integer> entry : this.playersSeats.entrySet()) {
            builder.append(entry.getKey()).append(" sits on ").append(entry.getValue()).append("\n");
        }
        return builder.toString();
    }
}
