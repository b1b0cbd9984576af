/*
 * Holds state that the banner and interstitial managers share: the AdManager config, a cooldown
 * timer with its canShow flag, cached ad objects and a loaded flag.
 */
package app.ads

import android.content.Context
import android.os.CountDownTimer
import app.ads2.AdManager
import java.io.File

open class AdManagerBase {
    protected var timer: CountDownTimer? = null
    protected var canShow = true

    var config: AdManager = AdManager.getInstance()

    fun resolveAdSource(context: Context?, source: String): String {
        // An existing file under the ads directory wins; otherwise a name not starting with "http"
        // gets config.baseUrl prepended; otherwise the source is returned unchanged. context must
        // be non-null.
        return if (File(config.getAdsDirectory(context!!) + File.separator + source).exists()) {
            config.getAdsDirectory(context) + File.separator + source
        } else if (!source.startsWith("http")) {
            config.baseUrl + source
        } else {
            source
        }
    }

    fun imagePath(context: Context?, source: String) = resolveAdSource(context, source)

    var interstitialAd: s3.a_2? = null
    var nativeAd: w3.a_2? = null
    var rewardedAd: z3.b_2? = null
    @JvmField
    var loaded = false
}
