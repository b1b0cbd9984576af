/*
 * Each load overwrites the manager's nativeAd, so only the latest ad is kept.
 */
package app.ads

/**
 * Keeps each native ad that loads, so the next populateNativeAd binds it.
 */
class NativeAdLoadedListener(val manager: NativeAdManager) : w3.a_2.OnLoadedListener {
    override fun a(ad: w3.a_2) {
        manager.nativeAd = ad
    }
}
