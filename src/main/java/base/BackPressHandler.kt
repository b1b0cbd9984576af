/*
 * @JvmStatic lets Java call BackPressHandler.handle() without going through INSTANCE.
 */
package base

/**
 * Runs first on every back press of a BaseClass screen, before the interstitial and before the
 * screen closes. Nothing needs doing there yet.
 */
object BackPressHandler {
    @JvmStatic
    fun handle() {
    }
}
