/*
 * On a tap, hands bannerAds[index].value and context to openStoreOrLink; index must still be valid
 * then.
 */
package app.ads

import android.content.Context
import android.view.View

/**
 * Opens the link of the image banner at index.
 */
class BannerClickListener(val manager: BannerAdManager, val context: Context, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        manager.config.openStoreOrLink(context, manager.config.bannerAds[index].value)
    }
}
