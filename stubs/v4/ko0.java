/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a player whose state the callbacks above change). */
package v4;

public class ko0 {
    public boolean playing;

    /** Starts playback. */
    public void X() {
        playing = true;
    }

    /** Stops playback. */
    public void S() {
        playing = false;
    }
}
