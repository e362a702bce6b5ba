/*
 * Tests the about screen against the live database: the versions it shows, the data total, the
 * update hint, and closing its dialog when the version query fails. Rows inserted here are removed
 * after each test.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GyActivityTest {

    @After
    public void removeRows() {
        Db.exec("delete from version_information where _id in (9001, 9002)");
        Db.exec("delete from jj where _id = 40");
        Db.exec("delete from dl_1kv_vlv32 where _id = 2");
    }

    private GyActivity open() {
        GyActivity about = Robolectric.buildActivity(GyActivity.class).setup().get();
        // The total is filled from a worker's result, so its text turning non-empty marks the
        // screen as loaded.
        Db.waitFor(() -> !Db.text(about, R.id.TV_Cou_Table).isEmpty());
        return about;
    }

    @Test
    public void aboutShowsNewestVersionDataTotalAndUpdateHint() {
        int[] connections = Db.connections();
        Db.exec("insert into version_information (_id, ver_num) values (9001, '1.1.3')");
        Db.exec("insert into jj (_id, lb, xh) values (40, '连接金具', 'U-7')");
        Db.exec("insert into dl_1kv_vlv32 (_id, Xh) values (2, 'VLV32')");
        GyActivity about = open();
        assertEquals("1.1.2", Db.text(about, R.id.TvVn));
        assertEquals("1.1.3", Db.text(about, R.id.TV_WillApp_ver));
        assertEquals("42", Db.text(about, R.id.TV_Cou_Table));
        // The hint shows while the newest listed version, 1.1.3, is not the app's 1.1.2.
        assertEquals(View.VISIBLE, about.findViewById(R.id.Tv_Update_rem).getVisibility());

        // _id 9002 is higher than 9001 and wins as newest although its version is lower; being
        // equal to the app's version, it hides the hint.
        Db.exec("insert into version_information (_id, ver_num) values (9002, '1.1.2')");
        about = open();
        assertEquals("1.1.2", Db.text(about, R.id.TV_WillApp_ver));
        assertEquals(View.GONE, about.findViewById(R.id.Tv_Update_rem).getVisibility());
        Db.allClosedSince(connections);
    }

    @Test
    public void aboutClosesTheDialogAndSaysSoWhenTheQueryFails() {
        // Renaming ver_num makes the query fail, after which the dialog must be closed and the
        // hint hidden.
        GyActivity about = Db.startedWithoutColumn(GyActivity.class, "version_information", "ver_num");
        assertFalse(about.p_Dialog.isShowing());
        assertEquals(View.GONE, about.findViewById(R.id.Tv_Update_rem).getVisibility());
    }
}
