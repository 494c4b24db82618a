/*
 * Dismisses the dialog whose button was pressed; the error dialog passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	DialogDismissListener(ErrorDialog errorDialog) {

	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
