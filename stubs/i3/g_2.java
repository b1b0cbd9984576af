/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AdSize). */
package i3;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
