/*
 * Checks that RoundedLayout draws one rounded rectangle whose corner radius is half its smaller
 * side and whose paint takes the colour last set.
 */
package com.teldalor.ui.rounded;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundedLayoutTest {

    @Test
    public void radiusIsHalfTheSmallerSideAndTheColourReachesThePaint() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        RoundedLayout wide = new RoundedLayout(activity);
        wide.setColor(Color.RED);
        wide.layout(0, 0, 300, 80);
        // For 300 by 80 the smaller side is 80, so the radius is 40; 60 by 120 gives 30.
        assertEquals(40f, drawn(wide)[0], 0f);
        assertEquals(Color.RED, (int) drawn(wide)[1]);
        wide.setColor(Color.BLUE);
        // A later setColor shows on the next draw.
        assertEquals(Color.BLUE, (int) drawn(wide)[1]);

        RoundedLayout tall = new RoundedLayout(activity);
        tall.layout(0, 0, 60, 120);
        assertEquals(30f, drawn(tall)[0], 0f);
    }

    /** The corner radius and colour of the rounded rectangle the view draws. */
    private static float[] drawn(View view) {
        // Records rx and the paint colour of the last rounded rectangle drawn; -1 stays if none is
        // drawn.
        final float[] drawn = {-1, 0};
        view.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                drawn[0] = rx;
                drawn[1] = paint.getColor();
            }
        });
        return drawn;
    }
}
