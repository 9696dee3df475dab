/*
 * Robolectric tests of the launch flow. The splash is started from the manifest's launcher intent,
 * and virtual time on the main looper is moved forward to see which screen it opens after its
 * five-second delay. A first run with a network goes to the privacy and terms screen, a later run
 * with ads off goes straight to the game, back during the delay cancels the move, and no network
 * brings up a retry dialog. Log tags from the ad stubs and listeners show whether ad setup ran.
 */
package naveen.rubikscube.magic3dcubegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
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
    /**
     * Robolectric builds the application class the manifest names, so its onCreate has already
     * opened the shared preferences that the tests write.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity that the manifest names, as Android does. */
    private SplashActivity launch() throws Exception {
        // Going through the launch intent checks that the manifest's launcher is the splash; the
        // cast fails otherwise, and setup() then runs create, start, resume and visible.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return (SplashActivity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the time pass, then names and prints the screen that the splash started, if any. */
    private static String nextAfter(int millis, Activity splash) {
        // idleFor runs every main-looper task due within the given time, so 4900 ms followed by
        // 100 ms splits the five-second delay right at its edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Takes the intent off the queue, so a later call only sees screens started after this
        // one.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        String screen = intent == null ? null : intent.getComponent().getShortClassName();
        System.out.println("Screen reached: " + screen);
        return screen;
    }

    private static boolean logged(String tag) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.tag.equals(tag));
    }

    @Test
    public void startShowsSplashAndResetsBalance() throws Exception {
        assertTrue(app instanceof MyApplication);
        // 7 is just a non-zero balance; launching has to write 0 over it.
        MyApplication.editor.putInt("user_balance", 7).commit();
        SplashActivity splash = launch();

        // The first child of the content view has to be the title TextView, or the cast fails.
        TextView title = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Magic 3D Cube", title.getText().toString());
        assertEquals(app.getColor(R.color.colorlight), splash.getWindow().getStatusBarColor());
        // A default of -1 tells a stored 0 apart from a missing key.
        assertEquals(0, MyApplication.preferences.getInt("user_balance", -1));
    }

    @Test
    public void firstRunOnlineGoesThroughInterstitialToPrivacyTermsAfterFiveSeconds() throws Exception {
        SplashActivity splash = launch();
        // Nothing starts by 4.9 s; the next 100 ms reaches 5 s, and because a first run has no
        // user_onetime stored, the privacy screen opens.
        assertNull(nextAfter(4900, splash));
        assertEquals(".splashAds.PrivacyTermsActivity", nextAfter(100, splash));
        // A holder only exists when an interstitial was requested, which runs with ads on do.
        assertNotNull(splash.interstitialAdHolder);
        // Both tags appear only when ad setup ran: AdManager from its initialize stub,
        // SdkInitListener from the AppLovin callback.
        assertTrue(logged("AdManager") && logged("SdkInitListener"));

        // A second call after the move starts nothing more.
        splash.launchNextScreen();
        assertNull(nextAfter(0, splash));
    }

    @Test
    public void backDuringTheDelayOpensNothing() throws Exception {
        SplashActivity splash = launch();
        // Back before the delay ends cancels the pending move: nothing opens in the full five
        // seconds and no interstitial is requested.
        splash.onBackPressed();
        assertNull(nextAfter(5000, splash));
        assertNull(splash.interstitialAdHolder);
    }

    @Test
    public void laterRunWithAdsOffGoesStraightToGame() throws Exception {
        // user_onetime 1 marks a later run and ad_mode 1 turns ads off; both are committed before
        // launch so that onCreate reads them.
        MyApplication.editor.putInt("user_onetime", 1).putInt("ad_mode", 1).commit();
        SplashActivity splash = launch();

        assertEquals(".game.GameActivity", nextAfter(5000, splash));
        assertNull(splash.interstitialAdHolder);
        // With ads off, neither ad SDK is started.
        assertFalse(logged("AdManager") || logged("SdkInitListener"));
    }

    @Test
    public void offlineDialogShakesAndRefreshesOnceOnline() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored; setting none makes the app see no
        // connection.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        ImageView img = dialog.findViewById(R.id.img);
        // Tapping the image runs two animations on it; the test counts them and does not check
        // what kind they are.
        img.performClick();
        assertEquals(2, shadowOf(img).getAnimations().size());

        // Refresh while still offline closes this dialog and shows a new one, so the check repeats
        // on every press.
        dialog.findViewById(R.id.refresh).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing() && !dialog.isShowing());

        // Once the network is back, refresh closes the dialog without opening another, and the
        // usual five-second path to the privacy screen follows.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        again.findViewById(R.id.refresh).performClick();
        assertFalse(again.isShowing());
        assertEquals(".splashAds.PrivacyTermsActivity", nextAfter(5000, splash));
    }
}
