// Stand-in for Google Play's consent library: builds the component once, then hands back that one.
package common;

import appupdate.ReviewComponent;
import appupdate.ReviewComponentBuilder;

public final class ComponentProvider {
    private final ReviewComponentBuilder builder;
    private ReviewComponent component;

    public ComponentProvider(ReviewComponentBuilder builder) {
        this.builder = builder;
    }

    public synchronized ReviewComponent get() {
        if (component == null) {
            component = new ReviewComponent(builder.context);
        }
        return component;
    }
}
