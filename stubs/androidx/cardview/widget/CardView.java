/* Stand-in for androidx.cardview's CardView: the ads code reaches into its delegate under a name
   (CardView.a) that the served library does not have. Only what that code uses is here. */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    /**
     * Only stores the flag. androidx's CardView also recomputes its padding when the flag changes.
     */
    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    /** The card's delegate: its background a, and its padding. */
    public static class a implements r.a_2 {
        public final CardView this$0;
        public Drawable a;

        public a(CardView card, Drawable background) {
            this.this$0 = card;
            this.a = background;
            card.setBackground(background);
        }

        /** Whether padding keeps content off the rounded corners. */
        public boolean a() {
            return this$0.preventCornerOverlap;
        }

        /** Sets the shadow padding around the content. */
        public void b(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
