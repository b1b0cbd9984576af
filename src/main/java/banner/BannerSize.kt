/*
 * INVALID is a single shared 0 by 0 size with isResponsive false.
 */
package banner

/**
 * The banner's size in dp, as the splash works it out from the screen; responsive sizes let the
 * banner fit its width.
 */
class BannerSize(width: Int, height: Int) : i3.g_2(width, height) {
    var isResponsive = false

    companion object {
        @JvmField
        val INVALID = BannerSize(0, 0)
    }
}
