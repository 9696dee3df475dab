/*
 * Only writes one info log line; the splash tests look for its tag to tell that ad setup ran.
 */
package adlisteners;

import android.util.Log;

/**
 * Called back once the AppLovin SDK has started.
 */
public final class SdkInitListener {
    public final void onSdkInitialized() {
        Log.i("SdkInitListener", "AppLovin SDK initialized");
    }
}
