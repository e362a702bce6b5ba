package com.example.dqcs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondDtDlUtils {
    //获取spinner的数据
    //id 和 型号


    public static List<HashMap<String, Object>> getinfo(String dl) throws SQLException {
        // Each row becomes one map with the string values of "_id" and "xh". These key names must
        // match the ones a SimpleAdapter binds. A table with no rows gives an empty list.
        List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        Connection conn = JDBCUtils.getConn();
        try {
            //sql语句，读取指定表的id和型号

            String sql = "select _id,xh from " + dl ;
            // The value of dl is placed after "from" as it is, so it must be exactly a table name.
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);

            if (rs != null) {   //当有参数的时候
                while (rs.next()) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    String id = rs.getString("_id");
                    String xh = rs.getString("xh");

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

    /**
     * The rows of table dl with this _id. Each map holds the named columns as strings, under the
     * same names; the id goes in as a parameter.
     */
    public static List<HashMap<String, Object>> getinfo1(String dl, Integer _id, String... keys) throws SQLException {
        try (Connection conn = JDBCUtils.getConn();
             PreparedStatement ps = conn.prepareStatement("select * from " + dl + " where _id = ?")) {
            ps.setInt(1, _id);
            return rows(ps.executeQuery(), keys);
        }
    }

    /**
     * One map per row of rs, with the named columns as strings under the same names.
     */
    static List<HashMap<String, Object>> rows(ResultSet rs, String... keys) throws SQLException {
        List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        while (rs.next()) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            for (String key : keys) {
                map.put(key, rs.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
