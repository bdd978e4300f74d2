/*
 * Checks that ResourceHelper returns layout ids by resource name and that popupAlertDialog
 * inflates the alert layout either as a new view or into a given parent.
 */
package com.teldalor.iehdsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    @Test
    public void pagesTheAlertViewAndIdsAreFoundByName() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ResourceHelper helper = ResourceHelper.getInstance();
        Resources resources = activity.getResources();

        // Each getter's id maps back to the expected layout entry name.
        assertEquals("gbnfj_pjgjnzxm_gkrihvurof_naournnz",
                resources.getResourceEntryName(helper.agreementActivity(activity)));
        assertEquals("gbnfj_pjgjnzxm_pvbyrnapbn_otfwlmzf",
                resources.getResourceEntryName(helper.GMwebActivity(activity)));
        assertEquals("gbnfj_pjgjnzxm_doykmwwgxk_smkngzgb",
                resources.getResourceEntryName(helper.LoginActivity(activity)));

        // With no parent, a new view is inflated that holds the alert's title view.
        View alert = helper.popupAlertDialog(activity, null);
        assertNotNull(alert.findViewById(
                activity.getResourceId("id", "gbnfj_pjgjnzxm_opbkxfjzfa_mjwvxtiv")));
        FrameLayout container = new FrameLayout(activity);
        // With a parent, the layout is added as its one child and the parent itself is returned.
        assertSame(container, helper.popupAlertDialog(activity, container));
        assertEquals(1, container.getChildCount());

        // An unknown name gives 0 rather than throwing.
        assertEquals(0, activity.getResourceId("id", "gbnfj_no_such_name"));
    }
}
