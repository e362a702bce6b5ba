/*
 * Adds one to today's value of a chosen counter column in the fwcount table. select looks for
 * today's row, inserts a row of zeros when there is none, reads the column again and writes back
 * the value plus one. The column name gn goes straight into the SQL text. Database errors are
 * printed and swallowed.
 */
package com.example.dqcs;

import android.util.Log;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FwCountUtils {
    private static final String TAG = "FwCountUtils提示：";
    public boolean select(String gn) throws Exception {
                Date date=new Date();
                // _date is matched as text, so stored dates must use this same pattern, formatted
                // in the device's default time zone.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                String strd=sdf.format(date);
                Log.d(TAG, "这个是日期的显示形态，应与数据库一致："+strd);

                Connection conn=null;
                Statement st=null;
                ResultSet rs=null;

                try {
                    String sql="select "+ gn +" from fwcount where _date='"+strd+"'";
                    conn= JDBCUtils.getConn();
                    st=conn.createStatement();
                    //执行这条sql语句,返回一个结果
                    rs=st.executeQuery(sql);

                    // 当天还没有记录时先插入一行全为0的计数
                    if(!rs.isBeforeFirst()){
                        String sql1="insert into fwcount (_date , rh , sb , dt, jj) values ('"+strd+"','0','0','0','0') ";
                        st=conn.createStatement();
                        st.executeUpdate(sql1);
                    }
                    // Queried again so that a zero row inserted just above is found; the first
                    // result had no rows to read.
                    String sql2="select "+ gn +" from fwcount where _date='"+strd+"'";
                    rs=st.executeQuery(sql2);
                    if(rs.isBeforeFirst()){
                        //从第一行开始迭代
                        while(rs.next()){
                            // The cell is parsed from text, so "0" becomes an update that sets the
                            // column to 1. A null or non-numeric cell throws, and the catch leaves
                            // the count unchanged.
                            int fv=Integer.parseInt(rs.getString(1));
                            String sql3="update fwcount set "+ gn +" = "+(fv+1)+" where _date = '"+strd+"'";
                            st=conn.createStatement();
                            st.executeUpdate(sql3);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    JDBCUtils.release(conn,st,rs);
                }

        // Returns true even when the database work failed, so callers can't use the result to
        // detect failure.
        return true;
    }
}
