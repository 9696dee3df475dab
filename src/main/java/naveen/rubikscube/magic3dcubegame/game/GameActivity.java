/*
 * Hosts the game as a local HTML page in a WebView, with an optional banner ad and an exit dialog
 * on back. onCreate works in order: the banner for ad mode 0, a shared review provider whose
 * consent request reports back on the main thread, an enabled dialog-wrapper component, an in-app
 * review request, and finally the WebView. ErrorWebViewClient decides where each navigation goes
 * and swaps in a local error page when a load fails. The anonymous chrome client drives the
 * progress bar, the title and a loading dialog, and the back button walks the WebView history
 * before offering the exit dialog.
 */
package naveen.rubikscube.magic3dcubegame.game;

import adlisteners.BannerAdListener;

import adsmanager.BannerLoader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import appupdate.ReviewComponent;
import appupdate.ReviewComponentBuilder;
import appupdate.ReviewHolder;

import common.PlayCoreDialogWrapper;

import helpers.AdHelper;
import helpers.ConsentListener;
import helpers.DismissClickListener;
import helpers.ExitClickListener;
import helpers.RateClickListener;
import helpers.ReviewFlowListener;

import internal.ReviewManager;
import internal.ReviewManagerProvider;
import internal.TaskSource;

import naveen.rubikscube.magic3dcubegame.R;
import naveen.rubikscube.magic3dcubegame.ads.MyApplication;

import review.ReviewManagerImpl;
import review.ReviewRequestRunnable;

import tasks.CompleteListenerEntry;
import tasks.Executor;
import tasks.Task;
import tasks.TaskExecutors;

public class GameActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ProgressBar progressBar;
    public WebView webView;
    public ProgressDialog loadingDialog;
    public AdHelper activityHelper = new AdHelper(this);
    public ReviewManager reviewManager;
    public ReviewComponent consentComponent;
    /**
     * Start page, read from the app's bundled assets; onCreate loads it once the WebView has been
     * found.
     */
    public String url = "file:///android_asset/index.html";

    @SuppressWarnings("all")
    public final class ErrorWebViewClient extends WebViewClient {
        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            Toast.makeText(GameActivity.this.getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            GameActivity.this.webView.loadUrl("file:///android_asset/unit_converter_error.html"); // local error page
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            sslErrorHandler.cancel();    // refuse pages with SSL certificate errors
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (url.contains("play.google.com")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                return true;
            } else if(url.equals("alloask://subscription_activity")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Dialog dialog = new Dialog(this, R.style.DialogTheme);
            dialog.setContentView(R.layout.popup_exit_dialog);
            // Not cancelable, so back or an outside touch cannot close it; one of the three
            // buttons must be used.
            dialog.setCancelable(false);

            RelativeLayout yes = dialog.findViewById(R.id.yes);
            RelativeLayout rate = dialog.findViewById(R.id.rate);
            RelativeLayout no = dialog.findViewById(R.id.no);

            // No gets the dialog, rate gets the activity, and yes gets both the activity and the
            // dialog.
            no.setOnClickListener(new DismissClickListener(dialog));
            rate.setOnClickListener(new RateClickListener(this));
            yes.setOnClickListener(new ExitClickListener(this, dialog));
            dialog.show();
        }

    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        final RelativeLayout Admob_Banner_Frame = findViewById(R.id.Admob_Banner_Frame);
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        final FrameLayout frameLayout = findViewById(R.id.qureka);
        // Ad mode 0 makes the banner frame visible and starts a banner load into it. Any other
        // mode hides both the frame and the banner container, leaving the third frame as laid out.
        if(MyApplication.getAdMode() == 0) {
            Admob_Banner_Frame.setVisibility(View.VISIBLE);
            new BannerLoader().load(this, Admob_Banner_Frame, adContainer, frameLayout, new BannerAdListener());
        }
        else
        {
            Admob_Banner_Frame.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }

        // Lazily create the shared provider once
        ReviewManagerProvider reviewManagerProvider;
        // Locking on the holder class stops two activities created at once from each building a
        // provider; the first caller builds it and later ones reuse that instance.
        synchronized (ReviewHolder.class) {
            if (ReviewHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the long-lived provider does not keep
                // this activity; the activity is used only if that context is null.
                ReviewComponentBuilder componentBuilder = new ReviewComponentBuilder(applicationContext == null ? this
                        : applicationContext);
                ReviewHolder.instance = new ReviewManagerProvider(componentBuilder);
            }
            reviewManagerProvider = ReviewHolder.instance;
        }

        consentComponent = reviewManagerProvider.componentProvider.get();

        Task consentTask = consentComponent.requestInfo();

        Executor mainThreadExecutor = TaskExecutors.mainThread;
        // The main-thread executor means ConsentListener's callback runs on the UI thread when the
        // consent request succeeds.
        consentTask.addSuccessListener(mainThreadExecutor, new ConsentListener(this));

        PlayCoreDialogWrapper.setComponentEnabled(
                this.getPackageManager(),
                new ComponentName(
                        this.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new ReviewManager(new ReviewManagerImpl(context));
        ReviewManagerImpl reviewManagerImpl = reviewManager.impl;
        ReviewManagerImpl.logger.log(Log.INFO, "requestInAppReview (%s)", reviewManagerImpl.packageName);
        // One TaskSource is passed as both arguments of the request runnable, and its task is the
        // one the listener below watches.
        TaskSource taskSource = new TaskSource();
        reviewManagerImpl.connection.post(new ReviewRequestRunnable(reviewManagerImpl, taskSource, taskSource));
        Task reviewTask = taskSource.task;
        reviewTask.listeners.add(new CompleteListenerEntry<>(mainThreadExecutor, new ReviewFlowListener(this)));
        // notifyIfComplete runs only after the listener is in the list, so a task that is already
        // complete at this point can still reach ReviewFlowListener.
        reviewTask.notifyIfComplete();

        this.progressBar = findViewById(R.id.progress);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        this.webView = findViewById(R.id.webview);
        this.webView.setWebViewClient(new WebViewClient());
        // DOM storage and JavaScript are both switched on for the asset page.
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.loadUrl(this.url);
        this.webView.getSettings().setJavaScriptEnabled(true);

        this.webView.setWebViewClient(new ErrorWebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView webView, int newProgress) {
                GameActivity.this.progressBar.setVisibility(View.VISIBLE);
                GameActivity.this.progressBar.setProgress(newProgress);
                GameActivity.this.setTitle("Loading...");
                GameActivity.this.loadingDialog.show();
                if (newProgress == 100) {
                    GameActivity.this.progressBar.setVisibility(View.GONE);
                    GameActivity.this.setTitle(webView.getTitle());
                    GameActivity.this.loadingDialog.dismiss();
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
    }
}
