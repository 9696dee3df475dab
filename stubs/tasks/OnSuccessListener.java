// Stand-in for Google Play's task library (not served here): told a successful task's result.
package tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
