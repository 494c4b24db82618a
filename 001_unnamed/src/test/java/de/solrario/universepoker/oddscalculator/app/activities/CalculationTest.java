/*
 * Drives the Main activity under Robolectric through whole calculations and checks the figures it
 * writes into its views. Each test starts a fresh Main and chooses cards through the shared
 * helpers of ChooseCardTest. It then calls calculate, which presses submit and waits for the
 * background task before the result views are read. Several expected percentages are exact counts
 * over the cards that remain, worked out in the comments.
 */
package de.solrario.universepoker.oddscalculator.app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Card;
import unnamed.OddsCalculationTask;
import unnamed.SortOrder;

import static android.os.Looper.getMainLooper;
import static de.solrario.universepoker.oddscalculator.app.activities.ChooseCardTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calculating the odds on every street, and the jobs around the result: new game, help, hide and
 * the shop image.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    private Main main;

    @Before
    public void startMain() {
        // setup runs the activity through create, start and resume, so its views exist before any
        // test touches them.
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    /**
     * The progress checks run right after the click and before any waiting, so they see the state
     * the click sets at once. task.get blocks for up to 120 seconds and throws on timeout. Idling
     * the main looper then runs the updates posted from the background before the finished state
     * is read.
     */
    private void calculate() throws Exception {
        main.findViewById(R.id.submit).performClick();
        OddsCalculationTask task = Main.getTask(main);
        assertEquals(View.VISIBLE, visibility(R.id.progressbar));
        assertEquals("Calculating…", text(R.id.progressbarlabel));
        task.get(120, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals("Finished", text(R.id.progressbarlabel));
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.progressbar)).getProgress());
        assertEquals(View.VISIBLE, visibility(R.id.resultcontainer));
        assertEquals(View.VISIBLE, visibility(R.id.submit));
    }

    @Test
    public void preFlopShowsTheTablesFigures() throws Exception {
        choose(main, R.id.yoursCard1, "Kh", "Ah");
        calculate();
        // 67.0% wins against 33.0% losses is about 2 to 1.
        assertEquals(" 67.0%", text(R.id.winningstatistic));
        assertEquals("2:1", text(R.id.oddsstatistic));
        assertEquals(" 43.3%", text(R.id.pairstatistic));
        assertEquals(" < 1%", text(R.id.royalflushstatistic));
        assertEquals(View.INVISIBLE, visibility(R.id.helpcontainer));
    }

    @Test
    public void flopCountsEveryTurnAndRiver() throws Exception {
        choose(main, R.id.yoursCard1, "Ah", "Kh");
        choose(main, R.id.boardCard1, "Qh", "Jh", "2c");
        calculate();
        // Of the 1081 turn and river pairs, 46 hold the ten of hearts, 332 another heart and 108
        // a ten without a heart.
        assertEquals(" 4.3%", text(R.id.royalflushstatistic));
        // Over 47 × 46 / 2 = 1081 turn and river pairs, 332 / 1081 = 30.7% and 108 / 1081 = 10.0%,
        // while 46 / 1081 = 4.3% gave the royal flush.
        assertEquals(" 30.7%", text(R.id.flushstatistic));
        assertEquals(" 10.0%", text(R.id.straightstatistic));
        // Five different ranks plus two more cards reach trips or two pair at most and never a
        // full house, hence exactly zero.
        assertEquals("   0%", text(R.id.fullhousestatistic));
        // For the winning share only a range is checked, after the percent sign and padding are
        // stripped.
        double winning = Double.parseDouble(text(R.id.winningstatistic).replace("%", "").trim());
        assertTrue(text(R.id.winningstatistic), winning > 65 && winning < 85);
    }

    @Test
    public void turnCountsEveryRiver() throws Exception {
        choose(main, R.id.yoursCard1, "Ah", "Kh");
        choose(main, R.id.boardCard1, "Qh", "Jh", "2c");
        choose(main, R.id.boardCard4, "3d");
        calculate();
        // 1, 8 and 3 of the 46 rivers
        assertEquals(" 2.2%", text(R.id.royalflushstatistic));
        // Six cards are known, so 46 rivers remain: 1 / 46 = 2.2%, 8 / 46 = 17.4% and 3 / 46 =
        // 6.5%.
        assertEquals(" 17.4%", text(R.id.flushstatistic));
        assertEquals(" 6.5%", text(R.id.straightstatistic));
    }

    @Test
    public void riverGivesTheHandsCategoryAndTheExactEquity() throws Exception {
        // Seven cards tapped into the river slot fill the whole hand, as
        // aSelectionWithMissingCardsMovesOnToTheFirstEmptySlot shows.
        choose(main, R.id.boardCard5, "2s", "Ah", "Ad", "As", "Kc", "7d", "4h");
        calculate();
        // Trip aces lose only to the 16 hands of a three and a five of 990: 974 / 990.
        assertEquals(" 100.0%", text(R.id.tripsstatistic));
        assertEquals("   0%", text(R.id.pairstatistic));
        // Two unknown cards out of the 45 left give 45 × 44 / 2 = 990 opponent hands; 974 / 990 =
        // 98.4%, and 974 to 16 is 60.9 to 1.
        assertEquals(" 98.4%", text(R.id.winningstatistic));
        assertEquals("60.9:1", text(R.id.oddsstatistic));

        // The same hand again reloads the cached result.
        OddsCalculationTask task = Main.getTask(main);
        main.findViewById(R.id.submit).performClick();
        // The same task object shows that no new calculation was started.
        assertSame(task, Main.getTask(main));
        assertEquals("Calculating…", text(R.id.progressbarlabel));
        // It waits a quarter of a second in the background.
        for (int i = 0; i < 100 && !"Finished".equals(text(R.id.progressbarlabel)); i++) {
            // Polls up to 100 times at 100 ms, about ten seconds, idling the looper each time so
            // the delayed result can reach the views.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Finished", text(R.id.progressbarlabel));
        assertEquals(" 98.4%", text(R.id.winningstatistic));

        // Another hand is calculated anew.
        ChooseCard chooser = ChooseCardTest.open(main, R.id.boardCard5);
        ChooseCardTest.tap(chooser, "3s");
        chooser.findViewById(R.id.ok).performClick();
        ChooseCardTest.giveBack(main, chooser);
        main.findViewById(R.id.submit).performClick();
        // A changed river card must start a different task; waiting on it keeps it from running
        // past the test.
        assertNotSame(task, Main.getTask(main));
        Main.getTask(main).get(120, TimeUnit.SECONDS);
    }

    @Test
    public void cardOrdersSortByRankEachWay() {
        List<Card> cards = new ArrayList<Card>();
        for (String card : new String[]{"2c", "Ah", "Td"}) {
            cards.add(Card.parse(card));
        }
        // Ascending puts the ace above the ten, so the ace counts high in this order.
        Collections.sort(cards, Card.comparatorFor(SortOrder.ASC));
        assertEquals("[2c, Td, Ah]", cards.toString());
        Collections.sort(cards, Card.comparatorFor(SortOrder.DESC));
        assertEquals("[Ah, Td, 2c]", cards.toString());
    }

    @Test
    public void hideKeepsTheHoleCardsForTheResult() throws Exception {
        choose(main, R.id.yoursCard1, "Kh", "Ah");
        ToggleButton hide = main.findViewById(R.id.hide);
        // Hiding blanks the hole-card views: the tag falls back to "-" and the text to empty.
        hide.performClick();
        assertEquals("-", main.findViewById(R.id.yoursCard1).getTag());
        assertEquals("", text(R.id.yoursCard2));

        // Calculating while hidden still uses the kept cards and gives the same 67.0% as the
        // unhidden hand. It also turns hide off again, which restores both cards.
        calculate();
        assertEquals(" 67.0%", text(R.id.winningstatistic));
        assertTrue(!hide.isChecked());
        assertEquals("Kh", main.findViewById(R.id.yoursCard1).getTag());
        assertEquals("A", text(R.id.yoursCard2));

        // With a result shown, the toggle hides and shows the result container, and the cards stay
        // in place.
        hide.performClick();
        assertEquals(View.INVISIBLE, visibility(R.id.resultcontainer));
        hide.performClick();
        assertEquals(View.VISIBLE, visibility(R.id.resultcontainer));
        assertEquals("Ah", main.findViewById(R.id.yoursCard2).getTag());
    }

    @Test
    public void newGameHelpAndTheShopImage() throws Exception {
        choose(main, R.id.yoursCard1, "Kh", "Ah");
        calculate();

        // Opening help hides the result.
        main.findViewById(R.id.help).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.helpcontainer));
        assertEquals(View.INVISIBLE, visibility(R.id.resultcontainer));

        // New game clears the hand and the results, shows the shop and disables submit until cards
        // are chosen again.
        main.findViewById(R.id.newGame).performClick();
        assertEquals("-", main.findViewById(R.id.yoursCard1).getTag());
        assertEquals("", text(R.id.yoursCard2));
        assertEquals("--%", text(R.id.winningstatistic));
        assertEquals(View.INVISIBLE, visibility(R.id.resultcontainer));
        assertEquals(View.INVISIBLE, visibility(R.id.helpcontainer));
        assertEquals(View.VISIBLE, visibility(R.id.shopcontainer));
        assertTrue(!main.findViewById(R.id.submit).isEnabled());

        main.findViewById(R.id.help).performClick();
        assertEquals(View.INVISIBLE, visibility(R.id.shopcontainer));
        ImageView shop = main.findViewById(R.id.shopimage);
        // performLongClick returns the listener's true, meaning the long click was consumed; the
        // shop comes back and help is hidden.
        assertTrue(shop.performLongClick());
        assertEquals(View.VISIBLE, visibility(R.id.shopcontainer));
        assertEquals(View.INVISIBLE, visibility(R.id.helpcontainer));
    }
}
