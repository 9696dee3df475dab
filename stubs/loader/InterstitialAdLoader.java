// Stand-in for an ad network's SDK: with no ad network here, no interstitial loads.
package loader;

import android.app.Activity;

import interstitial.InterstitialAdHolder;
import request.AdRequest;

public final class InterstitialAdLoader {
    public static void load(Activity activity, AdRequest request, InterstitialAdHolder holder) {
        holder.onAdFailedToLoad("no ad network here");
    }
}
