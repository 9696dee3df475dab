/*
 * Application subclass that opens the private preferences file named after the package before any
 * activity runs, and shares it, with one editor, through static fields.
 */
package naveen.rubikscube.magic3dcubegame.ads;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Opens the app's preferences once, for every screen to read and write through the static fields.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so getAdMode and every screen that reads these fields depend on
     * the application having been created.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    @Override
    public final void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // One editor is shared, and what is put through it reaches the file only on commit or
        // apply.
        editor = preferences.edit();
    }

    /**
     * 0 shows ads; any other stored value turns them off. With none stored, ads are on.
     */
    public static int getAdMode() {
        return preferences.getInt("ad_mode", 0);
    }
}
