// Stand-in for Google Play's tasks: the side that completes a task.
package internal;

import tasks.Task;

public final class TaskSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        task.complete(result);
    }
}
