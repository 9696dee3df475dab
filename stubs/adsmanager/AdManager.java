// Stand-in for an ad network's SDK (not served here): there is no ad network to start, so each
// call only logs what it was asked to do.
package adsmanager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        Log.i("AdManager", "initialize");
    }

    public void attachActivity(Activity activity) {
        Log.i("AdManager", "attachActivity " + activity.getLocalClassName());
    }

    public void preloadAds(Activity activity) {
        Log.i("AdManager", "preloadAds: no ad network here");
    }
}
