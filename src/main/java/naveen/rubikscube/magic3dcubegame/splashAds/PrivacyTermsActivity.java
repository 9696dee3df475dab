/*
 * Shows a terms screen that lets the user continue only when both checkboxes are ticked. Accepting
 * stores user_onetime as 1 and opens GameActivity in place of this screen. SplashActivity sends
 * the user here only while that value is still 0, so later launches skip it.
 */
package naveen.rubikscube.magic3dcubegame.splashAds;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import naveen.rubikscube.magic3dcubegame.R;
import naveen.rubikscube.magic3dcubegame.ads.MyApplication;
import naveen.rubikscube.magic3dcubegame.game.GameActivity;

public class PrivacyTermsActivity extends AppCompatActivity {
    public CheckBox firstCheck, secondCheck;
    public Button acceptButton;
    /**
     * Holds this activity so the anonymous click listener can pass it as the Intent context, since
     * inside the listener this is the listener itself.
     */
    public PrivacyTermsActivity thisActivity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_terms);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorlight));
        }

        thisActivity = this;

        firstCheck = findViewById(R.id.first_check);
        secondCheck = findViewById(R.id.second_check);
        acceptButton = findViewById(R.id.accept_button);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(firstCheck.isChecked() && secondCheck.isChecked()) {
                    // commit writes synchronously, so the flag is stored before GameActivity
                    // starts. If either checkbox is unticked, this is skipped and only the toast
                    // appears.
                    MyApplication.editor.putInt("user_onetime", 1).commit();
                    Intent intent = new Intent(thisActivity, GameActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                else{
                    Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 relabels the button; every other result goes to super alone.
        if (requestCode == 100) {
            acceptButton.setText("Get Started");
        }
    }
}
