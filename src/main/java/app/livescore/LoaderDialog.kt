/*
 * A loading dialog with no title that the user cannot cancel, whose frame and spinner are sized in
 * proportion to AdManager's designWidth. onCreate inflates the layout and sets both sizes. start
 * and showSafely show the dialog only when it is hidden, and dismissSafely hides it only when it
 * is showing. Both print any exception from show or dismiss instead of rethrowing it.
 */
package app.livescore

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ads2.AdManager
import app.binding.ProgressFrameBaseBinding
import com.dream.live.fanta.circle.app.R

class LoaderDialog(context: Context) : Dialog(context) {

    private var binding: ProgressFrameBaseBinding? = null
    /**
     * Read once at construction; onCreate uses its designWidth for sizing.
     */
    private val config = AdManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView, or the window rejects the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.dream.live.fanta.circle.app.R.layout.loader_dialog,
            null,
            false
        )
        setContentView(binding!!.root)
        // Back presses and outside taps cannot close the dialog, so callers must call
        // dismissSafely themselves.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The multiplication happens before the integer division; a designWidth of 1080 gives
        // (250*1080)/720 = 375 px square.
        var ih: Int = (250 * config.designWidth) / 720
        var layParams = FrameLayout.LayoutParams(
            ih,
            ih,
            Gravity.CENTER
        )
        binding!!.mainFrame.layoutParams = layParams
        // With a designWidth of 1080, this gives (90*1080)/720 = 135 px for the spinner.
        ih = (90 * config.designWidth) / 720
        layParams = FrameLayout.LayoutParams(
            ih,
            ih,
            Gravity.CENTER
        )
        binding!!.progressBar.layoutParams =
            layParams
    }

    fun start() = showSafely()

    fun showSafely() {
        try {
            // Skipping show when the dialog is already visible makes repeated calls harmless.
            if (!isShowing) {
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissSafely() {
        if (isShowing) {
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
