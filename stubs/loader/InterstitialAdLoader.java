// Stand-in for an ad network's SDK (not served here): with no ad network here, no interstitial
// loads, and the holder is told so.
package loader;

import android.app.Activity;

import interstitial.InterstitialAdHolder;
import request.AdRequest;

public final class InterstitialAdLoader {
    public static void load(Activity activity, AdRequest request, InterstitialAdHolder holder) {
        holder.onAdFailedToLoad("no ad network here");
    }
}
