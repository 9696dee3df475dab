// Stand-in for Google Play's in-app review library (not served here): the store's answer to a
// review request, review info for the app; a request that throws fails the first source.
package review;

import internal.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    private final ReviewManagerImpl impl;
    private final TaskSource<ReviewInfo> failureSource;
    private final TaskSource<ReviewInfo> resultSource;

    public ReviewRequestRunnable(ReviewManagerImpl impl, TaskSource<ReviewInfo> failureSource,
                                 TaskSource<ReviewInfo> resultSource) {
        this.impl = impl;
        this.failureSource = failureSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        try {
            resultSource.setResult(new ReviewInfo(impl.packageName));
        } catch (RuntimeException e) {
            failureSource.setException(e);
        }
    }
}
