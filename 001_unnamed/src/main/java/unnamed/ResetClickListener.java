package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

/**
 * Handler for click events on the reset button.
 */
public final class ResetClickListener implements View.OnClickListener {

	private Main mainActivity;

	public ResetClickListener(Main activity) {
		mainActivity = activity;
	}

	/**
	 * Restarts the main screen, discarding the current selection.
	 */
	public final void onClick(View v) {
		Main.restart(mainActivity);
	}
}
