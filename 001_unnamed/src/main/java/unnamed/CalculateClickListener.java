package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.Main;

/**
 * Handler for click events on the calculate button.
 */
public final class CalculateClickListener implements View.OnClickListener {

	private Main mainActivity;

	public CalculateClickListener(Main activity) {
		mainActivity = activity;
	}

	/**
	 * Starts a fresh odds task only when the requested hand differs from the cached one. Otherwise
	 * it reloads the cached result.
	 */
	public final void onClick(View v) {
		try {
			// YES turns on hand validation, so an invalid hand throws here and ends up in the
			// error dialog below.
			Hand hand = Main.buildHandFor(mainActivity, Confirmation.YES);
			boolean isNewCalculation = false;
			if (null != hand) {
				// A cache with no hand or no probabilities cannot serve a result, so the hand counts
				// as new.
				if (null == Main.getCache(mainActivity) || null == Main.getCache(mainActivity).getHand() || null == Main.getCache(mainActivity).getProbabilities()) {
					isNewCalculation = true;
				} else if (!Main.getCache(mainActivity).getHand().equals(hand)) {
					isNewCalculation = true;
				}
			}
			if (isNewCalculation) {
				if (null == Main.getTask(mainActivity)) {
					Main.setTask(mainActivity, new OddsCalculationTask(mainActivity));
					Main.getTask(mainActivity).execute(hand);
				} else {
					// Cancels the previous task before replacing it, so two tasks never run at
					// once.
					Main.getTask(mainActivity).cancel(true);
					Main.setTask(mainActivity, new OddsCalculationTask(mainActivity));
					Main.getTask(mainActivity).execute(hand);
				}
			} else {
				// Hand computation can be skipped if we already have the requested hand
				new ProgressAnimationTask(mainActivity).execute();
			}
			Main.showResult(mainActivity);
			Main.uncheckHide(mainActivity);
		} catch (Exception e) {
			// The title and message are string resource names. ErrorDialog looks them up by name.
			ErrorDialog errorDialog = new ErrorDialog("error_titleCouldNotCalculate", "error_messageCalculationRunIntoError", mainActivity);
			errorDialog.dialog.show();
			Main.restart(mainActivity);
		}
	}
}
