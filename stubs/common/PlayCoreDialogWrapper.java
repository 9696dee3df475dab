// Stand-in for Google Play's core library (not served here): enables the activity that its
// dialogs would be shown in.
package common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class PlayCoreDialogWrapper {
    public static void setComponentEnabled(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
