// Stand-in for Google Play's review library: the store answers with review info for the app; a
// request that throws fails the first source.
package review;

import internal.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    private final ReviewManagerImpl impl;
    private final TaskSource<ReviewInfo> failure, result;

    public ReviewRequestRunnable(ReviewManagerImpl impl, TaskSource<ReviewInfo> failure, TaskSource<ReviewInfo> result) {
        this.impl = impl;
        this.failure = failure;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(new ReviewInfo(impl.packageName));
        } catch (RuntimeException e) {
            failure.setException(e);
        }
    }
}
