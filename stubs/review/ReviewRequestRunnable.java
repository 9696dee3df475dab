// Stand-in for Google Play's review library: the store answers with review info for the app.
package review;

import internal.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    private final ReviewManagerImpl impl;
    private final TaskSource<ReviewInfo> source;

    public ReviewRequestRunnable(ReviewManagerImpl impl, TaskSource<ReviewInfo> bindingSource, TaskSource<ReviewInfo> source) {
        this.impl = impl;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new ReviewInfo(impl.packageName));
    }
}
