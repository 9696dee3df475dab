/*
 * Click listener that restarts a fixed animation on a fixed image view; SplashActivity uses it so
 * each tap on the offline image replays the shake.
 */
package naveen.rubikscube.magic3dcubegame.splashAds;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ShakeClickListener implements View.OnClickListener {
    public final Animation animation;
    public final ImageView imageView;

    public ShakeClickListener(ImageView imageView, Animation animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        this.imageView.startAnimation(this.animation);
    }
}
