// Stand-in for Google Play's consent library: the context the component is built with.
package appupdate;

import android.content.Context;

public final class ReviewComponentBuilder {
    public final Context context;

    public ReviewComponentBuilder(Context context) {
        this.context = context;
    }
}
