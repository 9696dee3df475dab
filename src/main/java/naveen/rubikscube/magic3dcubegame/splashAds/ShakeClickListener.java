package naveen.rubikscube.magic3dcubegame.splashAds;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Restarts the given animation on each click, so tapping the image shakes it again.
 */
public final class ShakeClickListener implements View.OnClickListener {
    public final Animation val$animation;
    public final ImageView val$imageView;

    public ShakeClickListener(ImageView imageView, Animation animation) {
        this.val$imageView = imageView;
        this.val$animation = animation;
    }

    @Override
    public final void onClick(View view) {
        this.val$imageView.startAnimation(this.val$animation);
    }
}
