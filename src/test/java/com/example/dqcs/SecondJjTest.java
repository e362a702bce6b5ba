/*
 * Tests the fittings section: the menu records a visit in today's jj count and starts
 * SecondJjTypeSelect with the category each button stores in SecondJj.mJj, and the type screen
 * lists only rows of that category.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondJjTest {

    @After
    public void removeRows() {
        // Removes the rows the tests insert, so the tests can run again.
        Db.exec("delete from jj where _id in (1, 2, 3)");
    }

    @Test
    public void menuRecordsTheVisitAndOpensTheChosenCategory() {
        int before = Db.count("jj");
        SecondJj menu = Robolectric.buildActivity(SecondJj.class).setup().get();
        Db.waitFor(() -> Db.count("jj") == before + 1);

        int[] buttons = {R.id.IB_Connect_Select, R.id.IB_Suspension_clamp_Select, R.id.IB_Strain_clamp_Select};
        String[] categories = {"连接金具", "悬垂线夹", "耐张线夹"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(SecondJjTypeSelect.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // The stored category must match the lb values in table jj exactly, since the type
            // screen filters on it.
            assertEquals(categories[i], SecondJj.mJj);
        }
        menu.findViewById(R.id.btfh).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void typeSelectListsOnlyTheChosenCategoryAndShowsTheChosenRow() {
        // Two of the three rows share the chosen category, so the two spinner entries that
        // showsSecondRow waits for prove the lb filter; the second is _id 3 with phhz 60.
        Db.exec("insert into jj (_id, lb, xh, phhz) values (1, '悬垂线夹', 'CGU-3', '40'), (2, '耐张线夹', 'NLL-2', '70'),"
                + " (3, '悬垂线夹', 'CGU-4', '60')");
        SecondJj.mJj = "悬垂线夹";
        SecondDtTest.showsSecondRow(SecondJjTypeSelect.class, R.id.TvXhCs, "CGU-4", R.id.TvPhhzCs, "60");
    }
}
