/*
 * Puts one banner into a FrameLayout, moving down a chain of sources. showBanner starts an AdMob
 * AdView with the primary unit id; a "0" id or a load error moves to the retry id, then to a Unity
 * BannerView, whose load failure shows an image banner from config.bannerAds. Each step that adds
 * a view first removes the layout's views, so only the latest banner stays. The show, load and
 * rotate methods return early when adsEnabled is false, and getInstance hands out one shared
 * instance.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads2.ImageLoader
import com.google.android.gms.ads.AdView
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerAdManager : AdManagerBase() {
    companion object {
        private var instance: BannerAdManager? = null
        fun getInstance(): BannerAdManager {
            return instance ?: BannerAdManager().also { instance = it }
        }

        init {
            instance = getInstance()
        }
    }

    val settings get() = config

    /**
     * Fallback order: AdMob admobBannerId, then admobBannerRetryId, then Unity, then the image
     * banner.
     */
    fun showBanner(activity: Activity, banner: FrameLayout) {
        if (!config!!.adsEnabled) return
        loadAdMobBanner(activity, banner, false)
    }

    fun rotateImageBanner(context: Context, image: ImageView) {
        if (!config!!.adsEnabled) return
        // The index advances before the view is filled and wraps to 0 at the list size: with three
        // banners, 2 goes to 3 and then to 0. With an empty list it also resets to 0 and nothing
        // is loaded.
        config!!.bannerAdIndex++
        if (config!!.bannerAdIndex >= config!!.bannerAds.size) {
            config!!.bannerAdIndex = 0
        }
        if (config!!.bannerAds.size > 0) {
            val width = config!!.designWidth;
            // Keeps a 720:120 shape in integer math: a designWidth of 1080 gives 120 * 1080 / 720
            // = 180.
            val height = 120 * width / 720

            val params = FrameLayout.LayoutParams(width, height);

            image.layoutParams = params

            val index: Int = config!!.bannerAdIndex
            val imageUrl = resolveAdSource(context, config!!.bannerAds[index].image)
            ImageLoader.getInstance().loadImage(context, imageUrl, image)
            // The listener gets the index current at this rotation, not a later one.
            image.setOnClickListener(BannerClickListener(this, context, index))
        }
    }

    fun showImageBanner(context: Context, banner: FrameLayout) {
        if (!config!!.adsEnabled) return
        try {
            banner.removeAllViews()
            val image = ImageView(context)
            banner.addView(image)

            // Exceptions from building or filling the view are printed and not passed on.
            rotateImageBanner(context, image)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun loadAdMobBanner(activity: Activity, banner: FrameLayout, isRetry: Boolean) {
        if (!config!!.adsEnabled) return
        var adUnitId: String? = config!!.admobBannerId

        if (isRetry) {
            adUnitId = config!!.admobBannerRetryId
        }
        // "0" skips a switched-off unit id: first to admobBannerRetryId, then to Unity.
        if ("0" == adUnitId) {
            if (!isRetry) {
                loadAdMobBanner(activity, banner, true)
            } else {
                loadUnityBanner(activity, banner)
            }
            return
        }
        // Clears any earlier banner, including the AdView from a failed first try.
        banner.removeAllViews()
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.adSize = config!!.adSize


        // Add the AdView to the FrameLayout
        banner.addView(
            adView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )

        // Create an ad request.
        val adRequest = i3.f_2(i3.f_2.a_2())

        adView.a(adRequest)
        adView.adListener = object : i3.c_2() {
            // An error on the primary id leads to one request with the retry id; an error on the
            // retry moves on to Unity, so one chain sends at most two AdMob requests.
            override fun c(adError: i3.l_2) {
                if (!isRetry) {
                    loadAdMobBanner(activity, banner, true)
                } else {
                    loadUnityBanner(activity, banner)
                }
            }
        }
    }

    private fun loadUnityBanner(activity: Activity, banner: FrameLayout) {
        if (!config!!.adsEnabled) return
        try {
            banner.removeAllViews()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Uses config.bannerUnitId with a size computed for this activity.
        val bannerView = BannerView(
            activity,
            config!!.bannerUnitId,
            UnityBannerSize.getDynamicSize(activity)
        )
        bannerView.setListener(object : BannerView.IListener {
            override fun onBannerLoaded(bannerView: BannerView) {
            }

            override fun onBannerClick(bannerView: BannerView) {
            }

            override fun onBannerFailedToLoad(
                bannerView: BannerView,
                errorInfo: BannerErrorInfo
            ) {
                // Only a load failure is acted on: it replaces the Unity view with the image
                // banner.
                showImageBanner(activity, banner)
            }

            override fun onBannerLeftApplication(bannerView: BannerView) {
            }
        })
        try {
            banner.addView(
                bannerView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                )
            )
            // Load a banner ad.
            bannerView.load()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
