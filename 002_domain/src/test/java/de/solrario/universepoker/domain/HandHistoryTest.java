/*
 * Builds a hand record by hand, adding players, table events and a summary, then reads it back
 * through PlayerInfo, Hand and HandHistory. The players live in PlayerInfo, which the hand holds.
 * The summary obtained from the hand is the same one the hero player returns. The other two tests
 * check that TableEvent, Player, PlayerInfo and Hand throw IllegalArgumentException on
 * inconsistent input.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.constants.common.Cards;
import de.solrario.universepoker.domain.constants.common.Stage;
import de.solrario.universepoker.domain.parser.Event;
import de.solrario.universepoker.domain.parser.HandHistory;
import de.solrario.universepoker.domain.parser.Platform;
import de.solrario.universepoker.domain.parser.Result;
import de.solrario.universepoker.domain.parser.TableEvent;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class HandHistoryTest {

    @Test
    public void recordsAHandWithItsPlayersEventsAndSummary() {
        PlayerInfo playerInfo = new PlayerInfo();
        // The numeric arguments are the stack and the seat; seat 3 matches the hand's setSeat
        // below.
        Player hero = new Player("hero", 100.0, 3, true);
        hero.setHoleCards(new Card[]{Cards.ACE_HEARTS, Cards.KING_HEARTS});
        playerInfo.addPlayer(hero);
        playerInfo.addPlayer(new Player("villain", 50.0, 0, true));

        Hand hand = new Hand();
        hand.setGameInfo(new GameInfo(Platform.POKERSTARS));
        hand.setPlayerInfo(playerInfo);
        hand.setSeat(3);
        hand.setBlinds(1, 2);
        // The arguments are the event, the acting player's name, the amount and the cards; events
        // that deal nothing pass null for the cards.
        hand.addTableEvent(new TableEvent(Event.POST_BIG_BLIND, "hero", 2.0, null));
        hand.addTableEvent(new TableEvent(Event.DEALT_FLOP, null, 0.0,
                new Card[]{Cards.QUEEN_HEARTS, Cards.JACK_HEARTS, Cards.TEN_HEARTS}));
        hand.addTableEvent(new TableEvent(Event.CHECK_CALL_ACTION, "villain", 0.0, null));
        hand.addTableEvent(new TableEvent(Event.COLLECTED_FROM_POT, "hero", 4.0, null));

        // The checks below read these changes through hero's own summary, so both references point
        // to the same data.
        Summary summary = hand.getPlayersSummary();
        summary.setResult(Result.VICTORY);
        summary.setStage(Stage.SHOW_DOWN);
        // Profit changes add up: 4.0 - 2.0 gives the asserted 2.0.
        summary.modifyProfit(4.0);
        summary.modifyProfit(-2.0);

        assertSame(hero, playerInfo.getPlayer("hero"));
        assertEquals(3, playerInfo.getPlayersSeat("hero"));
        // An unknown name gives seat -1, and an empty seat (1 here, since villain sits at 0) gives
        // a null player.
        assertEquals(-1, playerInfo.getPlayersSeat("nobody"));
        assertNull(playerInfo.getPlayer(1));
        assertEquals(2, playerInfo.getNumberOfPlayers());
        assertEquals(2.0, hero.getSummary().getProfit(), 0.0);
        assertEquals(Result.VICTORY, hero.getSummary().getResult());
        assertEquals(4, hand.getTableEvents().size());
        assertEquals(2.0, hand.getBigBlind(), 0.0);

        HandHistory history = new HandHistory(Platform.POKERSTARS, Collections.singletonList(hand));
        assertEquals(1, history.getAllHands().size());
        assertTrue(history.toString().contains("platform: POKERSTARS"));
        // The printed name of FULL_TILT has no underscore.
        assertEquals("FULLTILT", Platform.FULL_TILT.toString());
    }

    @Test
    public void refusesAmountsThatDoNotFitTheEvent() {
        // Each row is refused for a different reason: an amount on a deal or on a fold, a zero
        // small blind, and a negative bet or call.
        Object[][] refused = {
                {Event.DEALT_TURN, 1.0}, {Event.FOLD_ACTION, 2.0}, {Event.POST_SMALL_BLIND, 0.0},
                {Event.BET_RAISE_ACTION, -1.0}, {Event.CHECK_CALL_ACTION, -0.5}};
        for (Object[] row : refused) {
            try {
                new TableEvent((Event) row[0], "hero", (Double) row[1], null);
                fail("accepted " + row[0] + " with " + row[1]);
            } catch (IllegalArgumentException expected) {
                // refused as it should be
            }
        }
        TableEvent event = new TableEvent(Event.BET_RAISE_ACTION, "hero", 3.0, null);
        assertEquals(0, event.getCards().length);
        // An event built with null cards equals one built with an empty array, because null is
        // turned into no cards.
        assertEquals(event, new TableEvent(Event.BET_RAISE_ACTION, "hero", 3.0, new Card[0]));
    }

    @Test
    public void refusesDuplicatePlayersAndBadPlayerData() {
        PlayerInfo playerInfo = new PlayerInfo();
        playerInfo.addPlayer(new Player("hero", 10.0, 1, true));
        // Names must be unique within PlayerInfo, and so must seats, as the next line shows.
        assertRefused(() -> playerInfo.addPlayer(new Player("hero", 10.0, 2, true)));
        assertRefused(() -> playerInfo.addPlayer(new Player("other", 10.0, 1, true)));
        assertRefused(() -> new Player("", 10.0, 1, true));
        assertRefused(() -> new Player("x", -1.0, 1, true));
        // A player needs exactly two hole cards; a single card is refused.
        assertRefused(() -> new Player("x", 1.0, 1, true).setHoleCards(new Card[]{Cards.ACE_CLUBS}));
        assertRefused(() -> new Hand().addTableEvent(null));
    }

    /**
     * Fails when the call returns normally; any exception other than IllegalArgumentException
     * escapes and fails the test as well.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("accepted");
        } catch (IllegalArgumentException expected) {
            // refused as it should be
        }
    }
}
