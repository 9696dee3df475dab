// Stand-in for Google Play's in-app review library (not served here): what a review request
// answers, naming the app to review.
package review;

public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
