/*
 * On a tap, passes the value of imageAds[index] and the screen to openStoreOrLink; index must be
 * in range at that point.
 */
package app.ads

import android.view.View
import com.dream.live.fanta.circle.app.AdsScreen

/**
 * Opens the link of the image ad at index.
 */
class AdClickListener(val manager: InterstitialAdManager, val screen: AdsScreen, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        manager.config.openStoreOrLink(screen, manager.config.imageAds[index].value)
    }
}
