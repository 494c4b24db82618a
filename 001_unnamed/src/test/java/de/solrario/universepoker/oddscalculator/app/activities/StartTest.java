/*
 * Tests the app's start screens under Robolectric, which builds each activity through setup() and
 * runs the main looper only when a test idles it. Each activity start is recorded as an Intent,
 * and getNextStartedActivity takes the next one off that record. So a null after an earlier start
 * shows that nothing else was launched. The splash tests advance the looper clock to let delayed
 * work run, while the Main test checks only the state right after setup.
 */
package de.solrario.universepoker.oddscalculator.app.activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: Splash shows its animation and opens Main after 3 s or at the first touch; Main
 * shows the empty card slots, the help overlay and a disabled Calculate button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ImageView image = splash.findViewById(R.id.SplashImageView);
        assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
        // Nothing is started before the looper is advanced, so the switch to Main has to come from
        // delayed work and not from setup itself.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Runs all looper tasks due within the next 3000 ms, which includes the delayed start of
        // Main.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aTouchSkipsTheSplashOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; true means
        // the splash consumed the touch.
        assertTrue(splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Runs only the tasks already due, without moving the clock, so the start comes from the
        // touch and not from the timer.
        shadowOf(getMainLooper()).idle();

        assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The touch's intent was already taken, so null here shows that the 3 s timer did not
        // start Main a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainShowsEmptySlotsHelpAndNoCalculation() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // The seven slots are two hole cards and five board cards; each starts with the tag "-",
        // the same text Rank gives for HIDDEN, and no label.
        for (int id : new int[]{R.id.yoursCard1, R.id.yoursCard2, R.id.boardCard1, R.id.boardCard2,
                R.id.boardCard3, R.id.boardCard4, R.id.boardCard5}) {
            Button slot = main.findViewById(id);
            assertEquals("-", slot.getTag());
            assertEquals("", slot.getText().toString());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.helpcontainer).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.resultcontainer).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.shopcontainer).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.hide).getVisibility());
        assertFalse(main.findViewById(R.id.submit).isEnabled());
    }
}
