package unnamed;

import android.widget.CompoundButton;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

/**
 * Handler for changes to the checked state of the hide toggle.
 */
public final class HideCheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {

	private Main mainActivity;

	public HideCheckedChangeListener(Main activity) {
		mainActivity = activity;
	}

	/**
	 * Checked puts the screen into a busy state and hides results and cards. Unchecked restores
	 * the cards and shows either the odds or the shop.
	 */
	public final void onCheckedChanged(CompoundButton buttonView,
																		 boolean isChecked) {
		if (isChecked) {
			// The busy state is set before the views are hidden.
			Main.setBusy(mainActivity,true);
			Main.hideResult(mainActivity);
			Main.hideHelp(mainActivity);
			// Checking resets the player's cards, and unchecking restores them.
			Main.resetYourCardsFor(mainActivity);
			Main.refreshShop(mainActivity, false);
		} else {
			Main.setBusy(mainActivity,false);
			// Help is hidden in both branches.
			Main.hideHelp(mainActivity);
			Main.restoreCards(mainActivity);
			// Hide shop and show result if odds are available
			if (Main.hasOdds(mainActivity)) {
				Main.hideShop(mainActivity);
				Main.showResult(mainActivity);
			} else {
				Main.hideResult(mainActivity);
				// This passes false, while the long click on the shop image passes true.
				Main.refreshShop(mainActivity, false);
			}
		}
	}
}
