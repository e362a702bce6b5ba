/*
 * Shows the details of one cable record: a spinner lists the rows of a database table, and
 * choosing a row fills a grid of label and value text views. onCreate reads the cable type chosen
 * on the previous screen. Only for "IB_YJV_10kv_Cs" does it fill the spinner through getSpi and
 * hook each selection to getTV with table dl_10kv_yjv. getSpi and getTV each run their JDBC work
 * on a new thread and pass the outcome to a Handler made on the main thread, and only that Handler
 * touches the views and cancels the progress dialog. getTV passes its row across in the
 * one-element _ZJ array fields: the worker writes them before it sends message 1, and the handler
 * reads them afterward.
 */
package com.example.dqcs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds two pieces of state that threads and callbacks share: the current progress dialog, and the
 * value slots that carry one row from the getTV worker to its handler.
 */
public class SecondDtDl10kv extends AppCompatActivity {

    /**
     * Refers to the dialog made by the latest get_ProgressDialog call, which creates and shows a
     * new dialog each time and overwrites this field; the getSpi and getTV handlers cancel
     * whichever dialog the field holds when their message arrives, which is not necessarily the
     * one shown when their query began.
     */
    ProgressDialog p_Dialog;//加载进度对话框提示用户
    private static final String TAG="SecondDtDl10kv提示：";//增加TAG在Log.d中的辨识度

    //加载一个TextView组件值的数组
    final String[] TV_ID_ZJ = {""};                                               //ID
    /**
     * Each one-element array, from TV_ID_ZJ above through TV_Bz_ZJ, is the slot for one column:
     * the getTV worker stores the value at index 0 and the getTV handler copies it into the view
     * with the same name plus _CS. The slots start as empty strings and are written only when the
     * query finds a row, so a query that matches nothing leaves the previous record's values in
     * them.
     */
    final String[] TV_Xh_ZJ = {""};
    final String[] TV_Jydy_ZJ = {""};
    final String[] TV_Dxbcjm_ZJ = {""};
    final String[] TV_Jyhd_ZJ = {""};
    final String[] TV_Glthd_ZJ = {""};
    final String[] TV_Gdhd_ZJ = {""};
    final String[] TV_Gszj_ZJ = {""};
    final String[] TV_Hthd_ZJ = {""};
    final String[] TV_Dljswj_ZJ = {""};
    final String[] TV_Dljsdz_ZJ = {""};
    final String[] TV_Zxzjbj_ZJ = {""};
    final String[] TV_Jyhxmc_ZJ = {""};
    final String[] TV_Zll_Kq_Dx_1D_Sj_ZJ = {""};
    final String[] TV_Zll_Kq_Dx_2D_Sj_ZJ = {""};
    final String[] TV_Zll_Kq_Dx_1D_Px_ZJ = {""};
    final String[] TV_Zll_Kq_Dx_2D_Px_ZJ = {""};
    final String[] TV_Zll_Kq_3x_Fl_ZJ = {""};
    final String[] TV_Zll_Tr_Dx_1D_Sj_ZJ = {""};
    final String[] TV_Zll_Tr_Dx_2D_Sj_ZJ = {""};
    final String[] TV_Zll_Tr_Dx_1D_Px_ZJ = {""};
    final String[] TV_Zll_Tr_Dx_2D_Px_ZJ = {""};
    final String[] TV_Zll_Tr_3x_Fl_ZJ = {""};
    final String[] TV_Zll_KqGd_Dx_1D_Sj_ZJ = {""};
    final String[] TV_Zll_KqGd_Dx_2D_Sj_ZJ = {""};
    final String[] TV_Zll_KqGd_Dx_1D_Px_ZJ = {""};
    final String[] TV_Zll_KqGd_Dx_2D_Px_ZJ = {""};
    final String[] TV_Zll_KqGd_3x_Fl_ZJ = {""};
    final String[] TV_Zll_TrGd_Dx_1D_Sj_ZJ = {""};
    final String[] TV_Zll_TrGd_Dx_2D_Sj_ZJ = {""};
    final String[] TV_Zll_TrGd_Dx_1D_Px_ZJ = {""};
    final String[] TV_Zll_TrGd_Dx_2D_Px_ZJ = {""};
    final String[] TV_Zll_TrGd_3x_Fl_ZJ = {""};

    /**
     * The Bz slot follows the same rule; its value view TV_Bz_CS is the last one copied and
     * checked in getTV.
     */
    final String[] TV_Bz_ZJ = {""};

