/*
 * Runs the queries behind the jklgyjcs screen, mapping each result row to a HashMap of column name
 * to string. getinfo returns _id and xh for every row, for the spinner. getinfo1 returns the 15
 * displayed columns for rows matching one _id. Each method opens a connection from JDBCUtils and
 * closes it in finally.
 */
package com.example.dqcs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondDtJklgyjUtils {
    /**
     * One map per row, in result order. With no rows it returns an empty list.
     */
    public static List<HashMap<String, Object>> getinfo() throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<>();
        String sql = "select _id,xh from jklgyjcs";
        Connection conn = JDBCUtils.getConn();
        try {
            Statement stmt = conn.createStatement();
            ResultSet set = stmt.executeQuery(sql);
            // A null result set gives a null return. The connection is still closed in finally.
            if (set == null) {
                return null;
            } else {
                while (set.next()) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Read as a string, so the id reaches the spinner as text that the activity
                    // parses back into an int.
                    map.put("_id", set.getString("_id"));
                    map.put("xh", set.getString("xh"));
                    list.add(map);
                }
            }
            return list;
        } finally {
            // Runs on return and on exception alike, so the connection is always released here.
            conn.close();
        }
    }

    /**
     * Rows with this _id, each column stored as a string under the key the list adapter
     * binds.
     */
    public static List<HashMap<String,Object>> getinfo1(Integer _id) throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // The Integer's decimal text is appended, so 12 gives select * from jklgyjcs where _id=12.
        String sql = "select * from jklgyjcs where _id="+_id;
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
                    // The lookup by column label ignores case under JDBC, but the map key Xh must
                    // match the activity's adapter key exactly.
                    map.put("Xh", set.getString("Xh"));
                    map.put("bcjm", set.getString("bcjm"));
                    map.put("ljggs_zj", set.getString("ljggs_zj"));
                    map.put("gjggs_zj", set.getString("gjggs_zj"));
                    map.put("jywj", set.getString("jywj"));
                    map.put("npbhd", set.getString("npbhd"));
                    map.put("jjhd", set.getString("jjhd"));
                    map.put("ckwj", set.getString("ckwj"));
                    map.put("dtzddz20", set.getString("dtzddz20"));
                    map.put("jsldl", set.getString("jsldl"));
                    map.put("ckzl", set.getString("ckzl"));
                    map.put("jyhxmc", set.getString("jyhxmc"));
                    map.put("zll_tybzs", set.getString("zll_tybzs"));
                    map.put("zll_tyzs", set.getString("zll_tyzs"));
                    list.add(map);
                }
            }
            return list;
        } finally {
            conn.close();
        }
    }
}
