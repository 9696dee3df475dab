// Stand-in for Google Play's consent library: holds the provider of the shared component.
package internal;

import appupdate.ReviewComponentBuilder;
import common.ComponentProvider;

public final class ReviewManagerProvider {
    public final ComponentProvider componentProvider;

    public ReviewManagerProvider(ReviewComponentBuilder builder) {
        componentProvider = new ComponentProvider(builder);
    }
}
