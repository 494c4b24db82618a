/*
 * Opens the main activity and finishes the splash; setting the splash's finished flag first makes
 * later runs here or in the timeout runnable do nothing.
 */
package unnamed;

import android.content.Intent;

import de.solrario.universepoker.oddscalculator.app.activities.Main;
import de.solrario.universepoker.oddscalculator.app.activities.Splash;

public final class SplashSkipRunnable implements Runnable {

	private Splash splash;

	public SplashSkipRunnable(Splash splash) {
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
