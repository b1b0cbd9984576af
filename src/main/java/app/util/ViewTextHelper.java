/*
 * Bundles small helpers: two Base64 encoders that pass null through, a search of a Toolbar's
 * children for a TextView by its text, and an activity callback that does nothing. It also holds a
 * shared instance and a static OneSignalPayloadHelper.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import callbacks.ActivityCallback;

public class ViewTextHelper implements ActivityCallback {
    public static volatile ViewTextHelper instance = new ViewTextHelper();
    public static final OneSignalPayloadHelper helper = new OneSignalPayloadHelper();

    @Override
    public void onActivityCreated(Activity activity) {
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Base64.DEFAULT gives padded output with line breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Example: bytes 0xFB 0xFF give "-_8=" here, against "+/8=" plus a newline from the default
     * encoder; the padding stays because NO_PADDING is not set.
     */
    public static String encodeBase64UrlSafe(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // A single line, with - and _ in place of + and /.
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static TextView findTextViewByText(Toolbar toolbar, CharSequence text) {
        // Only direct children are checked, in index order, so the first match wins and a TextView
        // nested deeper is not found; TextUtils.equals compares the text content.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }
}
