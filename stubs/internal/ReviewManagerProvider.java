// Stand-in for Google Play's consent library (not served here): holds the provider of the shared
// consent component.
package internal;

import appupdate.ReviewComponentBuilder;
import common.ComponentProvider;

public final class ReviewManagerProvider {
    public final ComponentProvider componentProvider;

    public ReviewManagerProvider(ReviewComponentBuilder builder) {
        componentProvider = new ComponentProvider(builder);
    }
}
