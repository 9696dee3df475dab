// Stand-in for an ad network's SDK: with no ad network to start, it only logs that it was started.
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
    }

    public void preloadAds(Activity activity) {
    }
}
