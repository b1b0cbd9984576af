/*
 * Manages native ad display in a FrameLayout, choosing between a loaded native ad and a rotating
 * list of image ads from config.nativeAds. loadAd requests a native ad through the ads SDK, first
 * with the primary unit and then with the retry unit when the primary is disabled or fails.
 * populateNativeAd fills the bound layout with the ad held in nativeAd, or falls back to showAd's
 * image rotation. Every public entry point returns at once when config.adsEnabled is false, and
 * populateNativeAd ends by calling loadAd so that another request follows each display attempt.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ads2.ImageLoader
import app.binding.NativeAdBinding
import com.dream.live.fanta.circle.app.R
import com.google.android.gms.internal.ads.zzbnw
import java.util.Objects
import r3.g1_2
import v4.bo
import v4.dq
import v4.e30
import v4.en
import v4.eq
import v4.f30
import v4.j00
import v4.km
import v4.kn
import v4.rm
import v4.tp
import v4.up

class NativeAdManager: AdManagerBase() {

    fun showNextAd(activity: Context?, imageview: ImageView?) {
        if (!config.adsEnabled) return
        // position is advanced before use and wraps to 0, so with three ads a position of 2
        // becomes 0; with an empty list it is reset to 0 and nothing is shown.
        config.position++
        if (config.position >= config.nativeAds.size) config.position = 0

        val list = config.nativeAds
        if (list.size > 0) {
            val index = config.position
            ImageLoader.getInstance().loadImage(
                activity, imagePath(activity, list.get(index).imageName),
                imageview!!
            )
            // The click listener gets the index of the ad now on screen, not the live position,
            // which a later call will move.
            imageview!!.setOnClickListener(NativeAdClickListener(this, activity, index))
        }
    }

    fun showAd(activity: Context?, adcontainer: FrameLayout?) {
        if (!config.adsEnabled) return
        try {
            // Existing content is cleared so the container holds exactly one full-size ImageView,
            // filled by showNextAd; any exception, such as a null container, is printed and
            // ignored.
            adcontainer!!.removeAllViews()
            val imageview = ImageView(activity)

            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            imageview.layoutParams = params
            adcontainer.addView(imageview)
            showNextAd(activity, imageview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAd( activity: Context?, external: Boolean) {
        if (!config.adsEnabled) return
        // The primary load uses the unit admobNativeId and the external load admobNativeRetryId. An
        // id of "0" disables that unit. A disabled primary falls through to the external one, and
        // a disabled external one ends the chain.
        var adId = config.admobNativeId
        if (external) adId = config.admobNativeRetryId
        if (adId == "0") {
            if (!external) loadAd(activity,true)
        } else {
            // Builds the native ad loader service for the chosen ad unit
            h4.h_2.i(activity, "context cannot be null")
            val client = kn.f.b
            val adapterCreator = j00()
            Objects.requireNonNull(client)
            // The loader service is built for the chosen unit; each configuration step below
            // catches and logs its own RemoteException, so one failing step does not stop the
            // others.
            val adLoaderService = en(client, activity, adId!!, adapterCreator).d(activity, false) as bo

            val loadedListener = NativeAdLoadedListener(this)
            try {
                adLoaderService.z2(f30(loadedListener))
            } catch (e: RemoteException) {
                g1_2.k("Failed to add google native ad listener", e)
            }
            try {
                adLoaderService.Y2(zzbnw(4, false, -1, false, 1, null, true, 0))
            } catch (e: RemoteException) {
                g1_2.k("Failed to specify native ad options", e)
            }

            val adListener = NativeAdListener(external, this, activity)
            try {
                adLoaderService.t2(km(adListener))
            } catch (e: RemoteException) {
                g1_2.k("Failed to set AdListener.", e)
            }

            // If building the AdLoader fails, a loader backed by an empty eq service is used
            // instead, so the load call below still has a target.
            val adLoader: i3.e_2 = try {
                i3.e_2(activity, adLoaderService.a(), rm.a)
            } catch (e: RemoteException) {
                g1_2.h("Failed to build AdLoader.", e)
                val emptyService = eq()
                i3.e_2(activity, dq(emptyService), rm.a)
            }

            val requestBuilder = tp()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = up(requestBuilder)
            try {
                // Sends the built request; load failures come back to NativeAdListener.c.
                adLoader.c.w1(adLoader.a.a(adLoader.b, request))
            } catch (e: RemoteException) {
                g1_2.h("Failed to load ad.", e)
            }
        }
    }
	
	class NativeAdListener ( val external:Boolean, val manager:NativeAdManager, val context:Context?):i3.c_2()
	{
		/**
		 * Only a failure of the primary unit triggers the retry unit; a failure with external set
		 * ends the chain, so loadAd(false) makes at most two requests.
		 */
		override fun c(adError: i3.l_2) {
			if (!external) {
				manager.loadAd(context, true)
			}
        }
	}
	
	fun populateNativeAd(activity: Context?, adcontainer: FrameLayout?) {
        if (!config.adsEnabled) return
        try {
            if (nativeAd != null) {
                adcontainer!!.removeAllViews()
                val layout = LayoutInflater.from(activity);
                val binding = DataBindingUtil.inflate<NativeAdBinding>(
                    layout, R.layout.ads_native, null, false
                )
                // Text sizes are set through config.scaleTextSize with a size per view, and the
                // layout parameters below scale design values against a 720 by 1280 reference.
                config.scaleTextSize(binding!!.title, 25)
                config.scaleTextSize(binding.adLabel, 12)
                config.scaleTextSize(binding.rating, 20)
                config.scaleTextSize(binding.price, 20)
                config.scaleTextSize(binding.store, 20)
                config.scaleTextSize(binding.action, 25)

                binding.iconLinear.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The icon is square and scales with height: a designHeight of 1920 gives 60 *
                // 1920 / 1280 = 90.
                val iconsize = 60 * config.designHeight / 1280
                val params1 = LinearLayout.LayoutParams(
                    iconsize,
                    iconsize
                )
                // Horizontal margins scale with width, so a designWidth of 1080 gives 10 * 1080 /
                // 720 = 15.
                params1.leftMargin = 10 * config.designWidth / 720
                binding.icon.layoutParams = params1

                val params2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                )
                params2.leftMargin = 10 * config.designWidth / 720
                params2.rightMargin = params2.leftMargin
                binding.titleLinear.layoutParams = params2

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = 10 * config.designWidth / 720
                params.rightMargin = params.leftMargin
                val topbottommargin = 10 * config.designHeight / 1280
                params.topMargin = topbottommargin
                params.bottomMargin = topbottommargin
                binding.action.layoutParams = params

                adcontainer.addView(binding.getRoot())

                // Each asset view is registered with the NativeAdView before setNativeAd is called
                // at the end of this block.
                binding.nativeAdView.setMediaView(binding.media)
                binding.nativeAdView.setIconView(binding.icon)
                binding.nativeAdView.setHeadlineView(binding.title)
                binding.nativeAdView.setPriceView(binding.price)
                binding.nativeAdView.setStarRatingView(binding.rating)
                binding.nativeAdView.setStoreView(binding.store)
                binding.nativeAdView.setCallToActionView(binding.action)

                // Each text asset is read from the e30 wrapper's a object; a RemoteException is
                // logged and leaves that value null.
                val headline: String? = try {
                    (nativeAd!! as e30).a.b0()
                } catch (e: RemoteException) {
                    g1_2.h("", e)
                    null
                }
                binding.title.text = headline

                val callToAction: String? = try {
                    (nativeAd!! as e30).a.V()
                } catch (e: RemoteException) {
                    g1_2.h("", e)
                    null
                }
                binding.action.text = callToAction

                val price: String? = try {
                    (nativeAd!! as e30).a.g()
                } catch (e: RemoteException) {
                    g1_2.h("", e)
                    null
                }
                // A missing price hides its view; otherwise the price is read a second time for
                // the text.
                if (price == null) {
                    binding.price.visibility = View.GONE
                } else {
                    binding.price.visibility = View.VISIBLE
                    binding.price.text = try {
                        (nativeAd!! as e30).a.g()
                    } catch (e: RemoteException) {
                        g1_2.h("", e)
                        null
                    }
                }

                if (nativeAd!!.a() == null) {
                    binding.rating.visibility = View.GONE
                } else {
                    // The rating is shown as its float value with a star suffix, so 4.5 becomes
                    // "4.5 ★ ".
                    binding.rating.text = (nativeAd!!.a().toFloat()).toString() + " ★ "
                    binding.rating.visibility = View.VISIBLE
                }

                val store: String? = try {
                    (nativeAd!! as e30).a.a0()
                } catch (e: RemoteException) {
                    g1_2.h("", e)
                    null
                }
                // A missing store hides its view; otherwise the store is read again and shown.
                if (store == null) {
                    binding.store.visibility = View.GONE
                } else {
                    var storeText: String? = null
                    try {
                        storeText = (nativeAd!! as e30).a.a0()
                    } catch (e: RemoteException) {
                        g1_2.h("", e)
                    }
                    binding.store.text = "" + storeText
                    binding.store.visibility = View.VISIBLE
                }

                // Without an icon image in c the icon view is hidden; a failure while setting the
                // drawable is printed and the icon stays visible.
                if ((nativeAd!! as e30).c == null) {
                    binding.icon.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                    try {
                        binding.icon.setImageDrawable((nativeAd!! as e30).c.b)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.nativeAdView.setNativeAd(nativeAd)
            } else {
                // With no native ad loaded, the container falls back to the rotating image ads.
                showAd(activity, adcontainer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so a fresh primary request is made even when display threw.
        loadAd(activity, false)
    }

    companion object {
        @JvmField
        val EMPTY_INSTANCE: NativeAdManager? = null

        @JvmField
        var instance: NativeAdManager = getInstance()
		
		/**
		 * Creates the manager only when instance reads null; the field initializer above calls
		 * this while instance is still unset, so the singleton is made as the companion
		 * initializes.
		 */
		fun getInstance(): NativeAdManager {

            if (NativeAdManager.instance == null) {
                NativeAdManager.instance = NativeAdManager()
            }
            return NativeAdManager.instance!!
        }
    }
}
