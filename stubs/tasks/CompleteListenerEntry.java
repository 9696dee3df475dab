// Stand-in for Google Play's tasks: a listener with the executor it runs on.
package tasks;

public final class CompleteListenerEntry<T> {
    public final Executor executor;
    public final OnCompleteListener<T> listener;

    public CompleteListenerEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
