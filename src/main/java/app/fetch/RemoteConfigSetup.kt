/*
 * Sets up Firebase Remote Config when constructed and starts a fetch chain. The chain's result
 * goes to a ConfigCompleteListener built with this object, which carries the ConfigListener
 * callbacks for ready, failed, message and update.
 */
package app.fetch

import android.content.Context
import app.ads2.AdManager
import i5.l_2
import p7.k_2
import p7.o

class RemoteConfigSetup(var context: Context, var listener: ConfigListener?) {

    var app = AdManager.instance

    interface ConfigListener {
        fun onReady()
        fun onFailed()
        fun onMessage(message: String)
        fun onUpdate(updated: Boolean)
    }

    init {
        val appInstance = d6.d_2.c().apply {
            b()
        }
        val config = appInstance.d.a(o::class.java).c()
        val settings = k_2.b_2().apply {
            a = 5L
        }.let {
            k_2(it, null)
        }

        l_2.c(config.b, p7.e_2(config, settings))

        // The stored value under "minimum_fetch_interval_in_seconds" is read first and passed into
        // the fetch chain below.
        config.f.g
            .a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i)
            .let {
                config.f.e.b()
                    .j(config.f.c, q7.g_2(config.f, it))
                    .q(p7.d_2.a)
                    .r(config.b, p7.c_2(config))
                    .b(ConfigCompleteListener(config, this))
                    .d(d6.f_2.b)
            }
    }
}
