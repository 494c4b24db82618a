/*
 * Handles the Clear button by calling four static helpers on the main activity in order: cancel
 * the computation, hide the shop, hide the result, show help.
 */
package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

/**
 * Handler for click events on the Clear button.
 */
public final class ClearClickListener implements View.OnClickListener {

	private Main mainActivity;

	public ClearClickListener(Main activity) {
		mainActivity = activity;
	}

	public final void onClick(View v) {

		Main.cancelComputationFor(mainActivity);
		Main.hideShop(mainActivity);
		Main.hideResult(mainActivity);
		Main.showHelpFor(mainActivity);
	}
}
