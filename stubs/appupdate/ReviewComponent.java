// Stand-in for Google Play's consent service: a form is required until one has been shown for this
// app, kept in its own preferences; the form shows no UI and records consent at once.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import internal.TaskSource;
import tasks.Task;

public final class ReviewComponent {
    private final SharedPreferences preferences;

    public ReviewComponent(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public Task<Boolean> requestInfo() {
        TaskSource<Boolean> source = new TaskSource<>();
        source.setResult(!preferences.getBoolean("form_shown", false));
        return source.task;
    }

    public void showForm(Activity activity) {
        Log.i("Consent", "form shown");
        preferences.edit().putBoolean("form_shown", true).apply();
    }
}