    /**
     * Sets up the screen for the cable type picked on the previous page. SecondDt.mDl_10kV must be
     * non-null when this runs, because equals is called on it; any value other than
     * "IB_YJV_10kv_Cs" leaves the spinner with no data and no listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in this class, including those in
        // getSpi and getTV, or those calls return null.
        setContentView(R.layout.activity_second_dt_dl_10kv);

        //回退键
        ImageButton btfh = findViewById(R.id.btfh);
        // onBackPressed closes this screen the same way as the system back key; query threads
        // started earlier are not stopped by it.
        btfh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();//等同于点击返回键
            }
        });

        //获取上一页面选择的电缆类型
        String mDl_10kV = SecondDt.mDl_10kV;

        //声明Spinner。ID:SP_TV_ID、SP_TV_XH两个组件来自activity_spinner_item文件
        Spinner spinner = findViewById(R.id.spinner);

        //实例化加载进度对话框提示用户操作
        get_ProgressDialog();

        //根据电缆类型加载本页面上部分Spinner组件中所需的数据
        if (mDl_10kV.equals("IB_YJV_10kv_Cs")){
            //传值到getSpi方法中
            getSpi("dl_10kv_yjv");

            //spinner监听事件
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

                // Runs for a selection in the adapter that getSpi set, whose items are the row
                // maps themselves. It recovers the row's _id from the map's text, opens a new
                // progress dialog and starts getTV; the getTV handler closes that dialog in both
                // its success and failure branches.
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //从选中项的字符串中解析出ID
                    String string_id = spinner.getItemAtPosition(position).toString();

                    //对字符串去尾去逗号输出成自己需要的数字
                    String string_id2 = string_id.substring(0,string_id.length()-1);
                    // The item text is the row map's toString, such as "{xh=A1, _id=5}". Dropping
                    // the last character gives "{xh=A1, _id=5", and the text after the last comma
                    // is " _id=5". This relies on the id being the last entry, which HashMap's
                    // hash order gives these two keys; a comma inside xh comes before it.
                    String string_id3 = string_id2.substring(string_id2.lastIndexOf(",") + 1);

                    //加载进度对话框提示用户操作
                    get_ProgressDialog();

                    // For " _id=5", split("=") gives [" _id", "5"], so index 1 is "5" and parseInt
                    // returns 5. The text after "=" must be a plain integer; anything else makes
                    // parseInt throw NumberFormatException here on the main thread, before getTV
                    // starts.
                    int id_zj = Integer.parseInt(string_id3.split("=")[1]);
                    //传值到getTV方法中
                    getTV("dl_10kv_yjv",id_zj);


                }
                // No deselection handling: the values and visibility from the last loaded record
                // stay as they are.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

    }

    //查询表中数据并加载到Spinner组件中
    public void getSpi(String dl_Table_Name){

        // Fills the spinner with the rows of dl_Table_Name. The query runs on a new thread. The
        // Handler below is created here on the main thread, because onCreate calls this method,
        // and it receives the result, with the row list carried in msg.obj.
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");

        //创建Handler对象，接收子线程的消息
        Handler handler = new Handler() {
            // A Handler made with no arguments uses the looper of the thread that made it, here
            // the main thread, so this runs where views may be changed.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                //声明Spinner。ID:SP_TV_ID、SP_TV_XH两个组件来自activity_spinner_item文件
                Spinner spinner = findViewById(R.id.spinner);

                // This method's thread only ever sends message 1, whether the query succeeded or
                // failed, so this branch handles every message it sends.
                if(msg.what == 1){
                    // The unchecked cast depends on the worker putting a List of HashMap rows in
                    // msg.obj. The adapter shows the "_id" and "xh" entries of each map in
                    // SP_TV_ID and SP_TV_XH. onItemSelected later parses the text of these same
                    // maps, so their keys must stay in step with what SecondDtDlUtils.getinfo
                    // returns.
                    List<HashMap<String,Object>>list2 = (List<HashMap<String, Object>>) msg.obj;
                    //1.将数据放到适配器里
                    SimpleAdapter sa = new SimpleAdapter(SecondDtDl10kv.this, list2,
                            R.layout.activity_spinner_item,
                            new String[]{"_id","xh"},
                            new int[]{R.id.SP_TV_ID,R.id.SP_TV_XH});

                    //2.适配器加载到Spinner组件里
                    spinner.setAdapter(sa);

                    // Closes the dialog shown by onCreate, unless a later get_ProgressDialog call
                    // has already replaced the field.
                    p_Dialog.cancel();
                }
            }
        };

        //创建子线程,实现查询结果消息的传递
        new Thread(new Runnable() {
            // The list starts empty, so when getinfo throws, the message still carries a non-null,
            // empty list and the spinner ends up with no items.
            List<HashMap<String, Object>>list = new ArrayList<HashMap<String, Object>>();

            @Override
            public void run() {

                try {
                    // On success this replaces the empty list with the rows read from
                    // dl_Table_Name; on SQLException the assignment never happens.
                    list = SecondDtDlUtils.getinfo(dl_Table_Name);
                    // Logs the list's text, which has the same map format that onItemSelected
                    // later parses to get the _id.
                    Log.d(TAG, list.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                    // Only the log and the stack trace record the failure; the handler cannot tell
                    // it apart from a table with no rows.
                    Log.d(TAG, "子线程没有执行！");
                }

                //将查询到的结果发送到handler当中去
                Message msg = Message.obtain();
                // The message is built after the try/catch, so it is sent whether getinfo returns
                // or throws SQLException, and the handler closes the dialog either way.
                msg.what = 1;                        //使用1表示查询结束
                msg.obj = list;                      //查询结果
                handler.sendMessage(msg);

            }
        }).start();

    }

    //根据所选ID查询数据并加载到多个TextView组件中
    public void getTV(String dl_Table_Name, final Integer ID){

        // Fetches one row by _id and shows it. Label views have no suffix and value views end in
        // _CS, and the handler shows or hides each pair together. Adding a field therefore needs a
        // label view, a value view, a _ZJ slot, a read in the worker, a copy line, two VISIBLE
        // lines and an empty check. These lookups run on the main thread before the worker starts.
        TextView TV_ID = (TextView)findViewById(R.id.TV_ID);                                               //ID
        TextView TV_Xh = (TextView)findViewById(R.id.TV_Xh);
        TextView TV_Jydy = (TextView)findViewById(R.id.TV_Jydy);
        TextView TV_Dxbcjm = (TextView)findViewById(R.id.TV_Dxbcjm);
        TextView TV_Jyhd = (TextView)findViewById(R.id.TV_Jyhd);
        TextView TV_Glthd = (TextView)findViewById(R.id.TV_Glthd);
        TextView TV_Gdhd = (TextView)findViewById(R.id.TV_Gdhd);
        TextView TV_Gszj = (TextView)findViewById(R.id.TV_Gszj);
        TextView TV_Hthd = (TextView)findViewById(R.id.TV_Hthd);
        TextView TV_Dljswj = (TextView)findViewById(R.id.TV_Dljswj);
        TextView TV_Dljsdz = (TextView)findViewById(R.id.TV_Dljsdz);
        TextView TV_Zxzjbj = (TextView)findViewById(R.id.TV_Zxzjbj);
        TextView TV_Jyhxmc = (TextView)findViewById(R.id.TV_Jyhxmc);
        TextView TV_Zll_Kq_Dx_1D_Sj = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_1D_Sj);
        TextView TV_Zll_Kq_Dx_2D_Sj = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_2D_Sj);
        TextView TV_Zll_Kq_Dx_1D_Px = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_1D_Px);
        TextView TV_Zll_Kq_Dx_2D_Px = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_2D_Px);
        TextView TV_Zll_Kq_3x_Fl = (TextView)findViewById(R.id.TV_Zll_Kq_3x_Fl);
        TextView TV_Zll_Tr_Dx_1D_Sj = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_1D_Sj);
        TextView TV_Zll_Tr_Dx_2D_Sj = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_2D_Sj);
        TextView TV_Zll_Tr_Dx_1D_Px = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_1D_Px);
        TextView TV_Zll_Tr_Dx_2D_Px = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_2D_Px);
        TextView TV_Zll_Tr_3x_Fl = (TextView)findViewById(R.id.TV_Zll_Tr_3x_Fl);
        TextView TV_Zll_KqGd_Dx_1D_Sj = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_1D_Sj);
        TextView TV_Zll_KqGd_Dx_2D_Sj = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_2D_Sj);
        TextView TV_Zll_KqGd_Dx_1D_Px = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_1D_Px);
        TextView TV_Zll_KqGd_Dx_2D_Px = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_2D_Px);
        TextView TV_Zll_KqGd_3x_Fl = (TextView)findViewById(R.id.TV_Zll_KqGd_3x_Fl);
        TextView TV_Zll_TrGd_Dx_1D_Sj = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_1D_Sj);
        TextView TV_Zll_TrGd_Dx_2D_Sj = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_2D_Sj);
        TextView TV_Zll_TrGd_Dx_1D_Px = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_1D_Px);
        TextView TV_Zll_TrGd_Dx_2D_Px = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_2D_Px);
        TextView TV_Zll_TrGd_3x_Fl = (TextView)findViewById(R.id.TV_Zll_TrGd_3x_Fl);

        TextView TV_Bz = (TextView)findViewById(R.id.TV_Bz);

        // The _CS views receive the values, and their text alone decides which pairs stay visible.
        TextView TV_ID_CS = (TextView)findViewById(R.id.TV_ID_CS);                                               //ID
        TextView TV_Xh_CS = (TextView)findViewById(R.id.TV_Xh_CS);
        TextView TV_Jydy_CS = (TextView)findViewById(R.id.TV_Jydy_CS);
        TextView TV_Dxbcjm_CS = (TextView)findViewById(R.id.TV_Dxbcjm_CS);
        TextView TV_Jyhd_CS = (TextView)findViewById(R.id.TV_Jyhd_CS);
        TextView TV_Glthd_CS = (TextView)findViewById(R.id.TV_Glthd_CS);
        TextView TV_Gdhd_CS = (TextView)findViewById(R.id.TV_Gdhd_CS);
        TextView TV_Gszj_CS = (TextView)findViewById(R.id.TV_Gszj_CS);
        TextView TV_Hthd_CS = (TextView)findViewById(R.id.TV_Hthd_CS);
        TextView TV_Dljswj_CS = (TextView)findViewById(R.id.TV_Dljswj_CS);
        TextView TV_Dljsdz_CS = (TextView)findViewById(R.id.TV_Dljsdz_CS);
        TextView TV_Zxzjbj_CS = (TextView)findViewById(R.id.TV_Zxzjbj_CS);
        TextView TV_Jyhxmc_CS = (TextView)findViewById(R.id.TV_Jyhxmc_CS);
        TextView TV_Zll_Kq_Dx_1D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_1D_Sj_CS);
        TextView TV_Zll_Kq_Dx_2D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_2D_Sj_CS);
        TextView TV_Zll_Kq_Dx_1D_Px_CS = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_1D_Px_CS);
        TextView TV_Zll_Kq_Dx_2D_Px_CS = (TextView)findViewById(R.id.TV_Zll_Kq_Dx_2D_Px_CS);
        TextView TV_Zll_Kq_3x_Fl_CS = (TextView)findViewById(R.id.TV_Zll_Kq_3x_Fl_CS);
        TextView TV_Zll_Tr_Dx_1D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_1D_Sj_CS);
        TextView TV_Zll_Tr_Dx_2D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_2D_Sj_CS);
        TextView TV_Zll_Tr_Dx_1D_Px_CS = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_1D_Px_CS);
        TextView TV_Zll_Tr_Dx_2D_Px_CS = (TextView)findViewById(R.id.TV_Zll_Tr_Dx_2D_Px_CS);
        TextView TV_Zll_Tr_3x_Fl_CS = (TextView)findViewById(R.id.TV_Zll_Tr_3x_Fl_CS);
        TextView TV_Zll_KqGd_Dx_1D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_1D_Sj_CS);
        TextView TV_Zll_KqGd_Dx_2D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_2D_Sj_CS);
        TextView TV_Zll_KqGd_Dx_1D_Px_CS = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_1D_Px_CS);
        TextView TV_Zll_KqGd_Dx_2D_Px_CS = (TextView)findViewById(R.id.TV_Zll_KqGd_Dx_2D_Px_CS);
        TextView TV_Zll_KqGd_3x_Fl_CS = (TextView)findViewById(R.id.TV_Zll_KqGd_3x_Fl_CS);
        TextView TV_Zll_TrGd_Dx_1D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_1D_Sj_CS);
        TextView TV_Zll_TrGd_Dx_2D_Sj_CS = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_2D_Sj_CS);
        TextView TV_Zll_TrGd_Dx_1D_Px_CS = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_1D_Px_CS);
        TextView TV_Zll_TrGd_Dx_2D_Px_CS = (TextView)findViewById(R.id.TV_Zll_TrGd_Dx_2D_Px_CS);
        TextView TV_Zll_TrGd_3x_Fl_CS = (TextView)findViewById(R.id.TV_Zll_TrGd_3x_Fl_CS);

        TextView TV_Bz_CS = (TextView)findViewById(R.id.TV_Bz_CS);

        //创建Handler对象，接收子线程的消息
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // This handler is made with no arguments on the main thread, where the spinner
                // listener calls getTV. It is the only code here that copies the slots into views,
                // so the worker never touches a view.
                super.handleMessage(msg);

                // Copies every hand-off slot into its value view. Message 0, a failed query, only
                // closes the dialog; the visibility steps below run for any message.
                if(msg.what == 1){
                    TV_ID_CS.setText(TV_ID_ZJ[0]);                                                //ID
                    TV_Xh_CS.setText(TV_Xh_ZJ[0]);
                    TV_Jydy_CS.setText(TV_Jydy_ZJ[0]);
                    TV_Dxbcjm_CS.setText(TV_Dxbcjm_ZJ[0]);
                    TV_Jyhd_CS.setText(TV_Jyhd_ZJ[0]);
                    TV_Glthd_CS.setText(TV_Glthd_ZJ[0]);
                    TV_Gdhd_CS.setText(TV_Gdhd_ZJ[0]);
                    TV_Gszj_CS.setText(TV_Gszj_ZJ[0]);
                    TV_Hthd_CS.setText(TV_Hthd_ZJ[0]);
                    TV_Dljswj_CS.setText(TV_Dljswj_ZJ[0]);
                    TV_Dljsdz_CS.setText(TV_Dljsdz_ZJ[0]);
                    TV_Zxzjbj_CS.setText(TV_Zxzjbj_ZJ[0]);
                    TV_Jyhxmc_CS.setText(TV_Jyhxmc_ZJ[0]);
                    TV_Zll_Kq_Dx_1D_Sj_CS.setText(TV_Zll_Kq_Dx_1D_Sj_ZJ[0]);
                    TV_Zll_Kq_Dx_2D_Sj_CS.setText(TV_Zll_Kq_Dx_2D_Sj_ZJ[0]);
                    TV_Zll_Kq_Dx_1D_Px_CS.setText(TV_Zll_Kq_Dx_1D_Px_ZJ[0]);
                    TV_Zll_Kq_Dx_2D_Px_CS.setText(TV_Zll_Kq_Dx_2D_Px_ZJ[0]);
                    TV_Zll_Kq_3x_Fl_CS.setText(TV_Zll_Kq_3x_Fl_ZJ[0]);
                    TV_Zll_Tr_Dx_1D_Sj_CS.setText(TV_Zll_Tr_Dx_1D_Sj_ZJ[0]);
                    TV_Zll_Tr_Dx_2D_Sj_CS.setText(TV_Zll_Tr_Dx_2D_Sj_ZJ[0]);
                    TV_Zll_Tr_Dx_1D_Px_CS.setText(TV_Zll_Tr_Dx_1D_Px_ZJ[0]);
                    TV_Zll_Tr_Dx_2D_Px_CS.setText(TV_Zll_Tr_Dx_2D_Px_ZJ[0]);
                    TV_Zll_Tr_3x_Fl_CS.setText(TV_Zll_Tr_3x_Fl_ZJ[0]);
                    TV_Zll_KqGd_Dx_1D_Sj_CS.setText(TV_Zll_KqGd_Dx_1D_Sj_ZJ[0]);
                    TV_Zll_KqGd_Dx_2D_Sj_CS.setText(TV_Zll_KqGd_Dx_2D_Sj_ZJ[0]);
                    TV_Zll_KqGd_Dx_1D_Px_CS.setText(TV_Zll_KqGd_Dx_1D_Px_ZJ[0]);
                    TV_Zll_KqGd_Dx_2D_Px_CS.setText(TV_Zll_KqGd_Dx_2D_Px_ZJ[0]);
                    TV_Zll_KqGd_3x_Fl_CS.setText(TV_Zll_KqGd_3x_Fl_ZJ[0]);
                    TV_Zll_TrGd_Dx_1D_Sj_CS.setText(TV_Zll_TrGd_Dx_1D_Sj_ZJ[0]);
                    TV_Zll_TrGd_Dx_2D_Sj_CS.setText(TV_Zll_TrGd_Dx_2D_Sj_ZJ[0]);
                    TV_Zll_TrGd_Dx_1D_Px_CS.setText(TV_Zll_TrGd_Dx_1D_Px_ZJ[0]);
                    TV_Zll_TrGd_Dx_2D_Px_CS.setText(TV_Zll_TrGd_Dx_2D_Px_ZJ[0]);
                    TV_Zll_TrGd_3x_Fl_CS.setText(TV_Zll_TrGd_3x_Fl_ZJ[0]);

                    TV_Bz_CS.setText(TV_Bz_ZJ[0]);

                    // Closed only after every value has been copied, so the dialog stays up until
                    // the new text is in place.
                    p_Dialog.cancel();
                } else {
                    // On message 0 no slot is copied, so the value views keep the text of the
                    // previously shown record, and the visibility pass below works on that text.
                    p_Dialog.cancel();
                    Toast.makeText(SecondDtDl10kv.this, "获取数据失败！", Toast.LENGTH_SHORT).show();
                }

                //取消隐藏的视图
                TV_ID.setVisibility(View.VISIBLE);                                                //ID
                // Every pair is first made VISIBLE so that a pair hidden for an earlier record
                // comes back when the new record has a value for it; without this reset, a pair
                // once hidden would stay hidden for all later selections.
                TV_Xh.setVisibility(View.VISIBLE);
                TV_Jydy.setVisibility(View.VISIBLE);
                TV_Dxbcjm.setVisibility(View.VISIBLE);
                TV_Jyhd.setVisibility(View.VISIBLE);
                TV_Glthd.setVisibility(View.VISIBLE);
                TV_Gdhd.setVisibility(View.VISIBLE);
                TV_Gszj.setVisibility(View.VISIBLE);
                TV_Hthd.setVisibility(View.VISIBLE);
                TV_Dljswj.setVisibility(View.VISIBLE);
                TV_Dljsdz.setVisibility(View.VISIBLE);
                TV_Zxzjbj.setVisibility(View.VISIBLE);
                TV_Jyhxmc.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_1D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_2D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_1D_Px.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_2D_Px.setVisibility(View.VISIBLE);
                TV_Zll_Kq_3x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_1D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_2D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_1D_Px.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_2D_Px.setVisibility(View.VISIBLE);
                TV_Zll_Tr_3x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_1D_Px.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_2D_Px.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_3x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_1D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_2D_Sj.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_1D_Px.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_2D_Px.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_3x_Fl.setVisibility(View.VISIBLE);
                TV_Bz.setVisibility(View.VISIBLE);


                //显示具体值的TextView
                TV_ID_CS.setVisibility(View.VISIBLE);                                                //ID
                // The value views are reset as well, because the empty checks below hide each
                // label and its value together.
                TV_Xh_CS.setVisibility(View.VISIBLE);
                TV_Jydy_CS.setVisibility(View.VISIBLE);
                TV_Dxbcjm_CS.setVisibility(View.VISIBLE);
                TV_Jyhd_CS.setVisibility(View.VISIBLE);
                TV_Glthd_CS.setVisibility(View.VISIBLE);
                TV_Gdhd_CS.setVisibility(View.VISIBLE);
                TV_Gszj_CS.setVisibility(View.VISIBLE);
                TV_Hthd_CS.setVisibility(View.VISIBLE);
                TV_Dljswj_CS.setVisibility(View.VISIBLE);
                TV_Dljsdz_CS.setVisibility(View.VISIBLE);
                TV_Zxzjbj_CS.setVisibility(View.VISIBLE);
                TV_Jyhxmc_CS.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_1D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_2D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_1D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_2D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_Kq_3x_Fl_CS.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_1D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_2D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_1D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_2D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_Tr_3x_Fl_CS.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_1D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_2D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_1D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_2D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_3x_Fl_CS.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_1D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_2D_Sj_CS.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_1D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_2D_Px_CS.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_3x_Fl_CS.setVisibility(View.VISIBLE);
                TV_Bz_CS.setVisibility(View.VISIBLE);

                //如果值为空则隐藏该项
                if (TV_ID_CS.getText().equals("")){
                    // A pair is hidden when its value text equals "", for example a column stored
                    // as an empty string for this row. GONE, unlike INVISIBLE, also frees the
                    // pair's space in the layout, so the remaining fields close up.
                    TV_ID.setVisibility(View.GONE);
                    TV_ID_CS.setVisibility(View.GONE);
                }
                if (TV_Xh_CS.getText().equals("")){
                    TV_Xh.setVisibility(View.GONE);
                    TV_Xh_CS.setVisibility(View.GONE);
                }
                if (TV_Jydy_CS.getText().equals("")){
                    TV_Jydy.setVisibility(View.GONE);
                    TV_Jydy_CS.setVisibility(View.GONE);
                }
                if (TV_Dxbcjm_CS.getText().equals("")){
                    TV_Dxbcjm.setVisibility(View.GONE);
                    TV_Dxbcjm_CS.setVisibility(View.GONE);
                }
                if (TV_Jyhd_CS.getText().equals("")){
                    TV_Jyhd.setVisibility(View.GONE);
                    TV_Jyhd_CS.setVisibility(View.GONE);
                }
                if (TV_Glthd_CS.getText().equals("")){
                    TV_Glthd.setVisibility(View.GONE);
                    TV_Glthd_CS.setVisibility(View.GONE);
                }
                if (TV_Gdhd_CS.getText().equals("")){
                    TV_Gdhd.setVisibility(View.GONE);
                    TV_Gdhd_CS.setVisibility(View.GONE);
                }
                if (TV_Gszj_CS.getText().equals("")){
                    TV_Gszj.setVisibility(View.GONE);
                    TV_Gszj_CS.setVisibility(View.GONE);
                }
                if (TV_Hthd_CS.getText().equals("")){
                    TV_Hthd.setVisibility(View.GONE);
                    TV_Hthd_CS.setVisibility(View.GONE);
                }
                if (TV_Dljswj_CS.getText().equals("")){
                    TV_Dljswj.setVisibility(View.GONE);
                    TV_Dljswj_CS.setVisibility(View.GONE);
                }
                if (TV_Dljsdz_CS.getText().equals("")){
                    TV_Dljsdz.setVisibility(View.GONE);
                    TV_Dljsdz_CS.setVisibility(View.GONE);
                }
                if (TV_Zxzjbj_CS.getText().equals("")){
                    TV_Zxzjbj.setVisibility(View.GONE);
                    TV_Zxzjbj_CS.setVisibility(View.GONE);
                }
                if (TV_Jyhxmc_CS.getText().equals("")){
                    TV_Jyhxmc.setVisibility(View.GONE);
                    TV_Jyhxmc_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_Dx_1D_Sj_CS.getText().equals("")){
                    TV_Zll_Kq_Dx_1D_Sj.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_1D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_Dx_2D_Sj_CS.getText().equals("")){
                    TV_Zll_Kq_Dx_2D_Sj.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_2D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_Dx_1D_Px_CS.getText().equals("")){
                    TV_Zll_Kq_Dx_1D_Px.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_1D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_Dx_2D_Px_CS.getText().equals("")){
                    TV_Zll_Kq_Dx_2D_Px.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_2D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_3x_Fl_CS.getText().equals("")){
                    TV_Zll_Kq_3x_Fl.setVisibility(View.GONE);
                    TV_Zll_Kq_3x_Fl_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_1D_Sj_CS.getText().equals("")){
                    TV_Zll_Tr_Dx_1D_Sj.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_1D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_2D_Sj_CS.getText().equals("")){
                    TV_Zll_Tr_Dx_2D_Sj.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_2D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_1D_Px_CS.getText().equals("")){
                    TV_Zll_Tr_Dx_1D_Px.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_1D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_2D_Px_CS.getText().equals("")){
                    TV_Zll_Tr_Dx_2D_Px.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_2D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_3x_Fl_CS.getText().equals("")){
                    TV_Zll_Tr_3x_Fl.setVisibility(View.GONE);
                    TV_Zll_Tr_3x_Fl_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_1D_Sj_CS.getText().equals("")){
                    TV_Zll_KqGd_Dx_1D_Sj.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_1D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_2D_Sj_CS.getText().equals("")){
                    TV_Zll_KqGd_Dx_2D_Sj.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_2D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_1D_Px_CS.getText().equals("")){
                    TV_Zll_KqGd_Dx_1D_Px.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_1D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_2D_Px_CS.getText().equals("")){
                    TV_Zll_KqGd_Dx_2D_Px.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_2D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_3x_Fl_CS.getText().equals("")){
                    TV_Zll_KqGd_3x_Fl.setVisibility(View.GONE);
                    TV_Zll_KqGd_3x_Fl_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_1D_Sj_CS.getText().equals("")){
                    TV_Zll_TrGd_Dx_1D_Sj.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_1D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_2D_Sj_CS.getText().equals("")){
                    TV_Zll_TrGd_Dx_2D_Sj.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_2D_Sj_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_1D_Px_CS.getText().equals("")){
                    TV_Zll_TrGd_Dx_1D_Px.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_1D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_2D_Px_CS.getText().equals("")){
                    TV_Zll_TrGd_Dx_2D_Px.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_2D_Px_CS.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_3x_Fl_CS.getText().equals("")){
                    TV_Zll_TrGd_3x_Fl.setVisibility(View.GONE);
                    TV_Zll_TrGd_3x_Fl_CS.setVisibility(View.GONE);
                }
                // This is the last of the checks; after it, a pair is shown exactly when its value
                // text is not empty.
                if (TV_Bz_CS.getText().equals("")){
                    TV_Bz.setVisibility(View.GONE);
                    TV_Bz_CS.setVisibility(View.GONE);
                }

            }
        };

        //创建子线程
        new Thread(new Runnable() {
            // Runs the row query off the main thread. conn, s and rs start as null so that the
            // finally block can release whatever was opened, even when getConn or createStatement
            // fails first.
            @Override
            public void run() {
                Connection conn = null;
                Statement s = null;
                ResultSet rs = null;
                try {
                    conn = JDBCUtils.getConn();
                    s = conn.createStatement();
                    // For getTV("dl_10kv_yjv", 5) this builds "select * from dl_10kv_yjv where
                    // _id=5"; the table name is used exactly as the caller passes it.
                    rs = s.executeQuery("select * from " + dl_Table_Name + " where _id=" + ID);
                    // Only the first matching row is read. If no row matches, no slot changes and
                    // message 1 is still sent, so the handler shows the previous record again, or
                    // the initial empty strings before any record has loaded.
                    if (rs.next()){

                        // Each getString reads a column by name. Under JDBC, a name the result set
                        // does not have makes getString throw SQLException; the slots before it
                        // have then already been overwritten, and message 0 is sent instead of 1.
                        TV_ID_ZJ[0] = rs.getString("_id");
                        TV_Xh_ZJ[0] = rs.getString("Xh");
                        TV_Jydy_ZJ[0] = rs.getString("Jydy");
                        TV_Dxbcjm_ZJ[0] = rs.getString("Dxbcjm");
                        TV_Jyhd_ZJ[0] = rs.getString("Jyhd");
                        TV_Glthd_ZJ[0] = rs.getString("Glthd");
                        TV_Gdhd_ZJ[0] = rs.getString("Gdhd");
                        TV_Gszj_ZJ[0] = rs.getString("Gszj");
                        TV_Hthd_ZJ[0] = rs.getString("Hthd");
                        TV_Dljswj_ZJ[0] = rs.getString("Dljswj");
                        TV_Dljsdz_ZJ[0] = rs.getString("Dljsdz");
                        TV_Zxzjbj_ZJ[0] = rs.getString("Zxzjbj");
                        TV_Jyhxmc_ZJ[0] = rs.getString("Jyhxmc");
                        TV_Zll_Kq_Dx_1D_Sj_ZJ[0] = rs.getString("Zll_Kq_Dx_1D_Sj");
                        TV_Zll_Kq_Dx_2D_Sj_ZJ[0] = rs.getString("Zll_Kq_Dx_2D_Sj");
                        TV_Zll_Kq_Dx_1D_Px_ZJ[0] = rs.getString("Zll_Kq_Dx_1D_Px");
                        TV_Zll_Kq_Dx_2D_Px_ZJ[0] = rs.getString("Zll_Kq_Dx_2D_Px");
                        TV_Zll_Kq_3x_Fl_ZJ[0] = rs.getString("Zll_Kq_3x_Fl");
                        TV_Zll_Tr_Dx_1D_Sj_ZJ[0] = rs.getString("Zll_Tr_Dx_1D_Sj");
                        TV_Zll_Tr_Dx_2D_Sj_ZJ[0] = rs.getString("Zll_Tr_Dx_2D_Sj");
                        TV_Zll_Tr_Dx_1D_Px_ZJ[0] = rs.getString("Zll_Tr_Dx_1D_Px");
                        TV_Zll_Tr_Dx_2D_Px_ZJ[0] = rs.getString("Zll_Tr_Dx_2D_Px");
                        TV_Zll_Tr_3x_Fl_ZJ[0] = rs.getString("Zll_Tr_3x_Fl");
                        TV_Zll_KqGd_Dx_1D_Sj_ZJ[0] = rs.getString("Zll_KqGd_Dx_1D_Sj");
                        TV_Zll_KqGd_Dx_2D_Sj_ZJ[0] = rs.getString("Zll_KqGd_Dx_2D_Sj");
                        TV_Zll_KqGd_Dx_1D_Px_ZJ[0] = rs.getString("Zll_KqGd_Dx_1D_Px");
                        TV_Zll_KqGd_Dx_2D_Px_ZJ[0] = rs.getString("Zll_KqGd_Dx_2D_Px");
                        TV_Zll_KqGd_3x_Fl_ZJ[0] = rs.getString("Zll_KqGd_3x_Fl");
                        TV_Zll_TrGd_Dx_1D_Sj_ZJ[0] = rs.getString("Zll_TrGd_Dx_1D_Sj");
                        TV_Zll_TrGd_Dx_2D_Sj_ZJ[0] = rs.getString("Zll_TrGd_Dx_2D_Sj");
                        TV_Zll_TrGd_Dx_1D_Px_ZJ[0] = rs.getString("Zll_TrGd_Dx_1D_Px");
                        TV_Zll_TrGd_Dx_2D_Px_ZJ[0] = rs.getString("Zll_TrGd_Dx_2D_Px");
                        TV_Zll_TrGd_3x_Fl_ZJ[0] = rs.getString("Zll_TrGd_3x_Fl");

                        TV_Bz_ZJ[0] = rs.getString("Bz");
                    }
                    // Sent only after every slot has been written, so on message 1 the handler
                    // copies values from this query.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (SQLException throwables) {
                    // Message 0 tells the handler that the query failed.
                    throwables.printStackTrace();
                    handler.sendEmptyMessage(0);
                } finally {
                    // Runs after the message is sent, on success and on failure alike, so the
                    // handler may already be updating views while the connection is being
                    // released.
                    JDBCUtils.release(conn, s, rs);
                }
            }
        }).start();
    }

    //加载进度对话框提示用户操作
    public void get_ProgressDialog(){
        // 实例化
        p_Dialog = new ProgressDialog(this);
        // 设置进度条风格，风格为旋转
        p_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 提示信息
        p_Dialog.setMessage("获取数据中...请稍后！\n加载速度取决于您的网速！");
        // 设置ProgressDialog 的进度条是否不明确
        p_Dialog.setIndeterminate(true);
        // 设置ProgressDialog 点击外部时是否可以取消
        p_Dialog.setCanceledOnTouchOutside(false);
        // 显示ProgressDialog
        p_Dialog.show();
    }
}
