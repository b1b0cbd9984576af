/*
 * Holds no state. Each method forwards straight to an AdManager or screen config call, where the
 * behaviour lives.
 */
package apphelper

import android.app.Activity
import base.BaseClass

/**
 * Actions a screen's rate and promo icons hand on to the shared AdManager.
 */
class AppHelper {

    /**
     * Opens the store page of the given package (or a link starting with "http").
     */
    fun rateApp(activity: Activity, packageName: String) {
        // Written fully qualified because no AdManager is imported here.
        app.ads2.AdManager.instance.openStoreOrLink(activity, packageName)
    }

    /**
     * Logs the promo tap and opens the promo link, as the detail screens' promo icons do.
     */
    fun performAction(screen: BaseClass) {
        screen.config.trackAndOpen(screen)
    }
}
