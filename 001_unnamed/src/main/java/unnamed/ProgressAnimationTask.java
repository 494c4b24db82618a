/*
 * Shows the progress views for a fixed pause without calculating anything. It hides the submit
 * button, sleeps in the background for the given number of milliseconds or 250 by default, then
 * sets the label to the finished text.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import de.solrario.universepoker.oddscalculator.app.activities.Main;
import de.solrario.universepoker.oddscalculator.app.activities.R;

public final class ProgressAnimationTask extends AsyncTask {

    private Main activity;

    public ProgressAnimationTask(final Main parent) {
        activity = parent;
    }

    /**
     * Only the first value is used; a null or empty argument list keeps the 250 ms default.
     */
    private static Void pause(final Long... millis) {
        long pause = 250L;

        if (millis != null && millis.length > 0) {
            pause = millis[0];
        }

        try {
            Thread.sleep(pause);
        } catch (final InterruptedException e) {
            // an interrupted sleep just ends the pause early
        }

        return null;
    }

    private void showView(final int theViewId) {
        activity.findViewById(theViewId).setVisibility(View.VISIBLE);
    }

    @Override
    protected final Object doInBackground(final Object... theObjects) {
        // Copies the untyped arguments into a Long array, so anything other than Long values makes
        // the copy throw.
        return pause(Arrays.copyOf(theObjects, theObjects.length, Long[].class));
    }

    @Override
    public final void onPostExecute(final Object theObject) {
        ((TextView) activity.findViewById(R.id.progressbarlabel)).setText(activity.getString(R.string.calculationfinished));
    }

    @Override
    protected final void onPreExecute() {
        showView(R.id.progressbar);
        showView(R.id.progressbarlabel);
        activity.findViewById(R.id.submit).setVisibility(View.INVISIBLE);
        ((TextView) activity.findViewById(R.id.progressbarlabel)).setText(activity.getString(R.string.calculating));
    }
}
