// Stand-in for Google Play's tasks: the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final Executor mainThread = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
