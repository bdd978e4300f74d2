/*
 * Checks PopUpWindowAlertDialog's Builder under Robolectric: create shows a non-cancelable dialog
 * filling the display, binds texts to views found by resource name, mirrors the input field into
 * the builder and runs button listeners, and views for parts never set are GONE.
 */
package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.teldalor.iehdsh.ResourceHelper;

import example.GameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopUpWindowAlertDialogTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own freshly created
     * activity.
     */
    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    @Test
    public void createShowsAFullScreenDialogWhoseButtonsRunTheirListeners() {
        final List<String> clicks = new ArrayList<>();
        // The positive listener logs whether the dialog is still showing, to tell whether it runs
        // before the dismiss.
        PopUpWindowAlertDialog.Builder builder = new PopUpWindowAlertDialog.Builder(activity)
                .setTitle("Title", 20)
                .setMessage("Message", 0)
                .setPositiveButton("OK", (dialog, which) ->
                        clicks.add("positive " + which + " showing " + ((Dialog) dialog).isShowing()))
                .setNegativeButton("No", (dialog, which) -> clicks.add("negative " + which));
        builder.inputText = "";
        PopUpWindowAlertDialog dialog = builder.create();

        // create also shows the dialog; no separate show call is made.
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Title", text(dialog, "gbnfj_pjgjnzxm_opbkxfjzfa_mjwvxtiv"));
        assertEquals("Message", text(dialog, "gbnfj_pjgjnzxm_uskitrhabg_yvnsqoss"));
        assertEquals("OK", text(dialog, "gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz"));
        assertEquals("No", text(dialog, "gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv"));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The window is sized to the full display, not wrapped around its content.
        assertEquals(metrics.widthPixels, params.width);
        assertEquals(metrics.heightPixels, params.height);

        ((EditText) view(dialog, "gbnfj_pjgjnzxm_qzaafbunjh_bzdtxeca")).setText("  abc ");
        // The builder's inputText follows the field's text with surrounding spaces trimmed: "  abc
        // " is stored as "abc".
        assertEquals("abc", builder.inputText);

        // The negative button leaves the dialog open; only the positive one dismisses it.
        view(dialog, "gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv").performClick();
        assertTrue(dialog.isShowing());
        view(dialog, "gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz").performClick();
        assertFalse(dialog.isShowing());
        // which is -2 for negative and -1 for positive, the DialogInterface button constants, and
        // the positive listener ran while the dialog still showed.
        assertEquals(Arrays.asList("negative -2", "positive -1 showing true"), clicks);
    }

    @Test
    public void whatIsNotSetIsHidden() {
        // A builder with nothing set; the message view, the input field and three other views must
        // all be GONE.
        PopUpWindowAlertDialog dialog = new PopUpWindowAlertDialog.Builder(activity).create();

        for (String id : new String[] {"gbnfj_pjgjnzxm_ccdtskansr_ghykkjrh",
                "gbnfj_pjgjnzxm_uskitrhabg_yvnsqoss", "gbnfj_pjgjnzxm_qzaafbunjh_bzdtxeca",
                "gbnfj_pjgjnzxm_klyegqymfu_wmhfyuwy", "gbnfj_pjgjnzxm_qrnftlosgh_mmtzexty"}) {
            assertEquals(id, View.GONE, view(dialog, id).getVisibility());
        }
    }

    /**
     * Resolves a view id from its resource name through ResourceHelper, then looks it up in the
     * dialog.
     */
    private View view(Dialog dialog, String name) {
        return dialog.findViewById(ResourceHelper.getResIdFromFileName(activity, "id", name));
    }

    private String text(Dialog dialog, String name) {
        return ((TextView) view(dialog, name)).getText().toString();
    }
}
