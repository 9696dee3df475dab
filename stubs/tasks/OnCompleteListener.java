// Stand-in for Google Play's tasks: told when a task ends.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
