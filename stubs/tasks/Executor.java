// Stand-in for Google Play's task library (not served here): runs a task's listeners.
package tasks;

public interface Executor {
    void execute(Runnable runnable);
}
