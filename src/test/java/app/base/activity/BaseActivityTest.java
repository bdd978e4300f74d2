/*
 * Checks BaseActivity's onCreate and touch handling under Robolectric. Recording logs each hook to
 * fix their order and shows how an immersive extra changes the window flags. The second test
 * probes the edges of a focused EditText to pin down when a touch hides the soft keyboard.
 */
package app.base.activity;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import example.GameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Records the name of each hook as BaseActivity calls it; only getLayoutId and initContext
     * call GameActivity, for the layout and the shared setup.
     */
    public static class Recording extends GameActivity {
        final List<String> calls = new ArrayList<>();
        Bundle extras;

        @Override
        public void parseExtras(Bundle extras) {
            calls.add("parseExtras");
            this.extras = extras;
            // No extras, or extras without the key, mean immersive; only an explicit false turns
            // it off, as in the second activity below.
            immersiveEnabled = extras == null || extras.getBoolean("immersive", true);
        }

        @Override
        public int getLayoutId() {
            calls.add("getLayoutId");
            return super.getLayoutId();
        }

        @Override
        public void initView(View rootView) {
            calls.add("initView");
        }

        @Override
        public void initListeners() {
            calls.add("initListeners");
        }

        @Override
        public void initContext(Context context) {
            calls.add("initContext");
            super.initContext(context);
        }
    }

    @Test
    public void onCreateSetsUpAFullScreenWindowThenRunsTheStepsInOrder() {
        Recording activity = Robolectric.buildActivity(Recording.class).setup().get();

        assertEquals(Arrays.asList("parseExtras", "getLayoutId", "initView", "initListeners",
                "initContext"), activity.calls);
        // An activity built with no Intent extras receives null, which takes the immersive branch.
        assertNull(activity.extras);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        int expected = FLAG_FULLSCREEN | FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION;
        // Masking with expected checks that all three flags are set while ignoring any others.
        assertEquals(expected, attributes.flags & expected);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                attributes.layoutInDisplayCutoutMode);

        Intent intent = new Intent().putExtra("immersive", false);
        Recording plain = Robolectric.buildActivity(Recording.class, intent).setup().get();
        // immersiveEnabled is set in parseExtras, and this window lacks translucent status, so the
        // window is configured after parseExtras runs.
        assertFalse(plain.extras.getBoolean("immersive"));
        assertEquals(0, plain.getWindow().getAttributes().flags & FLAG_TRANSLUCENT_STATUS);
    }

    @Test
    public void aTouchOutsideTheFocusedEditTextHidesTheKeyboard() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        EditText edit = new EditText(activity);
        ((ViewGroup) activity.rootView).addView(edit, new FrameLayout.LayoutParams(200, 40));
        // Runs the pending layout pass so the EditText has its 200 by 40 size and a real position.
        shadowOf(Looper.getMainLooper()).idle();
        edit.requestFocus();
        // Makes getCurrentFocus return the EditText, so the activity sees it as focused when
        // touches are dispatched.
        shadowOf(activity).setCurrentFocus(edit);
        int[] location = new int[2];
        edit.getLocationInWindow(location);
        int left = location[0], top = location[1];
        int right = left + edit.getWidth(), bottom = top + edit.getHeight();

        // Inside means strictly between the edges: with left at 0 and width 200, x 1 is inside,
        // but x 0 and x 200 count as outside, and likewise for top and bottom.
        assertFalse(activity.isTouchOutsideEditText(edit, down(left + 1, top + 1)));
        assertTrue(activity.isTouchOutsideEditText(edit, down(left, top + 1)));
        assertTrue(activity.isTouchOutsideEditText(edit, down(right, top + 1)));
        assertTrue(activity.isTouchOutsideEditText(edit, down(left + 1, top)));
        assertTrue(activity.isTouchOutsideEditText(edit, down(left + 1, bottom)));
        // A null view or one that is not an EditText never counts as touched outside.
        assertFalse(activity.isTouchOutsideEditText(null, down(0, 0)));
        assertFalse(activity.isTouchOutsideEditText(activity.rootView, down(right, bottom)));

        InputMethodManager keyboard =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(edit, 0);
        // A touch inside keeps the keyboard shown; one 5 pixels past the bottom-right corner hides
        // it.
        activity.dispatchTouchEvent(down(left + 1, top + 1));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.dispatchTouchEvent(down(right + 5, bottom + 5));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /**
     * Builds an ACTION_DOWN event at the given window coordinates with zero times and no meta
     * state.
     */
    private static MotionEvent down(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
