package helpers;

import android.app.Activity;

/**
 * Keeps the activity that shows ads.
 */
public final class AdHelper {
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }
}
