package helpers;

import naveen.rubikscube.magic3dcubegame.game.GameActivity;

import tasks.OnSuccessListener;

/**
 * Takes the consent answer and shows the consent form through the activity's component when one
 * is required.
 */
public final class ConsentListener implements OnSuccessListener<Boolean> {
    public final GameActivity activity;

    public ConsentListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Boolean formRequired) {
        if (formRequired) {
            activity.adManager.showForm(activity);
        }
    }
}
