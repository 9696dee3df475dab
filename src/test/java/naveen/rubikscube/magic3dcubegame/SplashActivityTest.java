package naveen.rubikscube.magic3dcubegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
import naveen.rubikscube.magic3dcubegame.game.GameActivity;
import naveen.rubikscube.magic3dcubegame.splashAds.PrivacyTermsActivity;
import naveen.rubikscube.magic3dcubegame.splashAds.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SplashActivity launch() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (SplashActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private boolean logged(String tag) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.tag.equals(tag));
    }

    @Test
    public void startOpensSplashFromLauncherAndResetsBalance() throws Exception {
        assertTrue(context instanceof MyApplication);
        MyApplication.editor.putInt("user_balance", 7).commit();

        SplashActivity splash = launch();

        ViewGroup content = splash.findViewById(android.R.id.content);
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Magic 3D Cube", title.getText().toString());
        assertEquals(context.getColor(R.color.colorlight), splash.getWindow().getStatusBarColor());
        assertEquals(0, MyApplication.preferences.getInt("user_balance", -1));
    }

    @Test
    public void onlineFirstRunGoesThroughInterstitialToPrivacyTermsAfterFiveSeconds() throws Exception {
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertNotNull(splash.interstitialAdHolder);
        assertEquals(PrivacyTermsActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(logged("AdManager"));
        assertTrue(logged("SdkInitListener"));

        splash.launchNextScreen();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunWithAdsOffGoesStraightToGame() throws Exception {
        MyApplication.editor.putInt("user_onetime", 1).putInt("ad_mode", 1).commit();

        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(splash.interstitialAdHolder);
        assertEquals(GameActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(logged("AdManager"));
        assertFalse(logged("SdkInitListener"));
    }

    @Test
    public void offlineShowsDialogThatShakesAndRefreshesOnceOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ImageView img = dialog.findViewById(R.id.img);
        assertEquals(1, shadowOf(img).getAnimations().size());
        img.performClick();
        assertEquals(2, shadowOf(img).getAnimations().size());

        dialog.findViewById(R.id.refresh).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        assertFalse(dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        again.findViewById(R.id.refresh).performClick();
        assertFalse(again.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
