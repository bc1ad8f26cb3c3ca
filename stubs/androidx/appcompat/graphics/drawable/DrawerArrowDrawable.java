// Stand-in for AppCompat's DrawerArrowDrawable: three bars (the "hamburger") in the theme's control
// colour, turned by up to half a turn as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        paint.setColor(colors.getColor(0, Color.BLACK));
        colors.recycle();
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** 0 for closed, 1 for open. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // One unit is 1/24 of the height: bars 18 units wide and 2 thick, 5 apart.
        float unit = bounds.height() / 24f;
        float centerY = bounds.exactCenterY();
        canvas.save();
        // Only rotates the three bars; AppCompat's drawable also bends them into an arrow as
        // progress goes from 0 to 1.
        canvas.rotate(180 * progress, bounds.exactCenterX(), centerY);
        for (int bar = -1; bar <= 1; bar++) {
            float y = centerY + bar * 5 * unit;
            canvas.drawRect(bounds.left + 3 * unit, y - unit, bounds.right - 3 * unit, y + unit, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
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
