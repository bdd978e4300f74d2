/*
 * Checks PressScaleButton under Robolectric: a press starts a shrink, release or cancel starts a
 * return to full size, and clicks still fire. endScale reads where the current animation ends.
 */
package com.teldalor.core.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PressScaleButtonTest {

    @Test
    public void pressShrinksReleaseAndCancelGrowBackAndClicksStillWork() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        PressScaleButton button = new PressScaleButton(activity);
        ((ViewGroup) activity.rootView).addView(button, new FrameLayout.LayoutParams(200, 80));
        // Lays out the 200 by 80 button so its size is known when the animation is initialized.
        shadowOf(Looper.getMainLooper()).idle();
        int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);

        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(0.9f, endScale(button), 0.001f);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // Release animates back to 1.0; the looper is run before the count is checked, since View
        // posts the click on release.
        assertEquals(1.0f, endScale(button), 0.001f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);

        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));
        // Cancel grows back to 1.0 just as release does.
        assertEquals(1.0f, endScale(button), 0.001f);
    }

    /**
     * An event at 10,10, inside the button, with zero times.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(0, 0, action, 10, 10, 0);
    }

    /** The scale the button's current animation ends at. */
    private static float endScale(View view) {
        // Initializes the animation with the view's size, starts it at time 0 and evaluates it at
        // its duration, so the matrix holds the end scale; only the X scale is read, for example
        // 0.9 after a press.
        Animation animation = view.getAnimation();
        animation.initialize(view.getWidth(), view.getHeight(), view.getWidth(), view.getHeight());
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(animation.getDuration(), transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
