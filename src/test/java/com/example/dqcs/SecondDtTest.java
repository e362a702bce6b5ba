/*
 * Tests the cable section on the live database: the menu records a visit and starts each screen
 * with the static tag it sets, each 1 kV type reads its own table, the detail screens show the
 * picked row and hide its empty fields, and a failing row query closes their dialog.
 * showsSecondRow, also used by SecondJjTest, checks the screens that pair a spinner with a list
 * view. Rows use _id 1 and 2, and removeRows deletes them after each test.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondDtTest {
    /**
     * Table suffixes; uppercased they also build the button tags, so vv22 means table dl_1kv_vv22
     * and tag IB_VV22_1kv_Cs.
     */
    private static final String[] TYPES = {"yjv", "yjv22", "yjv32", "vv", "vv22", "vv32",
            "yjlv", "yjlv22", "yjlv32", "vlv", "vlv22", "vlv32"};

    @After
    public void removeRows() {
        for (String type : TYPES) {
            Db.exec("delete from dl_1kv_" + type + " where _id in (1, 2)");
        }
        for (String table : new String[]{"dl_10kv_yjv", "gxljxcs", "jkjydl1kvcs", "jkjydl10kvcs", "jklgyjcs"}) {
            Db.exec("delete from " + table + " where _id in (1, 2)");
        }
    }

    @Test
    public void menuRecordsTheVisitAndOpensEachScreenWithItsTag() {
        int before = Db.count("dt");
        SecondDt menu = Robolectric.buildActivity(SecondDt.class).setup().get();
        // Starting the menu must add exactly one to today's dt count.
        Db.waitFor(() -> Db.count("dt") == before + 1);

        menu.findViewById(R.id.btGxljx).performClick();
        assertEquals(SecondDtGxljx.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        for (String type : TYPES) {
            String tag = "IB_" + type.toUpperCase() + "_1kv_Cs";
            // The button is looked up by the id name equal to its tag, and the next check expects
            // the menu to store that same name.
            menu.findViewById(menu.getResources().getIdentifier(tag, "id", menu.getPackageName())).performClick();
            assertEquals(SecondDtDl1kv.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(tag, SecondDt.mDl_1kV);
        }
        menu.findViewById(R.id.IB_YJV_10kv_Cs).performClick();
        assertEquals(SecondDtDl10kv.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("IB_YJV_10kv_Cs", SecondDt.mDl_10kV);
        int[] others = {R.id.IB1kvJklyjcs, R.id.IB10kvJklyjcs, R.id.IBJklGyjcs};
        Class<?>[] screens = {SecondDtJkjydl1kv.class, SecondDtJkjydl10kv.class, SecondDtJklgyj.class};
        for (int i = 0; i < others.length; i++) {
            menu.findViewById(others[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        menu.findViewById(R.id.btfh).performClick();
        // The back button must finish the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachOneKvTypeReadsItsOwnTable() {
        for (String type : TYPES) {
            // Each table gets a model name of its own, so the text seen proves which table the
            // screen read.
            Db.exec("insert into dl_1kv_" + type + " (_id, Xh) values (1, ?)", type.toUpperCase() + "-3x70");
        }
        for (String type : TYPES) {
            // The screen picks its table from this static tag, so the tag is set before each
            // build.
            SecondDt.mDl_1kV = "IB_" + type.toUpperCase() + "_1kv_Cs";
            SecondDtDl1kv screen = Robolectric.buildActivity(SecondDtDl1kv.class).setup().get();
            Db.waitFor(() -> Db.text(screen, R.id.TV_XH).equals(type.toUpperCase() + "-3x70"));
        }
    }

    @Test
    public void oneKvScreenShowsTheChosenRowAndHidesItsEmptyFields() {
        // Row 2 has an empty Gdhd and a null Bz, so both the empty-string case and the null case
        // are checked for hiding.
        Db.exec("insert into dl_1kv_vv22 (_id, Xh, Gdhd, Bz) values (1, 'VV22-3x70', '0.5', '铜芯'), (2, 'VV22-3x95', '', NULL)");
        SecondDt.mDl_1kV = "IB_VV22_1kv_Cs";
        // Taken before the screen starts, so allClosedSince compares against the count from before
        // any of its queries ran.
        int[] connections = Db.connections();
        SecondDtDl1kv screen = Robolectric.buildActivity(SecondDtDl1kv.class).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner);
        Db.waitFor(() -> Db.text(screen, R.id.TV_XH).equals("VV22-3x70"));
        assertEquals(2, spinner.getCount());
        // Row 1 has a Bz value, so its label shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.xsBz).getVisibility());

        // Selecting the second entry starts a new row query for _id 2.
        spinner.setSelection(1);
        Db.waitFor(() -> Db.text(screen, R.id.TV_XH).equals("VV22-3x95"));
        assertEquals("2", Db.text(screen, R.id.TV_ID));
        // Both the label and the value view of each empty field must be gone, while the filled Xh
        // stays visible.
        for (int id : new int[]{R.id.xsGdhd, R.id.TV_Gdhd, R.id.xsBz, R.id.TV_Bz}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.xsXH).getVisibility());
        Db.allClosedSince(connections);
    }

    @Test
    public void tenKvScreenShowsTheChosenRow() {
        Db.exec("insert into dl_10kv_yjv (_id, Xh, Bz) values (1, 'YJV-8.7/15-3x70', 'a'), (2, 'YJV-8.7/15-3x95', 'b')");
        SecondDt.mDl_10kV = "IB_YJV_10kv_Cs";
        int[] connections = Db.connections();
        SecondDtDl10kv screen = Robolectric.buildActivity(SecondDtDl10kv.class).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner);
        Db.waitFor(() -> Db.text(screen, R.id.TV_Xh_CS).equals("YJV-8.7/15-3x70"));
        spinner.setSelection(1);
        Db.waitFor(() -> Db.text(screen, R.id.TV_Xh_CS).equals("YJV-8.7/15-3x95"));
        assertEquals("b", Db.text(screen, R.id.TV_Bz_CS));
        // The inserted rows leave Jydy unset, so that view is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.TV_Jydy).getVisibility());
        Db.allClosedSince(connections);
    }

    @Test
    public void detailScreensCloseTheDialogAndSaySoWhenTheRowQueryFails() {
        Db.exec("insert into dl_1kv_vv22 (_id, Xh) values (1, 'VV22-3x70')");
        Db.exec("insert into dl_10kv_yjv (_id, Xh) values (1, 'YJV-8.7/15-3x70')");
        SecondDt.mDl_1kV = "IB_VV22_1kv_Cs";
        // With Bz renamed the row query fails, and the dialog must then be closed; the second
        // check repeats this for the 10 kV table.
        assertFalse(Db.startedWithoutColumn(SecondDtDl1kv.class, "dl_1kv_vv22", "Bz").p_Dialog.isShowing());
        SecondDt.mDl_10kV = "IB_YJV_10kv_Cs";
        assertFalse(Db.startedWithoutColumn(SecondDtDl10kv.class, "dl_10kv_yjv", "Bz").p_Dialog.isShowing());
    }

    /** Opens a spinner and list screen over two rows, picks the second and waits for its fields. */
    static void showsSecondRow(Class<? extends Activity> screenClass, int xhView, String xh, int lastView, String last) {
        int[] connections = Db.connections();
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner);
        ListView list = screen.findViewById(R.id.listview);
        // Two spinner entries and one list item mean both the spinner query and the first row's
        // query have arrived.
        Db.waitFor(() -> spinner.getCount() == 2 && list.getChildCount() == 1);
        spinner.setSelection(1);
        // Waits on the model text as well as the child count, since the list keeps one item while
        // it swaps rows.
        Db.waitFor(() -> list.getChildCount() == 1 && Db.text(list.getChildAt(0), xhView).equals(xh));
        assertEquals(last, Db.text(list.getChildAt(0), lastView));
        // Both screens' queries must have closed their connections by now.
        Db.allClosedSince(connections);
    }

    @Test
    public void listScreensShowTheChosenRow() {
        // Each call of showsSecondRow checks the second row's model and its last field, here
        // 80zll.
        Db.exec("insert into gxljxcs (_id, Xh, `80zll`, Bz) values (1, 'JL/G1A-95/15', '300', 'x'), (2, 'JL/G1A-120/20', '350', 'y')");
        showsSecondRow(SecondDtGxljx.class, R.id.itemtextXH, "JL/G1A-120/20", R.id.itemtext80zll, "350");
        Db.exec("insert into jkjydl1kvcs (_id, xh, bz) values (1, 'JKLYJ-1-70', 'x'), (2, 'JKLYJ-1-95', 'y')");
        showsSecondRow(SecondDtJkjydl1kv.class, R.id.TvXhCs, "JKLYJ-1-95", R.id.TVBzCs, "y");
        Db.exec("insert into jkjydl10kvcs (_id, xh, bz) values (1, 'JKLYJ-10-70', 'x'), (2, 'JKLYJ-10-95', 'y')");
        showsSecondRow(SecondDtJkjydl10kv.class, R.id.TvXhCs, "JKLYJ-10-95", R.id.TVBzCs, "y");
        Db.exec("insert into jklgyjcs (_id, xh, zll_tyzs) values (1, 'JKLGYJ-10-70', '1'), (2, 'JKLGYJ-10-95', '2')");
        showsSecondRow(SecondDtJklgyj.class, R.id.TvXhCs, "JKLGYJ-10-95", R.id.TVZlltyzsCs, "2");
    }
}
