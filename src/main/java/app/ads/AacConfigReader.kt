/*
 * Combines Unity Ads startup with bit-level parsing of an audio header. The Context constructor
 * registers a UnityAdsListener and starts Unity initialization, the override b increments a
 * counter held in an entry, and the companion reads the audio object type and sample rate fields
 * from a bg bit reader.
 */
package app.ads

import android.content.Context
import com.unity3d.ads.UnityAds
import app.ads2.AdManager
import v4.bg
import v4.bv1
import v4.di2
import v4.ko0
import v4.qq0
import v4.tt1

open class AacConfigReader : m6.p_2, qq0, tt1, di2 {
    override fun b(entry: m6.k_2): m6.q {
        // A missing value starts the count at 1; otherwise the value is converted to Int through
        // v6.a_2.b and incremented, so 4 becomes 5.
        if(entry.a().value == null){
            entry.b(1)
        } else {
            entry.b((v6.a_2.b(entry.a().value, Int::class.javaPrimitiveType)!! as Number).toInt() + 1)
        }
        return m6.q(true, entry.a(), null)
    }

    override infix fun c_4(p: Any) {
        (p as ko0).X();
    }

    override fun a(v: m6.b_2, isTracked: Boolean, mediaType: m6.a_2) {
    }
    override fun zza(): Any {
        return -1
    }

    constructor()

    constructor(context: Context?) {
        try {
            UnityAds.addListener(UnityAdsListener())
            // Failures from either call are printed and swallowed, so construction never throws.
            UnityAds.initialize(context, AdManager.getInstance().unityGameId, MediaPageHelper())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        val INSTANCE_D = AacConfigReader()
        val ZERO_START_CODE: ByteArray = byteArrayOf(0, 0, 0, 1)
        val SAMPLE_RATES = intArrayOf(
            96000, 88200, 64000, 48000,
            44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000,
            7350
        )

        /**
         * Maps channel configuration numbers to channel counts.
         */
        val CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        val INSTANCE_E = AacConfigReader();

        fun readAudioObjectType(bitArray: bg): Int {
            var audioObjectType = bitArray.a(5)
            // 31 is an escape value: the real type is 32 plus the next six bits, so six bits
            // holding 2 give 34.
            if (audioObjectType == 31) {
                audioObjectType = 32 + bitArray.a(6)
            }
            return audioObjectType
        }

        fun readSampleRate(bitArray: bg): Int {
            val sampleRateIndex = bitArray.a(4)
            // Index 15 means the rate is written out in the next 24 bits; any other index must be
            // below 13 and picks from SAMPLE_RATES, so index 3 gives 48000.
            return if (sampleRateIndex == 0x0f) {
                bitArray.a(24)
            } else {
                bv1.k(sampleRateIndex < 13)
                SAMPLE_RATES[sampleRateIndex]
            }
        }

        val INSTANCE_F = AacConfigReader();
    }
}
