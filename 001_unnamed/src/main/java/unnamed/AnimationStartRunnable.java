/*
 * Starts the given frame animation when run, so the start can be scheduled as a task instead of
 * done inline.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import de.solrario.universepoker.oddscalculator.app.activities.Splash;

public final class AnimationStartRunnable implements Runnable {

	private final AnimationDrawable drawable;

	public AnimationStartRunnable(Splash activity, AnimationDrawable progressAnimation) {
		this.drawable = progressAnimation;
	}

	public final void run() {
		drawable.start();
	}
}
