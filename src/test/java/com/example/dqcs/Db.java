package com.example.dqcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** Test helpers: SQL on the real database, and waiting for the screens' worker threads. */
final class Db {
    static void exec(String sql, Object... params) {
        try (Connection c = JDBCUtils.getConn(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.execute();
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs sql as the server's root user, which may change the schema that the app only reads. */
    static void asRoot(String sql) {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/dqcs?useSSL=false", "root", "")) {
            c.createStatement().execute(sql);
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts screen with column of table renamed, so that its query fails, waits for the toast that
     * says so, and puts the column back.
     */
    static <T extends Activity> T startedWithoutColumn(Class<T> screen, String table, String column) {
        asRoot("alter table " + table + " rename column " + column + " to " + column + "_moved");
        try {
            ShadowToast.reset();
            T started = Robolectric.buildActivity(screen).setup().get();
            waitFor(() -> "获取数据失败！".equals(ShadowToast.getTextOfLatestToast()));
            return started;
        } finally {
            asRoot("alter table " + table + " rename column " + column + "_moved to " + column);
        }
    }

    /** The server's clients: those connected now, less this query's own, and those ever gone unclosed. */
    static int[] connections() {
        try (Connection c = JDBCUtils.getConn()) {
            ResultSet rs = c.createStatement().executeQuery("show global status where variable_name in ('Threads_connected', 'Aborted_clients')");
            int[] counts = new int[2];
            while (rs.next()) {
                counts[rs.getString(1).equalsIgnoreCase("Threads_connected") ? 0 : 1] = rs.getInt(2);
            }
            counts[0]--;
            return counts;
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until no more clients are connected than before. A connection left open stays until
     * the garbage collector drops it, and then it counts as gone unclosed.
     */
    static void allClosedSince(int[] before) {
        waitFor(() -> connections()[0] <= before[0]);
        if (connections()[1] != before[1]) {
            throw new AssertionError("a connection was left open");
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Today's count in fwcount column gn, 0 before today's row exists. */
    static int count(String gn) {
        try (Connection c = JDBCUtils.getConn();
             PreparedStatement ps = c.prepareStatement("select " + gn + " from fwcount where _date = ?")) {
            ps.setString(1, today());
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getInt(1) : 0;
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The first view under root whose text is exactly text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
