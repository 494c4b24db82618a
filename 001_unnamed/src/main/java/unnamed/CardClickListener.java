/*
 * On a card button click, cancels any running computation, then opens the card chooser for the
 * clicked view's id.
 */
package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

public final class CardClickListener implements View.OnClickListener {

	private Main mainActivity;

	public CardClickListener(Main activity) {
		mainActivity = activity;
	}

	public final void onClick(View v) {
		Main.cancelComputationFor(mainActivity);
		Main.startCardChooserFor(mainActivity, v.getId());
	}
}
