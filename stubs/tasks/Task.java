// Stand-in for Google Play's task library (not served here): a result that arrives later. Each
// listener fires once, on its executor, whether it was added before or after completion.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class Task<T> {
    public final Queue<CompleteListenerEntry<T>> listeners = new ArrayDeque<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        synchronized (this) {
            listeners.add(new CompleteListenerEntry<>(executor, task -> {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                }
            }));
        }
        notifyIfComplete();
        return this;
    }

    public void notifyIfComplete() {
        Queue<CompleteListenerEntry<T>> due = new ArrayDeque<>();
        synchronized (this) {
            if (!complete) {
                return;
            }
            due.addAll(listeners);
            listeners.clear();
        }
        for (CompleteListenerEntry<T> entry : due) {
            entry.fire(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public void complete(T result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        notifyIfComplete();
    }
}
