/*
 * Shows a splash screen, starts its frame animation through a runnable posted to the image view,
 * and posts a timeout runnable 3000 ms after creation and a skip runnable on each touch-down.
 */
package de.solrario.universepoker.oddscalculator.app.activities;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.AnimationStartRunnable;
import unnamed.SplashTimeoutRunnable;
import unnamed.SplashSkipRunnable;

public class Splash extends Activity {

	public Boolean finished = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		ImageView image = (ImageView) findViewById(R.id.SplashImageView);
		image.setBackgroundResource(R.drawable.ani_splash);
		AnimationDrawable frameAnimation = (AnimationDrawable) image
				.getBackground();
		// Posting defers the animation start to a later UI-thread turn, after onCreate has
		// returned.
		image.post(new AnimationStartRunnable(this, frameAnimation));

		Handler someHandler = new Handler();
		// This is posted no matter what touches happen, so it still runs after a skip.
		someHandler.postDelayed(new SplashTimeoutRunnable(this), 3000);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN posts the skip, so one tap posts it once, while returning true consumes
		// every touch event.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Handler someHandler = new Handler();
			someHandler.post(new SplashSkipRunnable(this));
		}
		return true;
	}

}
