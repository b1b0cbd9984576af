// Stand-in for the Google Mobile Ads SDK's banner size class (obfuscated name i3.g_2), which can't
// be had here. Only what the app's code uses; the ads issue extends it.
package i3;

public class g_2 {
}
