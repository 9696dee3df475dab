// Stand-in for an ad network's SDK: an ad request.
package request;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
