/*
 * Robolectric tests for the transformer menu activity and its detail screens, run against the app
 * database through the `Db` helper. The menu test launches `SecondSb`, waits for one new `sb` row,
 * then clicks each tag button and checks which screen is started and that the static
 * `SecondSb.mByq` holds the clicked tag. The screen tests seed rows, set `mByq` as a click would,
 * and hand the check to `SecondDtTest.showsSecondRow`.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondSbTest {

    @After
    public void removeRows() {
        for (String table : new String[]{"sb_byq_10kv_s13", "sb_byq_10kv_s20", "sb_byq_10kv_scb13"}) {
            // Deletes only ids 1 and 2, the ids the tests insert, so the next test's inserts start
            // from the same table contents.
            Db.exec("delete from " + table + " where _id in (1, 2)");
        }
    }

    @Test
    public void menuRecordsTheVisitAndOpensEachScreenWithItsTag() {
        int before = Db.count("sb");
        SecondSb menu = Robolectric.buildActivity(SecondSb.class).setup().get();
        // Polls rather than asserting at once, since the visit row need not be written by the time
        // `setup()` returns.
        Db.waitFor(() -> Db.count("sb") == before + 1);

        String[] tags = {"IB_Byq_6kv_S20_Cs", "IB_Byq_10kv_S13_Cs", "IB_Byq_10kv_S20_Cs", "IB_Byq_10kv_SCB13_Cs"};
        Class<?>[] screens = {SecondSb6_10kVByqCS.class, SecondSb6_10kVByqCS.class, SecondSb6_10kVByqCS.class,
                SecondSb6_10kVByqGsCS.class};
        for (int i = 0; i < tags.length; i++) {
            // Resolves the button id from its tag name at runtime, because the tags double as id
            // resource names.
            menu.findViewById(menu.getResources().getIdentifier(tags[i], "id", menu.getPackageName())).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(tags[i], SecondSb.mByq);
        }
        menu.findViewById(R.id.btfh).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void oilScreenListsOnlyItsOwnTableAndShowsTheChosenRow() {
        Db.exec("insert into sb_byq_10kv_s13 (_id, xh, edrl, bz) values (1, 'S13-M-200/10', '200', 'a'), (2, 'S13-M-400/10', '400', 'b')");
        // A row in another table with a clashing `_id` checks that the S13 screen reads only
        // `sb_byq_10kv_s13`.
        Db.exec("insert into sb_byq_10kv_s20 (_id, xh) values (1, 'S20-M-200/10')");
        SecondSb.mByq = "IB_Byq_10kv_S13_Cs";
        // Expects the second seeded row, `S13-M-400/10` with rating `400`.
        SecondDtTest.showsSecondRow(SecondSb6_10kVByqCS.class, R.id.TvXhCs, "S13-M-400/10", R.id.TvEdrlCs, "400");
    }

    @Test
    public void dryTypeScreenShowsItsRow() {
        Db.exec("insert into sb_byq_10kv_scb13 (_id, xh, dlzk) values (1, 'SCB13-500/10', '4'), (2, 'SCB13-630/10', '6')");
        SecondSb.mByq = "IB_Byq_10kv_SCB13_Cs";
        SecondDtTest.showsSecondRow(SecondSb6_10kVByqGsCS.class, R.id.TvXhCs, "SCB13-630/10", R.id.TvDlzkCs, "6");
    }
}
