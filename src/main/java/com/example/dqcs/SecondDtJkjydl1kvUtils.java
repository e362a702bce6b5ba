/*
 * Runs the two queries behind the jkjydl1kvcs screen and turns each result row into a HashMap of
 * column name to string value. getinfo returns only _id and xh, for the spinner. getinfo1 returns
 * every displayed column of the rows matching one _id. Each call opens its own connection from
 * JDBCUtils and closes it in a finally block. The connection is released whether the loop
 * completes or throws.
 */
package com.example.dqcs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondDtJkjydl1kvUtils {
    /**
     * Returns one map per row in result order, and an empty table gives an empty list. The
     * activity calls it from a worker thread.
     */
    public static List<HashMap<String, Object>> getinfo() throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<>();
        String sql = "select _id,xh from jkjydl1kvcs";
        Connection conn = JDBCUtils.getConn();
        try {
            Statement stmt = conn.createStatement();
            ResultSet set = stmt.executeQuery(sql);
            // A null result set makes the method return null instead of an empty list. The
            // connection is still closed by the finally block.
            if (set == null) {
                return null;
            } else {
                while (set.next()) {
                    HashMap<String, Object> map = new HashMap<>();
                    // _id is read with getString, so a numeric id reaches the spinner as text such
                    // as 7. The activity later parses that text back with parseInt.
                    map.put("_id", set.getString("_id"));
                    map.put("xh", set.getString("xh"));
                    list.add(map);
                }
            }
            return list;
        } finally {
            // Runs after the return and after any exception, so callers never close the connection
            // themselves.
            conn.close();
        }
    }

    /**
     * Returns the rows with this _id, normally one. Every column is read as a string under
     * the name the list adapter binds.
     */
    public static List<HashMap<String,Object>> getinfo1(Integer _id) throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // The Integer is appended in decimal form, so 7 gives select * from jkjydl1kvcs where
        // _id=7.
        String sql = "select * from jkjydl1kvcs where _id="+_id;
        Connection conn = JDBCUtils.getConn();
        try {
            Statement stmt = conn.createStatement();
            ResultSet set = stmt.executeQuery(sql);
            if (set == null) {
                return null;
            } else {
                while (set.next()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("_id", set.getString("_id"));
                    // JDBC looks up column labels without regard to case, but the map key is
                    // case-sensitive. Xh must match the key in the activity's adapter array.
                    map.put("Xh", set.getString("Xh"));
                    map.put("bcjm", set.getString("bcjm"));
                    map.put("dtjywj", set.getString("dtjywj"));
                    map.put("jyhd", set.getString("jyhd"));
                    map.put("ckwj", set.getString("ckwj"));
                    map.put("dtzddz20_lx", set.getString("dtzddz20_lx"));
                    map.put("dtzddz20_ytx", set.getString("dtzddz20_ytx"));
                    map.put("dtzddz20_rtx", set.getString("dtzddz20_rtx"));
                    map.put("zxjydz70", set.getString("zxjydz70"));
                    map.put("zxjydz90", set.getString("zxjydz90"));
                    map.put("jsldl", set.getString("jsldl"));
                    map.put("ckzl", set.getString("ckzl"));
                    map.put("jyhxmc", set.getString("jyhxmc"));
                    map.put("zll_tx_bstyfs", set.getString("zll_tx_bstyfs"));
                    map.put("zll_lv_bstyfs", set.getString("zll_lv_bstyfs"));
                    map.put("zll_tx_styfs", set.getString("zll_tx_styfs"));
                    map.put("zll_lv_styfs", set.getString("zll_lv_styfs"));
                    map.put("bz", set.getString("bz"));
                    list.add(map);
                }
            }
            return list;
        } finally {
            conn.close();
        }
    }
}
