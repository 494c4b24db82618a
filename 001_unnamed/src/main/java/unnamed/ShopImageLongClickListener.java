package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

/**
 * Handler for long clicks on the shop image.
 */
public final class ShopImageLongClickListener implements View.OnLongClickListener {

	private Main mainActivity;

	public ShopImageLongClickListener(Main activity) {
		mainActivity = activity;
	}

	/**
	 * Shows the shop again and consumes the long click.
	 */
	public final boolean onLongClick(View v) {
		// This passes true, where the hide toggle passes false.
		Main.refreshShop(mainActivity, true);
		return true;
	}
}
