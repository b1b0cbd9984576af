/*
 * A JUnit rule that, before each test, starts the Python server script on a free port and waits
 * for its first line of output. It then fetches /config and passes each string value to
 * AdManager's matching setter, and points the remote config URL property at the same /config. load
 * starts a loader and keeps turning the main looper until the loader's callback adds a result.
 */
package backend

import android.os.Looper
import app.ads2.AdManager
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import v4.HttpClient

/**
 * Runs the backend stand-in (stubs/backend/server.py) on a free port for each test, and points
 * AdManager at it with the text values its /config serves, as the remote config does in the app,
 * and the remote config stand-in at that /config.
 */
class Backend : ExternalResource() {
    private var process: Process? = null

    public override fun before() {
        // Binding port 0 and closing the socket at once yields a free port number, which is passed
        // to the script.
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", "stubs/backend/server.py", "$port").redirectErrorStream(true).start()
        // Blocks until the server prints its first line, so the /config request below is made only
        // after that point.
        process!!.inputStream.bufferedReader().readLine()
        val config = JSONObject(HttpClient()["http://127.0.0.1:$port/config"])
        val manager = AdManager.getInstance()
        for (key in config.keys()) {
            // Values that are not strings are skipped.
            val value = config.get(key) as? String ?: continue
            // A key such as baseUrl maps to setBaseUrl(String); keys without such a setter are
            // ignored.
            AdManager::class.java.methods.find { it.name == "set" + key[0].uppercase() + key.substring(1) && it.parameterTypes.contentEquals(arrayOf(String::class.java)) }
                ?.invoke(manager, value)
        }
        System.setProperty(com.google.firebase.remoteconfig.internal.a_2.URL_PROPERTY, "http://127.0.0.1:$port/config")
    }

    public override fun after() {
        process?.destroy()
        process?.waitFor()
    }

    /** Starts a loader as the app does and drives the main looper until it calls back. */
    fun <T> load(start: (MutableList<T>) -> Unit): T {
        val results = ArrayList<T>()
        start(results)
        // Waits 20 seconds at most; single() then throws if nothing came.
        val end = System.currentTimeMillis() + 20000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Runs the callbacks posted to the main looper, while the sleep gives the loaders'
            // background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.single()
    }
}
