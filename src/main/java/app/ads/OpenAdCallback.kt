/*
 * Reacts to OpenAds full-screen events: a clears appOpenAd, resets isShowing and starts
 * loadAd(false); d sets isShowing; b ignores errors.
 */
package app.ads

import ads.OpenAds

class OpenAdCallback(val openAds: OpenAds) : i3.k_2() {
    override fun a() {
        openAds.appOpenAd = null
        openAds.isShowing = false
        openAds.loadAd(false)
    }

    override fun b(adError: i3.a_2) {}
    override fun d() {
        openAds.isShowing = true
    }
}
