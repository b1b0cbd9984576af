/*
 * Its a() override starts a new primary-id interstitial load through the manager; b() does
 * nothing.
 */
package app.ads

import android.content.Context

class InterstitialReloadListener internal constructor(
    private val manager: InterstitialAdManager,
    private val context: Context?,
) :
    i3.k_2() {
    override fun a() {
        manager.loadInterstitial(context, false)
    }

    override fun b(adError: i3.a_2?) {

    }
}
