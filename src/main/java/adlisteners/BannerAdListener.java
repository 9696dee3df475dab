/*
 * Receives a banner that failed to load and only logs the reason at info level.
 */
package adlisteners;

import android.util.Log;

/**
 * The game screen's banner callback.
 */
public final class BannerAdListener {
    public final void onAdFailedToLoad(String error) {
        Log.i("BannerAdListener", "No banner: " + error);
    }
}
