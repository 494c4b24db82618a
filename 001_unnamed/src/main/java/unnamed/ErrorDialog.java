/*
 * Builds an alert dialog from string resource names, falling back to default title and message
 * strings; callers show it through the public dialog field.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import de.solrario.universepoker.oddscalculator.app.activities.R;

/**
 * Shows error messages, given as string resource names, in an alert dialog.
 */
public final class ErrorDialog {

	public AlertDialog dialog;

	public ErrorDialog(String title, String message, Activity activity) {
		// getIdentifier returns 0 when no string resource has the given name, so the default title
		// is used.
		int resourceId = activity.getResources().getIdentifier(title, "string", activity.getPackageName());
		String titleString = 0 != resourceId ? activity.getResources().getString(resourceId) : activity.getResources().getString(R.string.error_defaultTitle);
		resourceId = activity.getResources().getIdentifier(message, "string", activity.getPackageName());
		String messageString = 0 != resourceId ? activity.getResources().getString(resourceId) : activity.getResources().getString(R.string.error_defaultMessage);
		// Back presses cannot cancel it; the OK button dismisses it.
		dialog = new AlertDialog.Builder(activity)
				.setTitle(titleString)
				.setMessage(messageString)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogDismissListener(this))
				.create();
	}

}
