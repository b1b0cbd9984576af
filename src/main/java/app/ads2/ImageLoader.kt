/*
 * Wraps Glide in a single shared loader with three variants: with a placeholder, with rounded
 * corners, or plain. Each variant skips loading when the context is null.
 */
package app.ads2

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dream.live.fanta.circle.app.R

class ImageLoader private constructor() {


    /**
     * The default_player drawable shows until the image loads and is also shown if the URL is
     * null.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        if (context != null) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_player)

                .into(imageView)
        }
    }

    fun loadImageWithFallback(context: Context?, url: String, imageView: ImageView) {
        // URLs containing "default" take the placeholder path without rounding; all other URLs get
        // corners rounded with a 5 px radius.
        if (url.indexOf("default") >= 0) {
            loadImage(context, url, imageView)
        } else {
            if (context != null) {
                Glide.with(context)
                    .load(url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(5)
                        )
                    )

                    .into(imageView)
            }
        }
    }

    /**
     * Applies no placeholder or transformation.
     */
    fun loadImageDirect(context: Context?, url: String, imageView: ImageView) {
        if (context != null) {
            Glide.with(context)
                .load(url)


                .into(imageView)
        }
    }

    companion object {
        @get:JvmName("instance")
        var instance: ImageLoader = ImageLoader()
            get() {
                if (field == null) {
                    field = ImageLoader()
                }
                return field
            }

        fun getInstance(): ImageLoader {
            return instance
        }
    }


}
