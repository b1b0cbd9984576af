// Stand-in for Google Mobile Ads' NativeAdView (the SDK can't be used here): a plain FrameLayout
// that the ads_native layout can have as its root.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
