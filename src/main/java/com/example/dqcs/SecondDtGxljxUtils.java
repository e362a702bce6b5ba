package com.example.dqcs;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * Queries of table gxljxcs for SecondDtGxljx. Each call blocks; the screen runs it on a worker
 * thread.
 */
public class SecondDtGxljxUtils {
    //获取spinner的数据：gxljxcs表中的_id和xh
    public static List<HashMap<String, Object>> getinfo() throws SQLException {
        return SecondDtDlUtils.getinfo("gxljxcs");
    }

    /**
     * The rows with this _id, under the 14 keys that SecondDtGxljx.getLv binds.
     */
    public static List<HashMap<String, Object>> getinfo1(Integer _id) throws SQLException {
        return SecondDtDlUtils.getinfo1("gxljxcs", _id, "_id", "Xh", "Bcjm", "Ljg", "Gjg", "Jxwj", "ZlDz", "Edkll",
                "Jszl", "Txxs", "Pzxs", "70zll", "80zll", "Bz");
    }
}
