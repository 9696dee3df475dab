// Stand-in for Google Play's core library: enables the activity its dialogs would show in.
package common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class PlayCoreDialogWrapper {
    public static void setComponentEnabled(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
