/*
 * Robolectric tests of the game screen. Each test gets a freshly created GameActivity and checks
 * the WebView setup, the banner in both ad modes, link and error routing, the back and exit
 * dialog, and the consent and review flows that the stubs run. Listener work posted to the main
 * looper stays queued until a test idles the looper, which is how the tests show that the consent
 * and review callbacks run on the main thread. Log lines written by the stubs and listeners stand
 * as evidence for calls with no visible effect.
 */
package naveen.rubikscube.magic3dcubegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import appupdate.ReviewHolder;

import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
import naveen.rubikscube.magic3dcubegame.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * A field initializer, so the new instance that JUnit makes for each test method gives every
     * test its own activity.
     */
    private GameActivity game = start();

    private static GameActivity start() {
        ReviewHolder.instance = null; // the shared provider would outlive the test's application
        // create() only runs onCreate, without start or resume, which is all the setup these tests
        // inspect.
        return Robolectric.buildActivity(GameActivity.class).create().get();
    }

    private static long logs(String text) {
        // Counts entries of every tag whose message contains the text, so a count of 1 means
        // exactly one such line was logged during this test, across every activity it started.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
    }

    private String opened() {
        // Takes the next pending started intent off the queue, so each call returns a different
        // one, and null once none is left.
        Intent intent = shadowOf(game).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void loadsGamePageAndShowsItsTitleWhenDone() {
        WebView web = game.webView;
        // The page is the bundled asset, and it runs with JavaScript and DOM storage turned on.
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // At progress 40 the bar is visible and the title reads Loading...; at 100 the bar is gone
        // and the title becomes the page's own title.
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, game.progressBar.getVisibility());
        assertEquals("Loading...", game.getTitle());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, game.progressBar.getVisibility());
        assertEquals(web.getTitle(), game.getTitle());
    }

    @Test
    public void bannerLoadsInAdModeZeroOnly() {
        // With nothing stored, the ad mode is 0, so the first activity shows the banner frame and
        // tries one load, which the BannerLoader stub fails with the single No banner log line.
        assertEquals(View.VISIBLE, game.findViewById(R.id.Admob_Banner_Frame).getVisibility());
        assertEquals(1, logs("No banner"));

        // commit writes at once, so the activity built next reads ad mode 1 and hides both the
        // frame and the container.
        MyApplication.editor.putInt("ad_mode", 1).commit();
        game = start();
        assertEquals(View.GONE, game.findViewById(R.id.Admob_Banner_Frame).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void storeLinksLeaveAppOtherLinksAndErrorsStayInWebView() {
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        // Play store links and the alloask scheme are handed to the system as ACTION_VIEW intents;
        // any other URL loads inside the WebView and starts no activity.
        client.shouldOverrideUrlLoading(game.webView, "https://play.google.com/x");
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/x", opened());
        client.shouldOverrideUrlLoading(game.webView, "alloask://subscription_activity");
        assertEquals(Intent.ACTION_VIEW + " alloask://subscription_activity", opened());
        client.shouldOverrideUrlLoading(game.webView, "https://example.com/");
        assertNull(opened());
        assertEquals("https://example.com/", shadowOf(game.webView).getLastLoadedUrl());

        // A load error shows the offline toast and swaps in the bundled error page.
        client.onReceivedError(game.webView, -2, "offline", "https://example.com/");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals("file:///android_asset/unit_converter_error.html", shadowOf(game.webView).getLastLoadedUrl());

        // The one-element array lets the anonymous handler record the call; the activity has to
        // cancel the load, and since the SslError passed is null, it must not read it.
        boolean[] cancelled = {false};
        client.onReceivedSslError(game.webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void backWalksHistoryThenAsksBeforeExit() {
        // While the page has history, back steps back once in the WebView.
        shadowOf(game.webView).setCanGoBack(true);
        game.onBackPressed();
        assertEquals(1, shadowOf(game.webView).getGoBackInvocations());

        shadowOf(game.webView).setCanGoBack(false);
        // With no history, back opens an exit dialog that can't be cancelled, so only its buttons
        // close it.
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        // Rate is clicked after the dialog was dismissed; performClick still runs the listener,
        // which opens the store page without finishing the game.
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + game.getPackageName(), opened());
        assertFalse(game.isFinishing());
        // Only yes finishes the activity.
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void consentFormIsShownOnMainThreadOnFirstStartOnly() {
        // After create, the consent answer is ready but its listener is still queued on the main
        // looper, so no form shows until the looper idles.
        assertEquals(0, logs("form shown"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("form shown"));

        // The second activity finds form_shown already stored in the consent preferences, so the
        // request answers false and the count stays at 1.
        start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("form shown"));
    }

    @Test
    public void reviewRequestLaunchesFlowOnMainThread() {
        // The review request is logged during create, but launching the flow waits for the main
        // looper, as the consent callback does.
        assertEquals(1, logs("requestInAppReview (" + game.getPackageName() + ")"));
        assertEquals(0, logs("launchReviewFlow"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("launchReviewFlow (" + game.getPackageName() + ")"));
    }
}
