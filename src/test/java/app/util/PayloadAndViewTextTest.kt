/*
 * Checks OneSignalPayloadHelper, which reads an in-app message preview id out of a notification's
 * JSON payload. Also checks ViewTextHelper: its two Base64 encoders, and its search of a view tree
 * for the TextView that shows a given text.
 */
package app.util

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayloadAndViewTextTest {
    @Test
    fun previewIdIsReadFromTheCustomPayloadOrNull() {
        // custom is itself a JSON string, whose "a" object holds the preview id key.
        val preview = """{"custom":"{\"a\":{\"os_in_app_message_preview_id\":\"p-42\"}}"}"""
        assertEquals("p-42", OneSignalPayloadHelper.extractPreviewId(JSONObject(preview)))
        // A custom without "a", and a payload with no custom at all, both give null rather than
        // throwing.
        assertNull(OneSignalPayloadHelper.extractPreviewId(JSONObject("""{"custom":"{\"i\":\"n1\"}"}""")))
        assertNull(OneSignalPayloadHelper.extractPreviewId(JSONObject("""{"title":"no custom"}""")))
    }

    @Test
    fun base64AndToolbarTitleLookup() {
        // The bytes 0xFB 0xFF 0x41 give "+/9B". The standard encoder adds a trailing newline,
        // while the URL-safe one turns + and / into - and _ and adds none.
        val bytes = byteArrayOf(-5, -1, 0x41)
        assertEquals("+/9B\n", ViewTextHelper.encodeBase64(bytes))
        assertEquals("-_9B", ViewTextHelper.encodeBase64UrlSafe(bytes))
        assertNull(ViewTextHelper.encodeBase64(null))

        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val toolbar = Toolbar(context)
        toolbar.title = "Live"
        // Once a title is set, the toolbar holds its title TextView as its first child.
        val child = toolbar.getChildAt(0) as TextView
        // assertSame proves the helper returns that very view; a text that is not shown gives
        // null.
        assertSame(child, ViewTextHelper.findTextViewByText(toolbar, "Live"))
        assertNull(ViewTextHelper.findTextViewByText(toolbar, "Other"))
    }
}
