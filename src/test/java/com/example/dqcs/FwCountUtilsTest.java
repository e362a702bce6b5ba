/*
 * Checks on the real database that FwCountUtils.select creates today's fwcount row and counts the
 * named column up, leaving no connection open.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

@RunWith(RobolectricTestRunner.class)
public class FwCountUtilsTest {

    @Test
    public void selectInsertsTodaysRowOnceThenCountsUp() throws Exception {
        // Today's row is put aside and brought back afterwards.
        int[] kept = {Db.count("rh"), Db.count("sb"), Db.count("dt"), Db.count("jj")};
        // With no row for today, the first select has to create it.
        Db.exec("delete from fwcount where _date = ?", Db.today());
        try {
            int[] connections = Db.connections();
            new FwCountUtils().select("jj");
            new FwCountUtils().select("jj");
            Db.allClosedSince(connections);
            try (Connection c = JDBCUtils.getConn(); Statement st = c.createStatement()) {
                ResultSet rs = st.executeQuery("select rh, sb, dt, jj from fwcount where _date = '" + Db.today() + "'");
                rs.next();
                // Two calls for jj give 2 there and 0 in the other columns of one row; the next
                // assert rules out a second row for today.
                assertEquals("0 0 0 2", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getInt(4));
                assertFalse(rs.next());
            }
        } finally {
            Db.exec("delete from fwcount where _date = ?", Db.today());
            // If today had no row before, count returned 0 for each column, so the row comes back
            // with all zeros.
            Db.exec("insert into fwcount (_date, rh, sb, dt, jj) values (?, ?, ?, ?, ?)",
                    Db.today(), kept[0], kept[1], kept[2], kept[3]);
        }
    }
}
