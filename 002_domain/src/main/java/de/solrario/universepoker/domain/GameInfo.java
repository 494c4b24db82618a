/*
 * Holds metadata for one game. The Platform is fixed at construction; table, tournament and game
 * identifiers, a label, seat count, button seat and a timestamp are filled in later through
 * setters. Unset strings stay null and unset numbers stay 0. toString dumps every field on its own
 * line.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.parser.Platform;

import java.io.Serializable;

public class GameInfo implements Serializable {

    /**
     * Set only in the constructor and has no setter, so it stays the same for the object's
     * lifetime.
     */
    private Platform platform;
    private String gameId;
    private String tournamentId;
    private String tableId;
    private String label;
    /**
     * Like buttonSeat, this is stored as given with no range check and stays 0 until set.
     */
    private int numberOfSeats;
    private int buttonSeat;
    /**
     * Kept as the raw long passed to the setter; nothing here converts or validates it.
     */
    private long dateTimeInMillis;

    public GameInfo(Platform platform) {
        this.platform = platform;
    }

    public int getButtonSeat() {
        return buttonSeat;
    }

    public void setButtonSeat(int buttonSeat) {
        this.buttonSeat = buttonSeat;
    }

    public long getDateTimeInMillis() {
        return dateTimeInMillis;
    }

    public void setDateTimeInMillis(long dateTimeInMillis) {
        this.dateTimeInMillis = dateTimeInMillis;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getNumberOfSeats() {
        return numberOfSeats;
    }

    public void setNumberOfSeats(int numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public Platform getPlatform() {
        return platform;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    @Override
    public String toString() {
        // Starts with the fully qualified class name, then prints one "name: value" line per
        // field; unset strings print as "null".
        return new StringBuilder(this.getClass().getName()).
                append("\nplatform: ").append(this.platform).
                append("\ngameId: ").append(this.gameId).
                append("\ntournamentId: ").append(this.tournamentId).
                append("\ntableId: ").append(this.tableId).
                append("\nlabel: ").append(this.label).
                append("\nnumberOfSeats: ").append(this.numberOfSeats).
                append("\nbuttonSeat: ").append(this.buttonSeat).
                append("\ndateTimeInMillis: ").append(this.dateTimeInMillis).
                append("\n").
                toString();
    }
}
