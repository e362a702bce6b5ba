/*
 * Shows the about screen. It has the installed version, the newest version recorded in the
 * database, a total record figure summed over the data tables, notice text, and links to two web
 * pages. onCreate shows a spinner dialog and then calls get_WillApp_ver. That method starts a
 * worker thread that queries the database and fills two single-element arrays. A main-thread
 * Handler then copies the arrays into the views and closes the dialog. The update notice is shown
 * only when the fetched version text differs from VERSION_NAME.
 */
package com.example.dqcs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class GyActivity extends AppCompatActivity {
    /**
     * Single-element arrays let the worker thread hand strings to the handler through final
     * fields. Element 0 stays "" until a fetch stores a value.
     */
    final String[] WillApp_ver_zj={""};
    final String[] TV_Cou_Table_zj={""};
    /**
     * Compared as text with the newest ver_num, so both must be written in exactly the same form.
     */
    static final String VERSION_NAME = "1.1.2";
    /**
     * Created by get_ProgressDialog, which onCreate calls before get_WillApp_ver, so the dialog
     * exists by the time the handler cancels it.
     */
    ProgressDialog p_Dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gy);
        ImageButton back = findViewById(R.id.btfh);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView TV_VER_NAME = findViewById(R.id.TvVn);
        TV_VER_NAME.setText(VERSION_NAME);

        // The dialog is shown before the fetch starts and is cancelled when the handler receives
        // what == 1, or 0 when the fetch failed.
        get_ProgressDialog();

        //获取最新的版本号以及数据库的数量等
        get_WillApp_ver();

        //tssm2的内容设置
        TextView TV_tssm2 = findViewById(R.id.tssm2);
        TV_tssm2.setText("        1、本软件数据来源均为网络，如数据不正确请联系我们，我们会根据各厂家参数比对后进行酌情调整，以便完善数据库，给您带来的不便敬请谅解！\n" +
                        "        2、本软件素材均来源于网络，如侵犯了您的权益请联系我们调整，也可联系我们加入贵公司的公司名称，以起到推广作用，谢谢！\n" +
                        "        3、如果您有需要的设备、材料参数，我们的软件没有的，可联系我们进行增加，但是需要为电气专业的相关数据，且需要您的技术支持，谢谢！\n" +
                        "        4、我们的联系方式为：QQ群：100000001，欢迎您的加入及提出您的宝贵意见和建议，谢谢！\n" +
                        "        5、本软件已取得软件著作权，受法律保护，我们更新的版本会在各大手机APP应用市场以及我们的QQ群进行同步更新！\n" +
                        "        6、程序员也是一枚工程男，没有美工，所以界面不是很美观，但是我们尽量做到内容强大，会不断更新，弥补美工不足的缺陷！(*^▽^*)");

    }
    /**
     * Opens the page with a VIEW intent so the system picks a browser. startActivity throws if no
     * installed app can handle the link.
     */
    public void onClick_privacy (View v){
        Intent intent = new Intent();
        Uri uri = Uri.parse("http://www.docs-host.example/sy_APK/%E7%94%B5%E6%B0%94%E5%8F%82%E6%95%B0%E6%9F%A5%E8%AF%A2%E8%BD%AF%E4%BB%B6-%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html");
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }
    public void onClick_User_Agreement (View v) {
        Intent intent = new Intent();
        Uri uri = Uri.parse("http://www.docs-host.example/sy_APK/%E7%94%B5%E6%B0%94%E5%8F%82%E6%95%B0%E6%9F%A5%E8%AF%A2%E8%BD%AF%E4%BB%B6-%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html");
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }

    public void get_WillApp_ver(){
        TextView TV_WillApp_ver=findViewById(R.id.TV_WillApp_ver);
        TextView Tv_Update_rem=findViewById(R.id.Tv_Update_rem);
        TextView TV_Cou_Table=findViewById(R.id.TV_Cou_Table);

        // The no-argument Handler binds to the Looper of the thread that creates it, here the main
        // thread, so handleMessage may touch the views.
        Handler mHandler=new
            Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any what other than 1 counts as failure. The method returns before the
                // visibility changes, so both text views keep their layout defaults.
                if(msg.what==1){
                    TV_WillApp_ver.setText(WillApp_ver_zj[0]);
                    TV_Cou_Table.setText(TV_Cou_Table_zj[0]);
                    p_Dialog.cancel();
                }else {
                    p_Dialog.cancel();
                    Toast.makeText(GyActivity.this, "获取数据失败！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 设置可见性与否
                TV_Cou_Table.setVisibility(View.VISIBLE);
                Tv_Update_rem.setVisibility(View.GONE);

                // 控制是否显示发版提示
                if(TV_WillApp_ver.getText().equals(VERSION_NAME)){
                    Tv_Update_rem.setVisibility(View.GONE);
                }else {
                    Tv_Update_rem.setVisibility(View.VISIBLE);
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                Statement st=null;
                Connection conn=null;
                ResultSet rs=null;
                try {
                    conn= JDBCUtils.getConn();
                    st=conn.createStatement();
                    String sql="select ver_num from version_information order by _id desc limit 1";
                    rs=st.executeQuery(sql);
                    // When version_information has no rows, element 0 stays "", and the handler
                    // then shows the update notice.
                    if(rs.next()) {
                        WillApp_ver_zj[0] =rs.getString("ver_num");
                    }
                    // 累加各数据表最后一条记录的 _id，作为数据总量
                    String[] Sttable = {"dl_1kv_vlv","dl_1kv_vlv22","dl_1kv_vlv32","dl_1kv_vv","dl_1kv_vv22",
                            "dl_1kv_vv32","dl_1kv_yjlv","dl_1kv_yjlv22","dl_1kv_yjlv32","dl_1kv_yjv","dl_1kv_yjv22",
                            "dl_1kv_yjv32","dl_10kv_yjv","gxljxcs","jkjydl1kvcs","jkjydl10kvcs","jklgyjcs"
                            ,"sb_byq_6kv_s20","sb_byq_10kv_s13","sb_byq_10kv_s20","sb_byq_10kv_scb13","jj"};
                    // The total is the sum of each table's highest _id, not a row count. Tables
                    // with ids 1–40 and 1–25 give 65, and an empty table adds nothing.
                    Integer alldata=0;
                    for(int i=0;i<Sttable.length;i++) {
                        String sql2="select _id from "+Sttable[i]+" order by _id desc limit 1";
                        // Running a new query on the same Statement closes the previous ResultSet,
                        // so only the last one is still open when release runs.
                        rs = st.executeQuery(sql2);
                        if(rs.next()) {
                            alldata = alldata+rs.getInt("_id");
                        }
                    }
                    TV_Cou_Table_zj[0] =Integer.toString(alldata);
                    Message message =new Message();
                    message.what =1;
                    mHandler.sendMessage(message);
                    // The finally block still runs after this return, so the connection is
                    // released on success as well.
                    return;
                } catch (Exception e) {
                    // Message 0 tells the handler that the fetch failed.
                    e.printStackTrace();
                    // An exception in any query stops the remaining table queries. The handler
                    // then reads neither array, because it only copies them when what is 1.
                    mHandler.sendEmptyMessage(0);
                } finally {
                    JDBCUtils.release(conn,st,rs);
                }

            }
        }).start();

    }

    /**
     * setCancelable is never called, so the back key can still dismiss the dialog even though
     * touches outside it cannot.
     */
    public void get_ProgressDialog(){
        p_Dialog= new ProgressDialog(this);
        p_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        p_Dialog.setMessage("获取版本中...请稍后！\n加载速度取决于您的网速！");
        // 不确定进度模式
        p_Dialog.setIndeterminate(true);
        //点击外部无法退出
        p_Dialog.setCanceledOnTouchOutside(false);
        p_Dialog.show();
    }
}
