/*
 * Unity Ads listener that reacts only to finished ads, starting the InterstitialAdManager cooldown
 * when the finished id equals AdManager's admobAppId.
 */
package app.ads

import app.ads2.AdManager
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class UnityAdsListener : IUnityAdsListener {

    override fun onUnityAdsReady(s: String) {

    }

    override fun onUnityAdsStart(s: String) {

    }

    override fun onUnityAdsFinish(s: String, finishState: UnityAds.FinishState) {
        try {
            // Any exception while reaching either manager is printed and ignored, so the callback
            // never throws.
            if (s == AdManager.getInstance().admobAppId) {
                InterstitialAdManager.getInstance().startCooldown()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError, s: String) {

    }
}
