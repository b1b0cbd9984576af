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
        // Flag 0 is Base64.DEFAULT, which gives padded output with line breaks.
        return Base64.encodeToString(bytes, 0);
    }

    public static String encodeBase64Wrapped(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Flag 10 is NO_WRAP (2) plus URL_SAFE (8): a single line, with - and _ in place of + and
        // /.
        return Base64.encodeToString(bytes, 10);
    }

    /**
     * Looks only at direct children and returns the first TextView whose text equals the given
     * text, or null.
     */
    public static TextView findTextViewByText(Toolbar toolbar, CharSequence charSequence) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    return textView;
                }
            }
        }
        return null;
    }
}
