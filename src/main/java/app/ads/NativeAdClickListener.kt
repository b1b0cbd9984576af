/*
 * On a tap, hands nativeAds[index].value and the nullable context to openStoreOrLink.
 */
package app.ads

import android.content.Context
import android.view.View

/**
 * Opens the link of the native image ad at index.
 */
class NativeAdClickListener(val manager: NativeAdManager, val context: Context?, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        manager.config.openStoreOrLink(context, manager.config.nativeAds[index].value)
    }
}
