/*
 * Completion callback for the consent request: it reads the task's boolean answer and, when true,
 * asks the game activity's consent component to show its form on that activity.
 */
package helpers;

import naveen.rubikscube.magic3dcubegame.game.GameActivity;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Shows the consent form through the activity's component when the answer says one is required.
 */
public final class ConsentListener implements OnCompleteListener<Boolean> {
    public final GameActivity activity;

    public ConsentListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // The Boolean result is unboxed, so the task must have completed with a non-null value.
        if (task.getResult()) {
            activity.consentComponent.showForm(activity);
        }
    }
}
