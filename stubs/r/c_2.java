/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a card's rounded background): radius a, padding e, and the two flags it was drawn for. */
package r;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class c_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(int color, float radius) {
        paint.setColor(color);
        a = radius;
    }

    /** Sets the colour; null keeps transparent. */
    public void c(ColorStateList color) {
        // Uses only the list's default colour and ignores the drawable's state; the CardView
        // background picks the colour for its current state.
        paint.setColor(color == null ? 0 : color.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
