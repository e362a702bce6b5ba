package com.example.dqcs;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens connections to the dqcs database and closes what a query leaves open.
 */
public class JDBCUtils {
    // 数据库服务器的地址、用户名和密码
    private static final String URL = "jdbc:mysql://localhost:3306/dqcs?useUnicode=true&characterEncoding=utf8&useSSL=false";
    private static final String USER = "dqcs";
    private static final String PASSWORD = "dqcs";

    /**
     * Opens a new connection on every call; the caller closes it. When it cannot, it throws.
     */
    public static Connection getConn() throws SQLException {
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e);
        }
        return DriverManager.getConnection(URL, USER, PASSWORD);
    }

    /**
     * Closes the result set, the statement and the connection, each one that is not null.
     */
    public static void release(Connection conn, Statement st, ResultSet rs) {
        for (AutoCloseable c : new AutoCloseable[]{rs, st, conn}) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
