/*
 * Tests the home screen: starting it adds one to today's rh count, its four buttons start the four
 * sections, and the privacy dialog shows its text, opens the policy page, stores the agreement and
 * is not shown again.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeRecordsTheVisitAndOpensEachSection() {
        int before = Db.count("rh");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count may be written after setup returns, so the test polls until it rises by one.
        Db.waitFor(() -> Db.count("rh") == before + 1);

        int[] buttons = {R.id.IB_SB, R.id.btDt, R.id.btJj, R.id.btGy};
        Class<?>[] screens = {SecondSb.class, SecondDt.class, SecondJj.class, GyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        int before = Db.count("rh");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // privacy_01.txt is GB2312; each line comes back with "\n".
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // Both the start and the end are checked, so a file read only partly or without its line
        // breaks fails; the content is shown in the failure message.
        assertTrue(content, content.startsWith("欢迎使用电气参数查询软件！\n本软件"));
        assertTrue(content.endsWith("将退出本软件。\n"));

        Db.withText(dialog.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("-%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"));

        // Agreeing must close the dialog and save AGREE as true in the preferences file named
        // file.
        Db.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.getSharedPreferences("file", Context.MODE_PRIVATE).getBoolean("AGREE", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second home screen after agreement shows no new dialog, yet still records its visit,
        // so rh ends two above the starting count.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        Db.waitFor(() -> Db.count("rh") == before + 2);
    }
}
