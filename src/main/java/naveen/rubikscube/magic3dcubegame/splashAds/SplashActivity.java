/*
 * Runs the launch screen: it resets the stored user_balance to 0, then checks the network. When
 * online, it waits 5000 ms and then, depending on ad mode, either loads an interstitial or moves
 * on. When offline, it shows a dialog whose refresh repeats the check and whose exit ends the
 * process. launchNextScreen acts only once: it sets up the ad SDKs in mode 0, then opens
 * PrivacyTermsActivity until the terms are accepted and GameActivity after that.
 */
package naveen.rubikscube.magic3dcubegame.splashAds;

import adlisteners.SdkInitListener;

import adsmanager.AdManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.sdk.AppLovinSdk;

import interstitial.InterstitialAdHolder;

import loader.InterstitialAdLoader;

import naveen.rubikscube.magic3dcubegame.R;
import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
import naveen.rubikscube.magic3dcubegame.game.GameActivity;

import request.AdRequest;

public class SplashActivity extends AppCompatActivity {
    /**
     * Never reset, so once launchNextScreen has run this activity cannot launch a screen a second
     * time.
     */
    public int startCount = 0;
    public InterstitialAdHolder interstitialAdHolder;
    /**
     * Zero, used both as the value written to user_balance and as the default that means the terms
     * are not yet accepted.
     */
    public static final  int DEFAULT_FLAG = 0;



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorlight));
        }
        //Reset user balance value
        MyApplication.editor.putInt("user_balance", DEFAULT_FLAG).commit();
        checkConnectionAndLoad();

    }

    public final void checkConnectionAndLoad() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null and the check stops before
        // isConnected. A network that exists but is not connected also counts as offline.
        boolean isConnected = (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected());
        if (isConnected) {
            // After the 5000 ms delay, ad mode 0 loads an interstitial with this activity as
            // holder. Any other mode goes straight to the next screen. A splash that was left
            // in the meantime does neither.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (SplashActivity.this.isFinishing() || SplashActivity.this.isDestroyed()) {
                        return;
                    }
                    try {
                        if (MyApplication.getAdMode() == 0) {
                            // A new holder is made on each delayed run and kept in the field, with
                            // this activity passed to it.
                            SplashActivity.this.interstitialAdHolder = new InterstitialAdHolder(SplashActivity.this);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            InterstitialAdLoader.load(SplashActivity.this, new AdRequest(builder), SplashActivity.this.interstitialAdHolder);
                        } else {
                            SplashActivity.this.launchNextScreen();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5000);
        } else {
            Dialog dialog = new Dialog(this, R.style.DialogTheme);
            dialog.setContentView(R.layout.no_internet);
            dialog.setCancelable(false);

            CardView refresh = dialog.findViewById(R.id.refresh);
            CardView exit = dialog.findViewById(R.id.exit);
            final ImageView img = dialog.findViewById(R.id.img);
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img.startAnimation(animation);

            img.setOnClickListener(new ShakeClickListener(img, animation));
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The check runs again before this dialog is dismissed. If the device is still
                    // offline, a fresh dialog is shown and then this one closes, so exactly one
                    // remains.
                    SplashActivity.this.checkConnectionAndLoad();
                    dialog.dismiss();
                }
            });
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // finish alone would leave the process running; System.exit(0) then ends it at
                    // once.
                    dialog.dismiss();
                    SplashActivity.this.finish();
                    System.exit(0);
                }
            });
            dialog.show();
        }
    }

    public final void launchNextScreen() {
        // Only the first call moves on to the next screen
        this.startCount++;
        if (this.startCount == 1) {
               // SDK setup runs only in ad mode 0, before this screen is left, with the mediation
               // provider set to the string max.
               if(MyApplication.getAdMode() == 0) {
                    AdManager.getInstance().initialize(this);
                    AdManager.getInstance().attachActivity(this);
                    AdManager.getInstance().preloadAds(this);
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(this, new SdkInitListener());
                }

            // A missing user_onetime reads as 0, the same as not accepted, so a first launch goes
            // to the terms screen; once the key holds 1, GameActivity opens instead. Both branches
            // finish this activity so back does not return to the splash.
            if (MyApplication.preferences.getInt("user_onetime", DEFAULT_FLAG) == DEFAULT_FLAG) {
                Intent intent = new Intent(this, PrivacyTermsActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                Intent intent = new Intent(this, GameActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }
}
