package com.example.dqcs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * Queries of table jj for SecondJjTypeSelect. Each call blocks; the screen runs it on a worker
 * thread.
 */
public class SecondJjTypeSelectUtils {
    // 表的列名，也是列表项按位置绑定的键
    static final String[] KEYS = {"_id", "lb", "xh", "phhz", "zl", "bz"};

    /**
     * _id and xh of every fitting whose category lb equals lb, the keys the spinner binds.
     */
    public static List<HashMap<String, Object>> getinfo(String lb) throws SQLException {
        try (Connection conn = JDBCUtils.getConn();
             PreparedStatement ps = conn.prepareStatement("select _id,xh from jj where lb = ?")) {
            ps.setString(1, lb);
            return SecondDtDlUtils.rows(ps.executeQuery(), "_id", "xh");
        }
    }

    /**
     * The rows with this _id, every column under its own name.
     */
    public static List<HashMap<String, Object>> getinfo1(Integer _id) throws SQLException {
        return SecondDtDlUtils.getinfo1("jj", _id, KEYS);
    }
}
