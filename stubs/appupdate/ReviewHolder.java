// Stand-in for Google Play's consent library: the one provider the app shares.
package appupdate;

import internal.ReviewManagerProvider;

public final class ReviewHolder {
    public static ReviewManagerProvider instance;
}
