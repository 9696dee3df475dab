/*
 * Robolectric tests of the privacy and terms screen: accept only goes through when both boxes are
 * checked, after which the screen stores user_onetime as 1 and opens the game, and a result for
 * request code 100 changes the button's label.
 */
package naveen.rubikscube.magic3dcubegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.CheckBox;

import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
import naveen.rubikscube.magic3dcubegame.splashAds.PrivacyTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTermsActivityTest {
    /**
     * setupActivity runs create, start and resume, so the views and the accept listener exist
     * before the field below looks the button up.
     */
    private final PrivacyTermsActivity activity = Robolectric.setupActivity(PrivacyTermsActivity.class);
    private final Button accept = activity.findViewById(R.id.accept_button);

    @Test
    public void acceptNeedsBothBoxesThenStoresChoiceAndOpensGame() {
        ((CheckBox) activity.findViewById(R.id.first_check)).setChecked(true);
        // With one box checked, accept only shows a toast: no preference is written and no
        // activity is started.
        accept.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.preferences.contains("user_onetime"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CheckBox) activity.findViewById(R.id.second_check)).setChecked(true);
        accept.performClick();
        assertEquals(1, MyApplication.preferences.getInt("user_onetime", 0));
        assertEquals(".game.GameActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void resultWithRequestCode100RelabelsButton() {
        // Only the request code matters here; result code 0 and null data are enough to relabel
        // the button.
        activity.onActivityResult(100, 0, null);
        assertEquals("Get Started", accept.getText().toString());
    }
}
