// Stand-in for Google Play's tasks: runs a task's listeners.
package tasks;

public interface Executor {
    void execute(Runnable runnable);
}
