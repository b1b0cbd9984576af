// Stand-in for Google Mobile Ads' MediaView (the SDK can't be used here): a plain FrameLayout
// that the ads_native layout can hold.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
