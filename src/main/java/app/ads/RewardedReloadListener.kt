/*
 * Its a() override calls manager.loadAd(false) each time it runs.
 */
package app.ads

class RewardedReloadListener(val manager: RewardedAdManager) :
    i3.k_2() {
    /**
     * Starts a new primary load so another ad is ready for the next showAd.
     */
    override fun a() {
        manager.loadAd(false)
    }
}
