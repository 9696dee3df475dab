/*
 * Click handler for an exit button that closes both the dialog it holds and the activity it was
 * built with.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and the activity behind it.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog's window is gone before the activity is finished, so
        // no showing dialog is left behind when the activity is destroyed.
        dialog.dismiss();
        activity.finish();
    }
}
