// Stand-in for Google Play's task library (not served here): the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final Executor mainThread = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
