/*
 * Checks ExitDialog's buttons, reached through its static fields for the latest shown dialog,
 * under Robolectric.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import example.GameActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void confirmEndsTheGameThenCallsBackThenCloses() {
        // The callback records whether the activity is already finishing and whether the dialog is
        // still showing when it runs.
        ExitDialog.show(activity, () -> calls.add("finishing " + activity.isFinishing()
                + ", showing " + ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();

        ExitDialog.confirmButton.performClick();

        // Confirm first finishes the activity, then calls the callback, then dismisses.
        assertEquals(Collections.singletonList("finishing true, showing true"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelAndCloseOnlyCloseAndConfirmWithoutCallbackStaysOpen() {
        // Cancel on the first pass and close on the second each dismiss without calling the
        // callback.
        for (int i = 0; i < 2; i++) {
            ExitDialog.show(activity, () -> calls.add("doExitGame"));
            View button = i == 0 ? ExitDialog.cancelButton : ExitDialog.closeButton;
            button.performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // With no callback, confirm does nothing at all: the dialog stays, nothing is called and
        // the activity keeps running.
        ExitDialog.show(activity, null);
        ExitDialog.confirmButton.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(calls.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
