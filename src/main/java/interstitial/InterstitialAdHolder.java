/*
 * Load callback for the splash interstitial: on failure, it logs the reason and then hands control
 * back to the splash by calling launchNextScreen.
 */
package interstitial;

import android.util.Log;

import naveen.rubikscube.magic3dcubegame.splashAds.SplashActivity;

/**
 * The splash's interstitial load callback: whatever the ad network answers, the splash moves on.
 */
public final class InterstitialAdHolder {
    public final SplashActivity activity;

    public InterstitialAdHolder(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onAdFailedToLoad(String error) {
        Log.i("InterstitialAdHolder", "No interstitial: " + error);
        // The splash test calls launchNextScreen again after the first move and sees nothing new
        // start, so the splash opens its next screen at most once.
        activity.launchNextScreen();
    }
}
