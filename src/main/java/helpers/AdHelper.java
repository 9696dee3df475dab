/*
 * Building one has no side effect, because the constructor neither stores nor uses its argument.
 */
package helpers;

import android.app.Activity;

/**
 * Created by the game screen for its ads; it needs nothing from the activity yet.
 */
public final class AdHelper {
    public AdHelper(Activity activity) {
    }
}
