/*
 * Opens the main activity and finishes the splash, doing the same as the skip runnable and sharing
 * its finished flag, so whichever runs first wins.
 */
package unnamed;

import android.content.Intent;

import de.solrario.universepoker.oddscalculator.app.activities.Main;
import de.solrario.universepoker.oddscalculator.app.activities.Splash;

public final class SplashTimeoutRunnable implements Runnable {
	private Splash splash;

	public SplashTimeoutRunnable(Splash splash) {
		this.splash = splash;
	}

	public final void run() {
		if (!splash.finished) {
			splash.finished = true;
			Intent intent = new Intent(splash, Main.class);
			splash.startActivity(intent);
			splash.finish();
		}
	}
}
