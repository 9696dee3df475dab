/*
 * Completion callback for the in-app review request: on success, it passes the returned ReviewInfo
 * to the game activity's review manager, which launches the flow on that activity.
 */
package helpers;

import naveen.rubikscube.magic3dcubegame.game.GameActivity;

import review.ReviewInfo;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Launches the review flow once the review request succeeded; a failed request launches nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final GameActivity activity;

    public ReviewFlowListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Checked first, so that launchReviewFlow only ever receives the result of a successful
        // task.
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
