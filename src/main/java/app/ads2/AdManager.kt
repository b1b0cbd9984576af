/*
 * Holds process-wide configuration and state as a single shared instance: endpoint URLs, ad unit
 * IDs, feature flags, the current match and player data, and the ad lists that AdDownloader fills.
 * Helper methods build URLs from baseUrl, locate the private ads directory, open links or store
 * pages, and scale fonts from designWidth. Several read-only properties simply return another
 * field, so changing one flag changes every alias of it. All fields are mutable with no
 * synchronization, and each lateinit property throws if it is read before being set.
 */
package app.ads2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.match.Match
import ct.mdl.Squad
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import listener.ResultListener
import live.model.KeyValue
import live.model.MatchList
import model.Fantasy
import model.Team
import org.json.JSONArray

/**
 * The constructor is private; callers obtain the shared object through instance or getInstance.
 */
class AdManager private constructor() {


    var player: Squad.Player? = null
    lateinit var match: MatchList.Match
    /**
     * Returns match, so it throws if match has not been set.
     */
    fun getItem() = match
    lateinit var selectedMatch: Match
    val currentMatch get() = selectedMatch
    lateinit var fantasy: Fantasy
    /**
     * Filled by AdDownloader with file-name keys and package values, then shuffled.
     */
    var bannerAds = ArrayList<KeyValue>()
    var nativeAds = ArrayList<KeyValue>()
    var imageAds = ArrayList<KeyValue>()
    var players = ArrayList<Team.Players>()
    var showNative = true
    var folder = ""
    var offset = 0
    var limit = 0
    var position = 0
    var matchOverviewUrl = ""

    /**
     * The width in pixels that font sizes are designed for; applyScaledFont divides by 720 against
     * it.
     */
    var designWidth = 720
    var designHeight = 1280
    lateinit var typeface: Typeface

    fun adsPath(path: String): String {
        return baseUrl + "ads/" + path
    }

    /**
     * getDir returns the app-private "ads" directory and creates it when needed; callers build
     * file paths from the absolute path returned.
     */
    fun getAdsDirectory(context: Context): String {
        val cw = ContextWrapper(context)
        val directory = cw.getDir("ads", Context.MODE_PRIVATE)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.absolutePath
    }

    /**
     * Spaces are removed and ".png" is appended, so "John Smith" becomes baseUrl +
     * "image/JohnSmith.png".
     */
    fun imagePath(path: String): String {
        var path = path
        path = path.replace(" ", "")
        return baseUrl + "image/" + path + ".png"
    }

    var analysisJson = ""
    var admobRewardedRetryId = ""
    var admobNativeRetryId = ""
    var admobInterstitialRetryId = ""
    var admobBannerRetryId = ""
    var admobAppOpenId = ""
    var admobRewardedId = ""
    var admobNativeId = ""
    var admobInterstitialId = ""
    var admobBannerId = ""
    var promoLink = ""
    var imageNames = ArrayList<String>()
    var matchScorecardUrl = ""
    var debug = true

    val qurekaList get() = imageNames

    fun getIndex() = randomItemIndex()

    /**
     * Returns an index from 0 to size - 1; with an empty imageNames list, nextInt throws
     * IllegalArgumentException.
     */
    fun randomItemIndex(): Int {
        return Random().nextInt(imageNames.size)
    }

    var appPackage = ""
    var fantasyPlayersUrl = ""
    var fantasyAnalysisUrl = ""
    var fantasyMatchesUrl = ""
    var pastFeedUrl = ""
    var liveFeedUrl = ""
    var enabled = true
    var showInterstitial = true
    var showBanner = true
    /**
     * bannerEnabled and useCurrentMatch both return showBanner, while showAdIcon and showQureka
     * both return showInterstitial.
     */
    val bannerEnabled get() = showBanner
    val useCurrentMatch get() = showBanner
    val showAdIcon get() = showInterstitial
    val showQureka get() = showInterstitial
    /**
     * Ten seconds, in milliseconds.
     */
    var timeoutMillis = 10000L
    var matchSquadsUrl = ""
    var baseUrl = ""
    var liveScoreUrl = ""
    var scorecardUrl = ""
    var squadsUrl = ""
    var matchListUrl = ""
    var matchInfoUrl = ""
    var apiKey = ""
    var userId = ""
    var token = ""
    var locale = ""
    var version = ""

    fun openStoreOrLink(context: Context?, app: String) {
        if (app.startsWith("http")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$app"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$app")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivity(intent)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }

        }
    }

    /**
     * The key uses today's date in yyyy-MM-dd format with the default locale. A failure in that
     * call is only printed, and promoLink is opened either way.
     */
    fun trackAndOpen(context: Context?) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.format(Date())
            m6.h_2.a().b("qureka_" + date).b(ResultListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        openStoreOrLink(context, promoLink)
    }

    var adsEnabled = true
    var admobAppOpenRetryId = ""
    var unityGameId = ""
    var imageAdIndex = 0
    var bannerAdIndex = 0
    /**
     * adIndex and adList return imageAdIndex and imageAds; nativeAdEnabled below returns
     * showRewarded.
     */
    val adIndex get() = imageAdIndex
    val adList get() = imageAds
    var admobAppId = "YOUR_APP_ID"
    var interstitialUnitId = "Interstitial_Android"
    var bannerUnitId = "Banner_Android"
    var rewardedUnitId = "Rewarded_Android"
    lateinit var adSize: i3.g_2
    var showRewarded = true
    val nativeAdEnabled get() = showRewarded

    /**
     * Must be assigned before an AdDownloader is created, since its constructor reads this field.
     */
    lateinit var ads: JSONArray
    fun scaleTextSize(v: View, font: Int) = applyScaledFont(v, font)

    /**
     * The size in pixels is designWidth * font / 720 in integer math: font 30 gives 30 px at width
     * 720 and 45 px at 1080, while width 1000 and font 15 give 20, truncated from 20.83. typeface
     * must be set first, and views that match none of the branches are left unchanged.
     */
    fun applyScaledFont(v: View, font: Int) {
        val fontScale: Int
        fontScale = designWidth
        if (v is TextView) {
            val fontSize = fontScale * font / 720
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            v.setTypeface(typeface)
        } else if (v is EditText) {
            val fontSize = fontScale * font / 720
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            v.setTypeface(typeface)
        } else if (v is Button) {
            val fontSize = fontScale * font / 720
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            v.setTypeface(typeface)
        } else if (v is RadioButton) {
            val fontSize = fontScale * font / 720
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            v.setTypeface(typeface)
        } else if (v is CheckBox) {
            val fontSize = fontScale * font / 720
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            v.setTypeface(typeface)
        }

    }

    // Score pages (pipeline A): LiveScoreFragment reads debug as isDebug.
    val isDebug get() = debug

    /**
     * instance is created when the companion loads; getInstance returns that same object.
     */
    companion object {
        @get:JvmName("instance")
        var instance: AdManager = AdManager()
            get() {
                if (field == null) {
                    field = AdManager()
                }
                return field
            }

        fun getInstance(): AdManager {
            return instance
        }
    }


}
