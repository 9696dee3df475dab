// Stand-in for an ad network's SDK: with no ad network here, no banner loads.
package adsmanager;

import adlisteners.BannerAdListener;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class BannerLoader {
    public void load(Activity activity, RelativeLayout frame, LinearLayout container, FrameLayout qureka,
                     BannerAdListener listener) {
        listener.onAdFailedToLoad("no ad network here");
    }
}
