/*
 * Tests ChooseCard as Main starts it, and provides the static helpers open, tap, giveBack and
 * choose that CalculationTest reuses. Under Robolectric a started activity is only recorded. open
 * therefore reads the intent Main asked to start and builds ChooseCard from it, and giveBack hands
 * the chooser's result code and intent back to Main. open only peeks at the started intent, while
 * giveBack takes it off the queue. Each open must therefore be matched by one giveBack before the
 * next street is opened.
 */
package de.solrario.universepoker.oddscalculator.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Street;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing cards: Main opens ChooseCard for the tapped street and shows the cards that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCardTest {

    private Main main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /** Opens ChooseCard as Main asks for it, by a tap on the slot or, for -1, a swipe. */
    static ChooseCard open(Main main, int slotId) {
        // Here -1 is not a view id but the signal to swipe: the finger moves from x 300 to x 100
        // with velocity -1000, a right-to-left fling.
        if (slotId == -1) {
            long now = SystemClock.uptimeMillis();
            main.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0),
                    MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0), -1000, 0);
        } else {
            main.findViewById(slotId).performClick();
        }
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ChooseCard.class, request).setup().get();
    }

    static void tap(Activity chooser, String card) {
        // Resource names cannot start with a digit, so cards of rank two to nine carry an
        // underscore in their view id, e.g. "2c" becomes "_2c", while "Ah" and "Th" stay as they
        // are.
        String name = Character.isDigit(card.charAt(0)) ? "_" + card : card;
        chooser.findViewById(chooser.getResources().getIdentifier(name, "id", chooser.getPackageName())).performClick();
    }

    /** Hands ChooseCard's result back to Main as Android does when it finishes. */
    static void giveBack(Main main, ChooseCard chooser) {
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    static void choose(Main main, int slotId, String... cards) {
        ChooseCard chooser = open(main, slotId);
        for (String card : cards) {
            tap(chooser, card);
        }
        // The taps must complete the street, or this assertion fails before the result is handed
        // back.
        assertTrue(chooser.isFinishing());
        giveBack(main, chooser);
    }

    private static String text(Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsFillTheSelectedSlotAndComeBackWhenTheStreetIsFull() {
        ChooseCard chooser = open(main, R.id.yoursCard1);
        // The requested street travels as an intent extra keyed by the Street class's full name.
        assertEquals(Street.PRE_FLOP, chooser.getIntent().getExtras().get(Street.class.getName()));
        assertEquals("Choose your first card", chooser.getTitle().toString());

        tap(chooser, "Ah");
        assertEquals("Ah", chooser.findViewById(R.id.yoursCard1).getTag());
        // A chosen card is disabled in the grid, so it cannot be picked twice.
        assertFalse(chooser.findViewById(R.id.Ah).isEnabled());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.selectYoursCard2).getVisibility());
        assertEquals("Choose your second card", chooser.getTitle().toString());

        // The first tap selects the slot, the second empties it and gives its card back.
        chooser.findViewById(R.id.yoursCard1).performClick();
        chooser.findViewById(R.id.yoursCard1).performClick();
        // An emptied slot shows "-" as its tag, and its card becomes selectable again.
        assertEquals("-", chooser.findViewById(R.id.yoursCard1).getTag());
        assertTrue(chooser.findViewById(R.id.Ah).isEnabled());

        tap(chooser, "Th");
        // One card is not enough; the second card completes the hole cards and ends the chooser
        // with RESULT_OK.
        assertFalse(chooser.isFinishing());
        tap(chooser, "Ah");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        giveBack(main, chooser);
        // Main's buttons show only the rank, with ten written as "10"; the full card stays in the
        // tag.
        assertEquals("10", text(main, R.id.yoursCard1));
        assertEquals("A", text(main, R.id.yoursCard2));
        assertEquals("Ah", main.findViewById(R.id.yoursCard2).getTag());
        assertTrue(main.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.hide).getVisibility());
    }

    @Test
    public void aSwipeOpensTheNextStreetWhichOkOrASwipeSubmits() {
        choose(main, R.id.yoursCard1, "Ah", "Kh");

        ChooseCard chooser = open(main, -1);
        assertEquals(Street.FLOP, chooser.getIntent().getExtras().get(Street.class.getName()));
        // The hole cards from the last choice stay disabled on the next street.
        assertFalse(chooser.findViewById(R.id.Kh).isEnabled());
        tap(chooser, "Qh");
        tap(chooser, "Jh");
        tap(chooser, "2c");
        assertFalse(chooser.isFinishing());
        // Three flop cards alone do not end the chooser; ok submits them.
        chooser.findViewById(R.id.ok).performClick();
        assertTrue(chooser.isFinishing());
        giveBack(main, chooser);
        assertEquals("2c", main.findViewById(R.id.boardCard3).getTag());

        chooser = open(main, -1);
        assertEquals(Street.TURN, chooser.getIntent().getExtras().get(Street.class.getName()));
        tap(chooser, "3d");
        long now = SystemClock.uptimeMillis();
        // In the chooser, a left-to-right fling (x 100 to 300, velocity 1000) submits the turn
        // just as ok would.
        chooser.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0),
                MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 100, 0), 1000, 0);
        assertTrue(chooser.isFinishing());
        giveBack(main, chooser);
        assertEquals("3", text(main, R.id.boardCard4));
    }

    @Test
    public void aSelectionWithMissingCardsMovesOnToTheFirstEmptySlot() {
        // The river slot first: the hand is not valid yet, so each full street moves on.
        choose(main, R.id.boardCard5, "2s", "Ah", "Ad", "As", "Kc", "7d", "4h");
        // The river got the first tap and the turn the last, and the hole cards were filled along
        // the way.
        assertEquals("4h", main.findViewById(R.id.boardCard4).getTag());
        assertEquals("2s", main.findViewById(R.id.boardCard5).getTag());
        assertEquals("Ad", main.findViewById(R.id.yoursCard2).getTag());
    }

    @Test
    public void backCancelsTheChoice() {
        ChooseCard chooser = open(main, R.id.boardCard1);
        tap(chooser, "Qh");
        chooser.findViewById(R.id.back).performClick();
        assertTrue(chooser.isFinishing());
        // Back ends with RESULT_CANCELED, so Main keeps its empty flop slot.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        giveBack(main, chooser);
        assertEquals("-", main.findViewById(R.id.boardCard1).getTag());
    }

    @Test
    public void anInvalidChoiceShowsItsErrorAndStays() {
        choose(main, R.id.yoursCard1, "Ah", "Kh");
        ChooseCard chooser = open(main, R.id.boardCard1);
        tap(chooser, "Qh");
        // ok with only one flop card shows an error dialog and keeps the chooser open.
        chooser.findViewById(R.id.ok).performClick();
        assertDialog("Invalid cards", "The flop needs all three cards.");
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void aHandWithoutHoleCardsShowsItsError() {
        ChooseCard chooser = open(main, R.id.boardCard1);
        tap(chooser, "Qh");
        tap(chooser, "Jh");
        tap(chooser, "2c");
        // Without hole cards the full flop is not returned; the selection moved to the first hole card.
        assertFalse(chooser.isFinishing());
        // Once the flop is full, the first hole-card slot becomes the selected slot.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.selectYoursCard1).getVisibility());
        chooser.findViewById(R.id.ok).performClick();
        assertDialog("Invalid cards", "Please choose both of your cards.");
    }

    static void assertDialog(String title, String message) {
        // Reads the newest AlertDialog that Robolectric recorded, so call it right after the
        // action that should open one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
    }
}
