// Stand-in for Google Play's tasks: a result that comes later. Each listener fires once, on its
// executor, whether it was added before or after completion.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class Task<T> {
    public final Queue<CompleteListenerEntry<T>> listeners = new ArrayDeque<>();
    private boolean complete;
    private T result;

    /** The listener fires only when the task succeeds. */
    public void addSuccessListener(Executor executor, OnCompleteListener<T> listener) {
        synchronized (this) {
            listeners.add(new CompleteListenerEntry<>(executor, task -> {
                if (task.isSuccessful()) {
                    listener.onComplete(task);
                }
            }));
        }
        notifyIfComplete();
    }

    public void notifyIfComplete() {
        Queue<CompleteListenerEntry<T>> due;
        synchronized (this) {
            if (!complete) {
                return;
            }
            due = new ArrayDeque<>(listeners);
            listeners.clear();
        }
        for (CompleteListenerEntry<T> entry : due) {
            entry.executor.execute(() -> entry.listener.onComplete(this));
        }
    }

    public synchronized boolean isSuccessful() {
        return complete; // no stand-in here fails a task
    }

    public synchronized T getResult() {
        return result;
    }

    /**
     * A second call replaces the result and sets no error, while Google Play's tasks refuse to
     * complete a task twice.
     */
    public void complete(T result) {
        synchronized (this) {
            complete = true;
            this.result = result;
        }
        notifyIfComplete();
    }
}
