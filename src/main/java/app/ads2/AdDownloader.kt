/*
 * Fetches promotional ad files in the background and sorts them into the shared ad lists.
 * Construction reads the ads JSONArray from the AdManager singleton and starts the task at once.
 * doInBackground rebuilds the banner, image and native lists of AdManager, pairing file names with
 * packages, and keeps only entries whose store listing check passes. It then downloads each file
 * that is not yet stored locally from baseUrl into the private ads directory and shuffles each
 * list. The lists are changed in place on a worker thread, and AdManager.ads must be assigned
 * before an instance is created.
 */
package app.ads2

import android.content.Context
import android.os.AsyncTask
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import live.model.KeyValue
import org.json.JSONArray

/**
 * Creating an instance is what runs it, because init calls executeOnExecutor; an AsyncTask can be
 * executed only once, so each refresh needs a new instance.
 */
class AdDownloader(private val context: Context) :
    AsyncTask<String, Void, String>() {
    private val adManager: AdManager = AdManager.getInstance()
    /**
     * A snapshot taken at construction; replacing AdManager.ads afterwards does not change the
     * entries this run processes.
     */
    private val adList: JSONArray

    init {
        adList = adManager.ads
        // The thread pool executor lets this run alongside other AsyncTasks instead of waiting on
        // the default serial executor.
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * Both paths are canonicalized, which resolves ".." segments and symlinks, and the target must
     * lie strictly below the base: "a.png" passes, while "../a.png" resolves outside the directory
     * and is rejected.
     */
    private fun isInAdsDirectory(name: String): Boolean {
        val base = File(adManager.getAdsDirectory(context)).canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    // A listing that cannot be checked (network error) counts as available
    fun isStoreListingAvailable(url: String): Boolean {
        var l = true
        try {
            // The package name is sent as the id query parameter, and only an HTTP 200 response
            // counts as an existing listing; a 404, for example, returns false.
            val u = URL("https://play.google.com/store/apps/details?id=$url")
            val huc = u.openConnection() as HttpURLConnection
            // Caching is disabled so each check reflects the current listing rather than a stored
            // response.
            huc.useCaches = false
            huc.connect()
            val c = huc.responseCode
            huc.disconnect()
            if (c != 200) {
                l = false
            } else {
                l = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return l
    }

    /**
     * Rebuilds all three lists from adList. Each entry's "p" package is paired with its "b"
     * (banner), "i" (image) or "n" (native) file name. Entries whose listing check fails are
     * dropped. Clearing first keeps repeated runs from duplicating entries.
     */
    override fun doInBackground(vararg strings: String): String {

        try {
            adManager.bannerAds.clear()
            adManager.nativeAds.clear()
            adManager.imageAds.clear()
            // If an entry is not a JSON object, optJSONObject returns null and the resulting
            // exception ends the whole loop; the lists keep only the entries added before it.
            val count = adList.length()
            for (i in 0 until count) {
                val packageName = adList.optJSONObject(i).optString("p")
                // Each check is a blocking network round trip made one entry at a time, so the run
                // time grows with the length of the list.
                val isAvailable = isStoreListingAvailable(packageName)
                if (isAvailable) {
                    if (adList.optJSONObject(i).has("b")) {
                        // The key holds the file name, which the download steps below use both as
                        // the URL suffix and as the local file name; the value holds the package.
                        adManager.bannerAds.add(
                            KeyValue(
                                adList.optJSONObject(i).optString("b"),
                                adList.optJSONObject(i).optString("p")
                            )
                        )
                    }
                    if (adList.optJSONObject(i).has("i")) {
                        adManager.imageAds.add(
                            KeyValue(
                                adList.optJSONObject(i).optString("i"),
                                adList.optJSONObject(i).optString("p")
                            )
                        )
                    }

                    if (adList.optJSONObject(i).has("n")) {
                        adManager.nativeAds.add(
                            KeyValue(
                                adList.optJSONObject(i).optString("n"),
                                adList.optJSONObject(i).optString("p")
                            )
                        )
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var i: Int? = 0
            // size is the last valid index; with an empty list it is -1, so the test below fails
            // and the loop is skipped. With three entries, size is 2 and the loop handles i = 0, 1
            // and 2.
            val size: Int = adManager.imageAds.size - 1
            if (i!! <= size) {
                var tempFile: String = ""
                while (true) {
                    val fileName = adManager.imageAds.get(i).key
                    val file = File(adManager.getAdsDirectory(context) + File.separator + fileName)

                    // A file that already exists is never fetched again, so downloads persist
                    // across runs. Both the final name and the temp name must resolve inside the
                    // ads directory.
                    if (isInAdsDirectory(fileName) && isInAdsDirectory("temp" + fileName) && !file.exists()) {
                        // The URL is baseUrl plus the key, with no "ads/" segment of the kind
                        // adsPath adds.
                        val imageUrl = "" + adManager.baseUrl + adManager.imageAds.get(i).key
                        val url = URL(imageUrl)
                        val connection = url.openConnection()
                        connection.connect()

                        // Bytes are written under a "temp" name first, so an interrupted download
                        // never leaves a file under the final name; the existence check above then
                        // retries it on the next run.
                        tempFile = "temp" + adManager.imageAds.get(i).key
                        val outputFile =
                            adManager.getAdsDirectory(context) + File.separator + tempFile
                        // download the file

                        val input = BufferedInputStream(url.openStream())
                        val output = FileOutputStream(outputFile)

                        val data = ByteArray(1024)

                        var count1: Int

                        // read returns -1 at end of stream; also stores the byte count so only the
                        // bytes filled in this pass are written.
                        while (input.read(data).also { count1 = it } != -1) {
                            output.write(data, 0, count1)
                        }

                        output.flush()

                        output.close()

                        input.close()
                        // The rename makes the finished file visible under its final name; its
                        // boolean result is not checked.
                        File(adManager.getAdsDirectory(context), tempFile).renameTo(
                            File(adManager.getAdsDirectory(context), fileName)
                        )
                    }


                    // The exit test comes after processing, so the entry at the last index is
                    // handled before the loop stops.
                    if (i == size) {
                        break
                    }
                    i++;
                }
            }
            // The shuffle sits inside the try, so an exception during any download leaves this
            // list in JSON order.
            Collections.shuffle(adManager.imageAds)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same download and shuffle steps, applied to the banner files.
        try {
            var i: Int? = 0
            val size: Int = adManager.bannerAds.size - 1
            if (i!! <= size) {
                var tempFile: String = ""
                while (true) {
                    val fileName = adManager.bannerAds.get(i).key
                    val file = File(adManager.getAdsDirectory(context) + File.separator + fileName)

                    if (isInAdsDirectory(fileName) && isInAdsDirectory("temp" + fileName) && !file.exists()) {
                        val imageUrl = "" + adManager.baseUrl + adManager.bannerAds.get(i).key
                        val url = URL(imageUrl)
                        val connection = url.openConnection()
                        connection.connect()

                        tempFile = "temp" + adManager.bannerAds.get(i).key
                        val outputFile =
                            adManager.getAdsDirectory(context) + File.separator + tempFile
                        // download the file

                        val input = BufferedInputStream(url.openStream())
                        val output = FileOutputStream(outputFile)

                        val data = ByteArray(1024)

                        var count1: Int

                        while (input.read(data).also { count1 = it } != -1) {
                            output.write(data, 0, count1)
                        }

                        output.flush()

                        output.close()

                        input.close()
                        File(adManager.getAdsDirectory(context), tempFile).renameTo(
                            File(adManager.getAdsDirectory(context), fileName)
                        )
                    }


                    if (i == size) {
                        break
                    }
                    i++;
                }
            }

            // Each list has its own try block, so a failure while fetching banners still lets the
            // native section run.
            Collections.shuffle(adManager.bannerAds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same download and shuffle steps, applied to the native files.
        try {
            var i: Int? = 0
            val size: Int = adManager.nativeAds.size - 1
            if (i!! <= size) {
                var tempFile: String = ""
                while (true) {
                    val fileName = adManager.nativeAds.get(i).key
                    val file = File(adManager.getAdsDirectory(context) + File.separator + fileName)

                    if (isInAdsDirectory(fileName) && isInAdsDirectory("temp" + fileName) && !file.exists()) {
                        val imageUrl = "" + adManager.baseUrl + adManager.nativeAds.get(i).key
                        val url = URL(imageUrl)
                        val connection = url.openConnection()
                        connection.connect()

                        tempFile = "temp" + adManager.nativeAds.get(i).key
                        val outputFile =
                            adManager.getAdsDirectory(context) + File.separator + tempFile
                        // download the file

                        val input = BufferedInputStream(url.openStream())
                        val output = FileOutputStream(outputFile)

                        val data = ByteArray(1024)

                        var count1: Int

                        while (input.read(data).also { count1 = it } != -1) {
                            output.write(data, 0, count1)
                        }

                        output.flush()

                        output.close()

                        input.close()
                        File(adManager.getAdsDirectory(context), tempFile).renameTo(
                            File(adManager.getAdsDirectory(context), fileName)
                        )
                    }


                    if (i == size) {
                        break
                    }
                    i++;
                }
            }

            Collections.shuffle(adManager.nativeAds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "";
    }


    /**
     * Runs on the main thread after doInBackground; it does nothing beyond the superclass call.
     */
    override fun onPostExecute(s: String) {
        super.onPostExecute(s)


    }

}
