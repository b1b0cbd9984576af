/*
 * Copies the fetched RemoteConfig into the AdManager held by setup.app. The text and flag helpers
 * keep a field's current value when the config string is empty. After that the listener hears
 * exactly one outcome, chosen by comparing appPackage and version with the installed package. With
 * a null setup.listener the fields are still copied and the interstitial still loads, but no
 * outcome is reported.
 */
package app.fetch

import androidx.core.content.pm.PackageInfoCompat
import app.ads.InterstitialAdManager
import i5.Task
import org.json.JSONArray
import p7.RemoteConfig

/**
 * Runs when the remote config fetch ends. A failed fetch calls onFailed. Otherwise the config
 * values are copied into AdManager, each key named after the field it fills; a key the config
 * lacks leaves its field as it is, but for version and appPackage, which only the config gives.
 * The first interstitial load, which the splash waits for, starts. Then a moved app (appPackage:
 * a package or an http link other than this app) calls onMessage, a version newer than this
 * app's versionCode calls onUpdate with the config's "mandatory" flag, and anything else onReady.
 */
class ConfigCompleteListener(var remoteConfig: RemoteConfig, var setup: RemoteConfigSetup) : Task.OnComplete<Boolean> {

    /**
     * Only an empty string falls back to current; any other text, even " ", replaces the field as
     * it is.
     */
    private fun text(key: String, current: String) = remoteConfig.getString(key).ifEmpty { current }

    /**
     * The string form is tested first, so getBoolean is consulted only when the key has text.
     */
    private fun flag(key: String, current: Boolean) = if (remoteConfig.getString(key) == "") current else remoteConfig.getBoolean(key)

    override fun onComplete(task: Task<Boolean>) {
        val listener = setup.listener
        // A failed fetch returns before anything is copied, so AdManager keeps its earlier values
        // and no interstitial load starts.
        if (!task.isSuccessful) {
            listener?.onFailed()
            return
        }
        // with makes setup.app the receiver, so each bare name on the left is that object's field
        // and the same name inside text() is its current value.
        with(setup.app) {
            baseUrl = text("baseUrl", baseUrl)
            liveFeedUrl = text("liveFeedUrl", liveFeedUrl)
            pastFeedUrl = text("pastFeedUrl", pastFeedUrl)
            matchOverviewUrl = text("matchOverviewUrl", matchOverviewUrl)
            matchScorecardUrl = text("matchScorecardUrl", matchScorecardUrl)
            matchSquadsUrl = text("matchSquadsUrl", matchSquadsUrl)
            fantasyMatchesUrl = text("fantasyMatchesUrl", fantasyMatchesUrl)
            fantasyAnalysisUrl = text("fantasyAnalysisUrl", fantasyAnalysisUrl)
            fantasyPlayersUrl = text("fantasyPlayersUrl", fantasyPlayersUrl)
            liveScoreUrl = text("liveScoreUrl", liveScoreUrl)
            scorecardUrl = text("scorecardUrl", scorecardUrl)
            squadsUrl = text("squadsUrl", squadsUrl)
            matchListUrl = text("matchListUrl", matchListUrl)
            matchInfoUrl = text("matchInfoUrl", matchInfoUrl)
            // Ad unit ids, each primary with its fallback; "0" switches one off.
            admobInterstitialId = text("admobInterstitialId", admobInterstitialId)
            admobInterstitialRetryId = text("admobInterstitialRetryId", admobInterstitialRetryId)
            admobBannerId = text("admobBannerId", admobBannerId)
            admobBannerRetryId = text("admobBannerRetryId", admobBannerRetryId)
            admobNativeId = text("admobNativeId", admobNativeId)
            admobNativeRetryId = text("admobNativeRetryId", admobNativeRetryId)
            admobRewardedId = text("admobRewardedId", admobRewardedId)
            admobRewardedRetryId = text("admobRewardedRetryId", admobRewardedRetryId)
            admobAppOpenId = text("admobAppOpenId", admobAppOpenId)
            admobAppOpenRetryId = text("admobAppOpenRetryId", admobAppOpenRetryId)
            unityGameId = text("unityGameId", unityGameId)
            interstitialUnitId = text("interstitialUnitId", interstitialUnitId)
            bannerUnitId = text("bannerUnitId", bannerUnitId)
            rewardedUnitId = text("rewardedUnitId", rewardedUnitId)
            promoLink = text("promoLink", promoLink)
            // Unlike the other fields, an empty value does not keep the current list; it falls
            // back to "[]" and gives an empty list. Text that is not a JSON array throws out of
            // onComplete before the listener is reached.
            val names = JSONArray(text("imageNames", "[]"))
            // Maps the indexes 0 until length to their strings in order, e.g. ["a","b"] becomes a
            // two-element ArrayList.
            imageNames = ArrayList((0 until names.length()).map { names.getString(it) })
            // Replaced whole every time, so with no config value ads becomes an empty array, not
            // the previous one.
            ads = JSONArray(text("ads", "[]"))
            // A deep link that an opened notification has set stays unless the config gives one.
            folder = text("folder", folder)
            adsEnabled = flag("adsEnabled", adsEnabled)
            showRewarded = flag("showRewarded", showRewarded)
            showBanner = flag("showBanner", showBanner)
            showInterstitial = flag("showInterstitial", showInterstitial)
            // Read directly, so an empty value clears the field. An empty appPackage skips the
            // onMessage branch, and an empty version counts as 0.
            version = remoteConfig.getString("version")
            appPackage = remoteConfig.getString("appPackage")
        }
        val app = setup.app
        val context = setup.context
        // PackageInfoCompat gives the version code as one long on every API level, so it compares
        // straight with the parsed version.
        val versionCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // Started before the branches, so the load begins whichever outcome follows.
        InterstitialAdManager.getInstance().loadInterstitial(context, false)
        // Checked first, so a different appPackage calls only onMessage even when version is also
        // newer.
        if (app.appPackage != "" && app.appPackage != context.packageName) {
            listener?.onMessage(app.appPackage)
        } else if ((app.version.toLongOrNull() ?: 0) > versionCode) {
            // mandatory is read with getBoolean directly, with no fallback through flag.
            listener?.onUpdate(remoteConfig.getBoolean("mandatory"))
        } else {
            listener?.onReady()
        }
    }
}
