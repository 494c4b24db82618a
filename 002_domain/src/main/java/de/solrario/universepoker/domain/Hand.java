/*
 * Collects the data of one played hand. That data is game metadata, the seated players, pot total,
 * blinds, a label and an ordered list of table events. It also holds a seat number that
 * getPlayersSummary resolves through PlayerInfo. The constructor starts amounts at 0.0, the event
 * list empty, the label "" and the seat at -1. gameInfo and playerInfo stay null until set.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.parser.TableEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hand implements Serializable {

    private GameInfo gameInfo;
    private PlayerInfo playerInfo;
    private double totalPotSize;
    private List<TableEvent> tableEvents;
    /**
     * -1 means no seat chosen; PlayerInfo.getPlayer returns null for negative seats.
     */
    private int seat;
    private double smallBlind;
    private double bigBlind;
    private String label;

    public Hand() {
        this.totalPotSize = .0;
        this.smallBlind = .0;
        this.bigBlind = .0;
        this.tableEvents = new ArrayList<TableEvent>();
        this.seat = -1;
        this.label = "";
    }

    public GameInfo getGameInfo() {
        return this.gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public PlayerInfo getPlayerInfo() {
        return this.playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    public double getTotalPotSize() {
        return this.totalPotSize;
    }

    public void setTotalPotSize(double totalPotSize) {
        this.totalPotSize = totalPotSize;
    }

    public double getSmallBlind() {
        return this.smallBlind;
    }

    public void setSmallBlind(double smallBlind) {
        this.smallBlind = smallBlind;
    }

    public double getBigBlind() {
        return this.bigBlind;
    }

    public void setBigBlind(double bigBlind) {
        this.bigBlind = bigBlind;
    }

    /**
     * The int arguments widen to double; for example, setBlinds(1, 2) stores 1.0 and 2.0.
     */
    public void setBlinds(int smallBlind, int bigBlind) {
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    /**
     * Requires playerInfo to be set first, or the call throws NullPointerException. With the
     * default seat of -1, or an empty seat, the lookup yields null and so does this method.
     */
    public Summary getPlayersSummary() {
        Player player = this.playerInfo.getPlayer(this.seat);
        if (player != null) {
            return player.getSummary();
        }
        return null;
    }

    /**
     * Returns the internal list itself, so changes made by callers change this hand; such changes
     * bypass the null check in addTableEvent.
     */
    public List<TableEvent> getTableEvents() {
        return this.tableEvents;
    }

    /**
     * Events are appended in call order, and toString prints them in that order.
     */
    public void addTableEvent(TableEvent tableEvent) {
        if (tableEvent == null) {
            throw new IllegalArgumentException("The table event is not allowed to be null");
        }
        this.tableEvents.add(tableEvent);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.getClass().getName());

        // The nested objects print through their own multi-line toString, so the output spans many
        // lines.
        builder.append("\n").
                append("GameInfo: ").append(this.gameInfo).
                append("\nPlayerInfo: ").append(this.playerInfo).
                append("\ntotalPotSize: ").append(this.totalPotSize).
                append("\nTableEvents:\n");
        for (TableEvent tableEvent : this.tableEvents) {
            builder.append(tableEvent).append("\n");
        }
        builder.append("seat: ").append(this.seat).append("\n").
                append("smallBlind: ").append(this.smallBlind).append("\n").
                append("bigBlind: ").append(this.bigBlind).append("\n").
                append("label: ").append(this.label).append("\n");
        return builder.toString();
    }
}
