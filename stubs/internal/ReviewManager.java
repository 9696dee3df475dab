// Stand-in for Google Play's review library. The store shows no review card here, so the flow
// completes at once, as the store does when it shows none.
package internal;

import android.app.Activity;
import android.util.Log;

import review.ReviewInfo;
import review.ReviewManagerImpl;
import tasks.Task;

public final class ReviewManager {
    public final ReviewManagerImpl impl;

    public ReviewManager(ReviewManagerImpl impl) {
        this.impl = impl;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        ReviewManagerImpl.logger.log(Log.INFO, "launchReviewFlow (%s)", reviewInfo.packageName);
        TaskSource<Void> source = new TaskSource<>();
        source.setResult(null);
        return source.task;
    }
}
