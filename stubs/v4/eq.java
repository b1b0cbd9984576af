/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad loader service; this bare one has no listener). */
package v4;

public class eq {
    /** The ad listener told of each load. */
    public km listener;
}
