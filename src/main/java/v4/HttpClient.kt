/*
 * Each call builds the full URL and encodes the stored parameters, then opens one
 * HttpURLConnection. It returns the whole body as text and disconnects in finally. setParams must
 * come before the call, and its copy is reused by every later call on the same instance.
 */
package v4

import app.ads2.AdManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.apache.http.NameValuePair

/**
 * Blocking HTTP calls that return the response body. A URL that does not start with "http" is a
 * path under AdManager's baseUrl. get and fetch send the parameters as a query string, load sends
 * them as a form body. A status other than 2xx throws IOException.
 */
class HttpClient {
    private var params: List<NameValuePair> = emptyList()

    fun setParams(params: List<NameValuePair>) {
        // Copied, so later changes to the caller's list do not reach requests.
        this.params = ArrayList(params)
    }

    operator fun get(url: String): String = send("GET", url)

    fun fetch(path: String): String = send("GET", path)

    fun load(path: String): String = send("POST", path)

    private fun send(method: String, path: String): String {
        val url = if (path.startsWith("http")) path else AdManager.getInstance().baseUrl + path
        // Names and values are UTF-8 form-encoded, e.g. name "a b" with value "x&y" gives
        // a+b=x%26y; a null value is sent as an empty text.
        val query = params.joinToString("&") {
            URLEncoder.encode(it.name, "UTF-8") + "=" + URLEncoder.encode(it.value ?: "", "UTF-8")
        }
        // Joins with & when the URL already has a "?", else with "?", e.g. list?x=1 plus
        // status=Live gives list?x=1&status=Live.
        val full = if (method == "GET" && query.isNotEmpty()) url + (if ('?' in url) "&" else "?") + query else url
        val connection = URL(full).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (method == "POST") {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(query.toByteArray()) }
            }
            // Checked before the body is read, so an error status never returns its body text.
            if (connection.responseCode !in 200..299) throw IOException("HTTP " + connection.responseCode + " from " + full)
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
