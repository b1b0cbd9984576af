/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its adapter creator). */
package v4;

public class j00 {
}
