/*
 * Reads the jkjydl10kvcs table over JDBC. getinfo returns every row's _id and xh for a spinner,
 * and getinfo1 returns the listed columns of the rows matching one _id. Each call opens its own
 * connection through JDBCUtils and closes it in a finally block, whether the query returns or
 * throws. Any SQLException passes to the caller. Values are read as strings into HashMaps keyed by
 * the names that SecondDtJkjydl10kv binds to its views.
 */
package com.example.dqcs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondDtJkjydl10kvUtils {
    //获取spinner的数据：jkjydl10kvcs表中的_id和xh

    public static List<HashMap<String, Object>> getinfo() throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        Connection conn = JDBCUtils.getConn();
        try {
            String sql = "select _id,xh from jkjydl10kvcs";
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);

            if (rs != null) {
                while (rs.next()) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    String id = rs.getString("_id");
                    String xh = rs.getString("xh");

                    // These two keys must match the spinner adapter's from array. The activity
                    // also parses _id back out of this map's text, so the value should be a plain
                    // integer.
                    map.put("_id", id);
                    map.put("xh", xh);

                    list.add(map);
                }
                return list;

            } else {
                return null;
            }
        } finally {
            conn.close();
        }
    }

    public static List<HashMap<String, Object>> getinfo1(Integer _id) throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        Connection conn = JDBCUtils.getConn();
        try {

            // The Integer is concatenated into the text. For example, _id 7 gives "select * from
            // jkjydl10kvcs where _id =7". Its caller in SecondDtJkjydl10kv passes a value from
            // Integer.parseInt, so only an optional minus sign and digits reach this string.
            String sql = "select * from jkjydl10kvcs where _id =" + _id;
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);

            if (rs != null) {
                while (rs.next()) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    String id = rs.getString("_id");
                    // JDBC matches column labels case-insensitively, so this lookup works however
                    // the column is cased. The map key below is case-sensitive, though, and must
                    // stay "Xh" for the adapter.
                    String Xh = rs.getString("Xh");
                    String bcjm = rs.getString("bcjm");
                    String dtjywj = rs.getString("dtjywj");
                    String dtpb = rs.getString("dtpb");
                    String jyhd = rs.getString("jyhd");
                    String ckwj = rs.getString("ckwj");
                    String dtzddz20 = rs.getString("dtzddz20");
                    String jsldl = rs.getString("jsldl");
                    String ckzl = rs.getString("ckzl");
                    String jyhxmc = rs.getString("jyhxmc");
                    String zll_tx_bstyfs = rs.getString("zll_tx_bstyfs");
                    String zll_lv_bstyfs = rs.getString("zll_lv_bstyfs");
                    String zll_tx_styfs = rs.getString("zll_tx_styfs");
                    String zll_lv_styfs = rs.getString("zll_lv_styfs");
                    String bz = rs.getString("bz");


                    // Each key equals one entry of the adapter's from array in
                    // SecondDtJkjydl10kv.getLv. A renamed key would leave that field blank rather
                    // than raise an error.
                    map.put("_id", id);
                    map.put("Xh", Xh);
                    map.put("bcjm", bcjm);
                    map.put("dtjywj", dtjywj);
                    map.put("dtpb", dtpb);
                    map.put("jyhd", jyhd);
                    map.put("ckwj", ckwj);
                    map.put("dtzddz20", dtzddz20);
                    map.put("jsldl", jsldl);
                    map.put("ckzl", ckzl);
                    map.put("jyhxmc", jyhxmc);
                    map.put("zll_tx_bstyfs", zll_tx_bstyfs);
                    map.put("zll_lv_bstyfs", zll_lv_bstyfs);
                    map.put("zll_tx_styfs", zll_tx_styfs);
                    map.put("zll_lv_styfs", zll_lv_styfs);
                    map.put("bz", bz);

                    // One map is added per matching row. When no row has this _id, an empty list
                    // is returned and the list view shows nothing.
                    list.add(map);
                }

                return list;

            } else {
                return null;
            }
        } finally {
            conn.close();
        }
    }


}
