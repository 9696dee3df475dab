// Stand-in for Google Play's review library. With no Play Store to bind to, the connection runs
// each request on the main looper.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ReviewManagerImpl {
    public static final Logger logger = new Logger();
    public final String packageName;
    public final Handler connection = new Handler(Looper.getMainLooper());

    public ReviewManagerImpl(Context context) {
        packageName = context.getPackageName();
    }

    public static final class Logger {
        public void log(int priority, String format, Object... args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
