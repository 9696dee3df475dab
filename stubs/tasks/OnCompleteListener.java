// Stand-in for Google Play's task library (not served here): told when a task ends, either way.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
