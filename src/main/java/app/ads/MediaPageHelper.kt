/*
 * Bundles several unrelated callbacks with small helpers: an empty Unity Ads initialization
 * listener, an iterator factory g returning ot1, static range and argument checks, a comparison of
 * pagination extras in two Bundles, and card background accessors. The card methods all reach the
 * background through getCardData, which casts the card to CardView.a and its field a to r.c_2, so
 * any other card type fails with ClassCastException.
 */
package app.ads

import android.os.Bundle
import androidx.cardview.widget.CardView
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import v4.ko0
import v4.n0_2
import v4.ot1
import v4.qq0
import v4.rt1
import v4.sn1
import v4.xn1

open class MediaPageHelper : IUnityAdsInitializationListener, rt1, p9.h_2, r.b_2, qq0, xn1 {

    override infix fun c_4(target: Any) {
        (target as ko0).S();
    }

    override fun c(value: Any): Any {
        // Casts its argument to Exception, so a value that is not an Exception throws
        // ClassCastException.
        value as Exception
        return "";
    }

    override fun a() {

    }
    
     override fun e(): Int {
        return 0
    }

    override fun onInitializationComplete() {

    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {

    }

    override fun g(
        source: n0_2,
        sequence: CharSequence
    ): Iterator<*> {
        return ot1(this, source, sequence)
    }

    companion object {

        val INSTANCE_A = MediaPageHelper();
        val SAMPLE_COMPARATOR = sn1(1);


        val INSTANCE_C = MediaPageHelper();

        val INSTANCE_D = MediaPageHelper();

        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            // An empty range, where minimumValue exceeds maximumValue, throws; otherwise
            // coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
            if (minimumValue > maximumValue)

                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        fun checkArgument(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * Returns true if both bundles carry the same pagination information, i.e. the same
         * values for "android.media.browse.extra.PAGE" and "android.media.browse.extra.PAGE_SIZE".
         * A null bundle counts as one without pagination information.
         */
        fun isSamePageBundle(bundleA: Bundle?, bundleB: Bundle?): Boolean {
            if (bundleA === bundleB) {
                return true
            } else if (bundleA == null) {
                // bundleB cannot be null here, since two nulls were caught by the identity check
                // above; a null bundle matches only one with neither key set, so against a bundle
                // with PAGE 2 the result is false.
                return (bundleB!!.getInt("android.media.browse.extra.PAGE", -1) == -1
                        && bundleB.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            } else if (bundleB == null) {
                return (bundleA.getInt("android.media.browse.extra.PAGE", -1) == -1
                        && bundleA.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            } else {
                return (bundleA.getInt("android.media.browse.extra.PAGE", -1)
                        == bundleB.getInt("android.media.browse.extra.PAGE", -1)
                        && bundleA.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                        == bundleB.getInt("android.media.browse.extra.PAGE_SIZE", -1))
            }
        }
    }

    fun getMaxElevation(cardView: r.a_2): Float {
        return getCardData(cardView).e
    }

    fun getRadius(cardView: r.a_2): Float {
        return getCardData(cardView).a
    }

    fun setCornerRadius(
        cardView: r.a_2, value: Float
    ) {
        // The value is stored in field e, the same field getMaxElevation returns, and the
        // background is rebuilt only when the value or either padding flag changed.
        val background = getCardData(cardView)
        val delegate = cardView as CardView.a
        val useCompatPadding = delegate.`this$0`.useCompatPadding
        val preventCornerOverlap = delegate.a()
        if (value != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = value
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            // After the update, c(null) and invalidateSelf make the background redraw with the new
            // settings.
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no inner padding; with it, padding is rounded up
        // from the r.d_2 results, so 4.2 becomes 5, and is applied equally left and right and
        // equally top and bottom.
        if (!delegate.`this$0`.useCompatPadding) {
            delegate.b(0, 0, 0, 0)
        } else {
            val elevation = getCardData(cardView).e
            val radius = getCardData(cardView).a
            val hPadding = Math.ceil(r.d_2.a(elevation, radius, delegate.a()).toDouble()).toInt()
            val vPadding1 = Math.ceil(r.d_2.b(elevation, radius, delegate.a()).toDouble()).toInt()
            delegate.b(hPadding, vPadding1, hPadding, vPadding1)
        }
    }

    fun getCardData(cardView: r.a_2): r.c_2 {
        return (cardView as CardView.a).a as r.c_2
    }

}
