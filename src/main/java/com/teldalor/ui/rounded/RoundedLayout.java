/*
 * Relative layout whose background is drawn as a filled rounded rectangle, which becomes a pill
 * shape because the radius is half the shorter side. On each size change, onSizeChanged installs a
 * new inner drawable, and that drawable takes its color from the layout's backgroundColor field
 * when it is constructed. setColor updates both the field and the paint of any installed drawable.
 * A color set before the first layout is picked up then, and one set later shows at once.
 */
package com.teldalor.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedLayout extends RelativeLayout {
    public int backgroundColor = Color.parseColor("#666666");

    public static int getBackgroundColor(RoundedLayout roundedLayout) {
        return roundedLayout.backgroundColor;
    }

    public RoundedLayout(Context context) {
        this(context, null);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each new drawable starts from the current backgroundColor, and the view then gives it
        // the new size through setBounds.
        setBackground(new RoundedBackgroundDrawable());
    }

    public void setColor(int color) {
        backgroundColor = color;
        // Apply the new color to an already installed background as well.
        if (getBackground() instanceof RoundedBackgroundDrawable) {
            ((RoundedBackgroundDrawable) getBackground()).paint.setColor(color);
        }
        invalidate();
    }

    public class RoundedBackgroundDrawable extends Drawable {
        public final Paint paint = new Paint();
        public RectF bounds;

        public RoundedBackgroundDrawable() {
            paint.setAntiAlias(true);
            paint.setColor(getBackgroundColor(RoundedLayout.this));
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            super.setBounds(left, top, right, bottom);
            // The RectF is allocated once and reused on later bound changes, and draw reads it, so
            // bounds must be set before the first draw.
            if (bounds == null) {
                bounds = new RectF(left, top, right, bottom);
            } else {
                bounds.set(left, top, right, bottom);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            // The radius is half the smaller of right and bottom, which equal width and height
            // when bounds start at 0: 300×100 gives 50 and fully rounded ends, while 80×200 gives
            // 40.
            float cornerRadius = bounds.bottom / 2;
            if (bounds.right < bounds.bottom) {
                cornerRadius = bounds.right / 2;
            }
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the color filter go to the same paint that draw uses, so they apply to the
            // whole shape.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the rounded shape are left unpainted, and
            // the paint color or alpha may let content behind show through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
