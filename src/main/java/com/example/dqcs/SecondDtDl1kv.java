/*
 * Loads rows from one of twelve database tables into a spinner, then shows all columns of the
 * chosen row as label/value TextView pairs. onCreate reads the static SecondDt.mDl_1kV, picks a
 * table name from it, shows a progress dialog and calls getSpi. getSpi fetches the row list on a
 * worker thread through SecondDtDlUtils.getinfo and passes it to a main-thread Handler, which
 * fills the spinner. Each selection parses a row id, shows a new dialog and calls getTV. getTV
 * queries that row over JDBC on a worker thread, stores its 33 column values in the shared
 * one-element arrays, and has a Handler copy them into the views and hide the empty ones. Every
 * load shows a dialog through get_ProgressDialog, and the Handler that ends the load cancels it
 * through the shared p_Dialog field.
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
import android.widget.SpinnerAdapter;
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
 * The 33 one-element String arrays declared below are the only channel between getTV's worker
 * thread and its Handler: the thread writes element 0 and the Handler reads it after the message
 * arrives. They start as "" and keep their last values between selections. So a query that finds
 * no row leaves the previous row's text in place, and on the first load every value row is hidden
 * because all texts are empty.
 */
public class SecondDtDl1kv extends AppCompatActivity {

    //用于控制台日志输出的标签
    private static final String TAG = "SecondDtDl1kv提示：";

    //这是那一个进度条弹窗对象
    ProgressDialog p_Dialog;

    //第一步：声明字符串数组：
    final String[]
            TV_ID_zj = {""},
            TV_XH_zj = {""},
            TV_Jyhxmc_zj = {""},
            TV_Dxbcjmj_zj = {""},
            TV_Dtwj_Zx_zj = {""},
            TV_Dtwj_Zxx_zj = {""},
            TV_Jyhd_Zx_zj = {""},
            TV_Jyhd_Zxx_zj = {""},
            TV_Ncchf_zj = {""},
            TV_Gdhd_zj = {""},
            TV_Gszj_zj = {""},
            TV_Jydy_zj = {""},
            TV_Hthd_zj = {""},
            TV_Dljswj_zj = {""},
            TV_Zjbj_zj = {""},
            TV_Dljszl_zj = {""},
            TV_Zll_Kq_Dx_Sj_zj = {""},
            TV_Zll_Kq_Dx_Px_zj = {""},
            TV_Zll_Kq_2x_Fl_zj = {""},
            TV_Zll_Kq_35x_Fl_zj = {""},
            TV_Zll_Tr_Dx_Sj_zj = {""},
            TV_Zll_Tr_Dx_Px_zj = {""},
            TV_Zll_Tr_2x_Fl_zj = {""},
            TV_Zll_Tr_35x_Fl_zj = {""},
            TV_Zll_KqGd_Dx_Sj_zj = {""},
            TV_Zll_KqGd_Dx_Px_zj = {""},
            TV_Zll_KqGd_2x_Fl_zj = {""},
            TV_Zll_KqGd_35x_Fl_zj = {""},
            TV_Zll_TrGd_Dx_Sj_zj = {""},
            TV_Zll_TrGd_Dx_Px_zj = {""},
            TV_Zll_TrGd_2x_Fl_zj = {""},
            TV_Zll_TrGd_35x_Fl_zj = {""},
            TV_Bz_zj = {""};


    //--------------------------------------------------------------------------------------OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity setup must run before the layout is set or any view is looked up.
        super.onCreate(savedInstanceState);
        // Every findViewById in this class, including the ones inside the getSpi and getTV
        // Handlers, looks in this layout. So it must be set before anything else touches the
        // views.
        setContentView(R.layout.activity_second_dt_dl_1kv);

        //返回按钮点击事件
        ImageButton btfh = findViewById(R.id.btfh);
        // The listener is attached once per activity instance, and only finishes or backs out of
        // this screen; no load in progress is stopped.
        btfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified super is needed inside the anonymous listener, where plain super
                // would refer to Object. It calls the inherited back handling on this activity.
                SecondDtDl1kv.super.onBackPressed();
            }
        });


        //第一步，获取SecondDt类中的静态变量，String字符串的值
        String mDl_1kV = SecondDt.mDl_1kV;

        //每个按钮按下的时候，应该调用的方法，有本页中的ID选择器、刷新数据的功能

        Spinner spinner = findViewById(R.id.spinner);

        // Shown before the branch chain so the spinner load has a dialog to close. getSpi's
        // Handler cancels it when the list arrives, even if the list is empty.
        get_ProgressDialog();

        // Exact, case-sensitive string matching picks one table per button id. A null mDl_1kV
        // throws NullPointerException here. A value that matches none of the twelve strings runs
        // no branch, so no spinner data or listener is set.
        if (mDl_1kV.equals("IB_YJV_1kv_Cs")) {

            // getSpi only fills the spinner; the details of a row are loaded later by the listener
            // below, once an item is selected.
            getSpi("dl_1kv_yjv");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // getItemAtPosition returns the HashMap that the SimpleAdapter in getSpi holds
                    // for position i, not the text on screen. Its toString is the text the next
                    // line takes apart.
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    // The selected item is one of the HashMaps built by SecondDtDl1kv's getSpi, so
                    // toString gives text like "{xh=x, _id=7}". Dropping the last character removes
                    // the closing brace. The text after the last "," is " _id=7", and splitting on
                    // "=" gives "7". Whatever value prints last is taken as the row id; for these
                    // two keys that is _id, so a comma inside xh does no harm. A map with one
                    // entry throws ArrayIndexOutOfBoundsException. A non-integer value makes
                    // parseInt throw NumberFormatException.
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    // Each selection makes a fresh dialog for the getTV load. getTV's Handler
                    // cancels it in both the success and failure cases.
                    get_ProgressDialog();
                    // The parsed id feeds the query in getTV. For example, "7" gives
                    // getTV("dl_1kv_yjv", 7), which runs "select * from dl_1kv_yjv where _id=7".
                    getTV("dl_1kv_yjv", Integer.parseInt(spinner_id));
                }

                // Empty on purpose of the code as written: when the selection clears, nothing
                // reloads and the last row stays on screen.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_YJV22_1kv_Cs")) {

            // The same table name must go to both getSpi and getTV in a branch, because the ids in
            // the spinner come from that table's rows.
            getSpi("dl_1kv_yjv22");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same map-to-text step as in the first branch. The id parsing that follows
                    // relies on _id being the last entry that the map's toString prints.
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    // Only the table name differs from the first branch. A parse failure in the
                    // line above throws before the dialog is created.
                    getTV("dl_1kv_yjv22", Integer.parseInt(spinner_id));
                }

                // No action when nothing is selected; the fields keep the previously loaded row.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_YJV32_1kv_Cs")) {

            // Third table. getSpi must have finished filling the spinner before any selection can
            // reach the listener registered below.
            getSpi("dl_1kv_yjv32");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    // The row id and table name always come from the same branch, so a lookup
                    // cannot mix tables.
                    getTV("dl_1kv_yjv32", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_VV_1kv_Cs")) {

            // Fourth mapping, from the button id string to table dl_1kv_vv. The listener below
            // mirrors the others apart from this name.
            getSpi("dl_1kv_vv");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    // Loads the chosen row of dl_1kv_vv; a second quick selection starts another
                    // thread and another dialog.
                    getTV("dl_1kv_vv", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_VV22_1kv_Cs")) {

            // Fifth mapping; the same pattern of spinner fill followed by per-selection row load.
            getSpi("dl_1kv_vv22");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_vv22", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_VV32_1kv_Cs")) {

            // Sixth mapping; the table name string must match an existing table, or getinfo and
            // the query in getTV fail.
            getSpi("dl_1kv_vv32");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_vv32", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (mDl_1kV.equals("IB_YJLV_1kv_Cs")) {

            // Seventh mapping. From this branch on, each listener's closing brace is followed by a
            // blank line, with no change in behavior.
            getSpi("dl_1kv_yjlv");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_yjlv", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        } else if (mDl_1kV.equals("IB_YJLV22_1kv_Cs")) {

            // Eighth mapping, to dl_1kv_yjlv22.
            getSpi("dl_1kv_yjlv22");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_yjlv22", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        } else if (mDl_1kV.equals("IB_YJLV32_1kv_Cs")) {

            // Ninth mapping, to dl_1kv_yjlv32.
            getSpi("dl_1kv_yjlv32");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_yjlv32", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        } else if (mDl_1kV.equals("IB_VLV_1kv_Cs")) {

            // Tenth mapping, to dl_1kv_vlv.
            getSpi("dl_1kv_vlv");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_vlv", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        } else if (mDl_1kV.equals("IB_VLV22_1kv_Cs")) {

            // Eleventh mapping, to dl_1kv_vlv22.
            getSpi("dl_1kv_vlv22");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_vlv22", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        } else if (mDl_1kV.equals("IB_VLV32_1kv_Cs")) {

            // Last mapping, to dl_1kv_vlv32. Any new table needs its own branch here with the same
            // name given to getSpi and getTV.
            getSpi("dl_1kv_vlv32");
            /**无返回值的画面，用于显示选择器的XH，点击选择————ID，传递数值*/
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String spinner_string = spinner.getItemAtPosition(i).toString();
                    String spinner_id = spinner_string.substring(spinner_string.lastIndexOf(",") + 1, spinner_string.length() - 1).split("=")[1];
                    get_ProgressDialog();
                    getTV("dl_1kv_vlv32", Integer.parseInt(spinner_id));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        }


    }


    //--------------------------------------------------------------------------------------getSpi数据选择器函数
    public void getSpi(String dl_Table_Name) {

        // Debug log only; it marks that a spinner load started.
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");
        // A Handler made with no Looper argument binds to the current thread's Looper. getSpi is
        // called from onCreate on the main thread, so handleMessage can touch views.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The spinner is looked up again because onCreate's local variable is not in scope
                // here. It works only while the activity's layout is still set.
                Spinner spinner = findViewById(R.id.spinner);
                // Only message code 1 is ever sent by the worker below, so this branch runs on
                // every completed load, failed or not.
                if (msg.what == 1) {
                    //获取List集合
                    List<HashMap<String, Object>> list2 = (List<HashMap<String, Object>>) msg.obj;
                    //给选择器添加自定义数据适配器
                    SpinnerAdapter spinnerAdapter = new SimpleAdapter(SecondDtDl1kv.this, list2, R.layout.activity_spinner_item,
                            new String[]{"_id", "xh",}, new int[]{R.id.SP_TV_ID, R.id.SP_TV_XH});
                    // Setting a new adapter replaces any earlier list. The SimpleAdapter binds
                    // each map's "_id" and "xh" values to SP_TV_ID and SP_TV_XH, matched by
                    // position in the two arrays.
                    spinner.setAdapter(spinnerAdapter);
                    //取消进度条弹框
                    p_Dialog.cancel();
                }

            }
        };

        // The database call runs off the main thread. The result is handed back only through the
        // Handler message, never by touching views here.
        new Thread(new Runnable() {
            // Starts as an empty list so that, if getinfo throws, the message still carries a list
            // and the spinner is filled with zero items.
            List<HashMap<String, Object>> list1 = new ArrayList<>();

            @Override
            public void run() {

                try {


                    // Replaces the empty list with the table's rows. Each row is a HashMap whose
                    // keys must include "_id" and "xh" for the adapter and for the id parsing in
                    // onCreate.
                    list1 = SecondDtDlUtils.getinfo(dl_Table_Name);
                    // Logs the whole list, which for a large table is long.
                    Log.d(TAG, list1.toString());

                } catch (SQLException e) {
                    // The failure is only logged. Execution continues to send message 1 with the
                    // empty list, so the dialog is still closed.
                    e.printStackTrace();
                    Log.d(TAG, "子线程没有执行！");
                }
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message message = Message.obtain();
                message.what = 1;
                // The list goes in obj and is cast back to List<HashMap<String, Object>> in
                // handleMessage.
                message.obj = list1;
                // Posts to the main-thread queue; handleMessage runs after the current main-thread
                // work finishes.
                handler.sendMessage(message);
            }
        }).start();
    }


    //--------------------------------------------------------------------------------------TV
    public void getTV(String dl_Table_Name, Integer bh) {

        //第二步：添加本页组件，把页面上的所有组件都写上去，TextView
        TextView xsID, TV_ID, xsXH, TV_XH, xsJyhxmc, TV_Jyhxmc, xsDxbcjmj, TV_Dxbcjmj, xsDtwj_Zx, TV_Dtwj_Zx, xsDtwj_Zxx, TV_Dtwj_Zxx, xsJyhd_Zx, TV_Jyhd_Zx, xsJyhd_Zxx, TV_Jyhd_Zxx, xsNcchf, TV_Ncchf, xsGdhd, TV_Gdhd, xsGszj, TV_Gszj, xsJydy, TV_Jydy, xsHthd, TV_Hthd, xsDljswj, TV_Dljswj, xsZjbj, TV_Zjbj, xsDljszl, TV_Dljszl, xsZll_Kq_Dx_Sj, TV_Zll_Kq_Dx_Sj, xsZll_Kq_Dx_Px, TV_Zll_Kq_Dx_Px, xsZll_Kq_2x_Fl, TV_Zll_Kq_2x_Fl, xsZll_Kq_35x_Fl, TV_Zll_Kq_35x_Fl, xsZll_Tr_Dx_Sj, TV_Zll_Tr_Dx_Sj, xsZll_Tr_Dx_Px, TV_Zll_Tr_Dx_Px, xsZll_Tr_2x_Fl, TV_Zll_Tr_2x_Fl, xsZll_Tr_35x_Fl, TV_Zll_Tr_35x_Fl, xsZll_KqGd_Dx_Sj, TV_Zll_KqGd_Dx_Sj, xsZll_KqGd_Dx_Px, TV_Zll_KqGd_Dx_Px, xsZll_KqGd_2x_Fl, TV_Zll_KqGd_2x_Fl, xsZll_KqGd_35x_Fl, TV_Zll_KqGd_35x_Fl, xsZll_TrGd_Dx_Sj, TV_Zll_TrGd_Dx_Sj, xsZll_TrGd_Dx_Px, TV_Zll_TrGd_Dx_Px, xsZll_TrGd_2x_Fl, TV_Zll_TrGd_2x_Fl, xsZll_TrGd_35x_Fl, TV_Zll_TrGd_35x_Fl, xsBz, TV_Bz;

        // Each call looks up all 66 views again, 33 label views prefixed xs and 33 value views
        // prefixed TV_. The Handler below captures these locals.
        xsID = findViewById(R.id.xsID);
        TV_ID = findViewById(R.id.TV_ID);

        xsXH = findViewById(R.id.xsXH);
        TV_XH = findViewById(R.id.TV_XH);

        xsJyhxmc = findViewById(R.id.xsJyhxmc);
        TV_Jyhxmc = findViewById(R.id.TV_Jyhxmc);

        xsDxbcjmj = findViewById(R.id.xsDxbcjmj);
        TV_Dxbcjmj = findViewById(R.id.TV_Dxbcjmj);

        xsDtwj_Zx = findViewById(R.id.xsDtwj_Zx);
        TV_Dtwj_Zx = findViewById(R.id.TV_Dtwj_Zx);

        xsDtwj_Zxx = findViewById(R.id.xsDtwj_Zxx);
        TV_Dtwj_Zxx = findViewById(R.id.TV_Dtwj_Zxx);

        xsJyhd_Zx = findViewById(R.id.xsJyhd_Zx);
        TV_Jyhd_Zx = findViewById(R.id.TV_Jyhd_Zx);

        xsJyhd_Zxx = findViewById(R.id.xsJyhd_Zxx);
        TV_Jyhd_Zxx = findViewById(R.id.TV_Jyhd_Zxx);

        xsNcchf = findViewById(R.id.xsNcchf);
        TV_Ncchf = findViewById(R.id.TV_Ncchf);

        xsGdhd = findViewById(R.id.xsGdhd);
        TV_Gdhd = findViewById(R.id.TV_Gdhd);

        xsGszj = findViewById(R.id.xsGszj);
        TV_Gszj = findViewById(R.id.TV_Gszj);

        xsJydy = findViewById(R.id.xsJydy);
        TV_Jydy = findViewById(R.id.TV_Jydy);

        xsHthd = findViewById(R.id.xsHthd);
        TV_Hthd = findViewById(R.id.TV_Hthd);

        xsDljswj = findViewById(R.id.xsDljswj);
        TV_Dljswj = findViewById(R.id.TV_Dljswj);

        xsZjbj = findViewById(R.id.xsZjbj);
        TV_Zjbj = findViewById(R.id.TV_Zjbj);

        xsDljszl = findViewById(R.id.xsDljszl);
        TV_Dljszl = findViewById(R.id.TV_Dljszl);

        xsZll_Kq_Dx_Sj = findViewById(R.id.xsZll_Kq_Dx_Sj);
        TV_Zll_Kq_Dx_Sj = findViewById(R.id.TV_Zll_Kq_Dx_Sj);

        xsZll_Kq_Dx_Px = findViewById(R.id.xsZll_Kq_Dx_Px);
        TV_Zll_Kq_Dx_Px = findViewById(R.id.TV_Zll_Kq_Dx_Px);

        xsZll_Kq_2x_Fl = findViewById(R.id.xsZll_Kq_2x_Fl);
        TV_Zll_Kq_2x_Fl = findViewById(R.id.TV_Zll_Kq_2x_Fl);

        xsZll_Kq_35x_Fl = findViewById(R.id.xsZll_Kq_35x_Fl);
        TV_Zll_Kq_35x_Fl = findViewById(R.id.TV_Zll_Kq_35x_Fl);

        xsZll_Tr_Dx_Sj = findViewById(R.id.xsZll_Tr_Dx_Sj);
        TV_Zll_Tr_Dx_Sj = findViewById(R.id.TV_Zll_Tr_Dx_Sj);

        xsZll_Tr_Dx_Px = findViewById(R.id.xsZll_Tr_Dx_Px);
        TV_Zll_Tr_Dx_Px = findViewById(R.id.TV_Zll_Tr_Dx_Px);

        xsZll_Tr_2x_Fl = findViewById(R.id.xsZll_Tr_2x_Fl);
        TV_Zll_Tr_2x_Fl = findViewById(R.id.TV_Zll_Tr_2x_Fl);

        xsZll_Tr_35x_Fl = findViewById(R.id.xsZll_Tr_35x_Fl);
        TV_Zll_Tr_35x_Fl = findViewById(R.id.TV_Zll_Tr_35x_Fl);

        xsZll_KqGd_Dx_Sj = findViewById(R.id.xsZll_KqGd_Dx_Sj);
        TV_Zll_KqGd_Dx_Sj = findViewById(R.id.TV_Zll_KqGd_Dx_Sj);

        xsZll_KqGd_Dx_Px = findViewById(R.id.xsZll_KqGd_Dx_Px);
        TV_Zll_KqGd_Dx_Px = findViewById(R.id.TV_Zll_KqGd_Dx_Px);

        xsZll_KqGd_2x_Fl = findViewById(R.id.xsZll_KqGd_2x_Fl);
        TV_Zll_KqGd_2x_Fl = findViewById(R.id.TV_Zll_KqGd_2x_Fl);

        xsZll_KqGd_35x_Fl = findViewById(R.id.xsZll_KqGd_35x_Fl);
        TV_Zll_KqGd_35x_Fl = findViewById(R.id.TV_Zll_KqGd_35x_Fl);

        xsZll_TrGd_Dx_Sj = findViewById(R.id.xsZll_TrGd_Dx_Sj);
        TV_Zll_TrGd_Dx_Sj = findViewById(R.id.TV_Zll_TrGd_Dx_Sj);

        xsZll_TrGd_Dx_Px = findViewById(R.id.xsZll_TrGd_Dx_Px);
        TV_Zll_TrGd_Dx_Px = findViewById(R.id.TV_Zll_TrGd_Dx_Px);

        xsZll_TrGd_2x_Fl = findViewById(R.id.xsZll_TrGd_2x_Fl);
        TV_Zll_TrGd_2x_Fl = findViewById(R.id.TV_Zll_TrGd_2x_Fl);

        xsZll_TrGd_35x_Fl = findViewById(R.id.xsZll_TrGd_35x_Fl);
        TV_Zll_TrGd_35x_Fl = findViewById(R.id.TV_Zll_TrGd_35x_Fl);

        // The xsBz/TV_Bz pair is the last of the 33. Adding a column means adding a pair here, an
        // array field, a getString line, a setText line, a VISIBLE reset and an empty check.
        xsBz = findViewById(R.id.xsBz);
        TV_Bz = findViewById(R.id.TV_Bz);

        //-----------------------------------------------------------------------------------------------------------getTextView------------------------
        Handler handler = new Handler() {
            // Runs on the main thread, because getTV is called from onCreate's listeners, so the
            // setText and visibility calls below are allowed.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Code 1 means the query ran, even if it found no row. Code 0 is sent only from
                // the SQLException handler.
                if (msg.what == 1) {

                    //第三步：添加本页组件，添加数据，在handler里
                    TV_ID.setText(TV_ID_zj[0]);
                    // Each setText reads element 0 as the worker thread left it. With no matching
                    // row, these still hold the previous load's values.
                    TV_XH.setText(TV_XH_zj[0]);
                    TV_Jyhxmc.setText(TV_Jyhxmc_zj[0]);
                    TV_Dxbcjmj.setText(TV_Dxbcjmj_zj[0]);
                    TV_Dtwj_Zx.setText(TV_Dtwj_Zx_zj[0]);
                    TV_Dtwj_Zxx.setText(TV_Dtwj_Zxx_zj[0]);
                    TV_Jyhd_Zx.setText(TV_Jyhd_Zx_zj[0]);
                    TV_Jyhd_Zxx.setText(TV_Jyhd_Zxx_zj[0]);
                    TV_Ncchf.setText(TV_Ncchf_zj[0]);
                    TV_Gdhd.setText(TV_Gdhd_zj[0]);
                    TV_Gszj.setText(TV_Gszj_zj[0]);
                    TV_Jydy.setText(TV_Jydy_zj[0]);
                    TV_Hthd.setText(TV_Hthd_zj[0]);
                    TV_Dljswj.setText(TV_Dljswj_zj[0]);
                    TV_Zjbj.setText(TV_Zjbj_zj[0]);
                    TV_Dljszl.setText(TV_Dljszl_zj[0]);
                    TV_Zll_Kq_Dx_Sj.setText(TV_Zll_Kq_Dx_Sj_zj[0]);
                    TV_Zll_Kq_Dx_Px.setText(TV_Zll_Kq_Dx_Px_zj[0]);
                    TV_Zll_Kq_2x_Fl.setText(TV_Zll_Kq_2x_Fl_zj[0]);
                    TV_Zll_Kq_35x_Fl.setText(TV_Zll_Kq_35x_Fl_zj[0]);
                    TV_Zll_Tr_Dx_Sj.setText(TV_Zll_Tr_Dx_Sj_zj[0]);
                    TV_Zll_Tr_Dx_Px.setText(TV_Zll_Tr_Dx_Px_zj[0]);
                    TV_Zll_Tr_2x_Fl.setText(TV_Zll_Tr_2x_Fl_zj[0]);
                    TV_Zll_Tr_35x_Fl.setText(TV_Zll_Tr_35x_Fl_zj[0]);
                    TV_Zll_KqGd_Dx_Sj.setText(TV_Zll_KqGd_Dx_Sj_zj[0]);
                    TV_Zll_KqGd_Dx_Px.setText(TV_Zll_KqGd_Dx_Px_zj[0]);
                    TV_Zll_KqGd_2x_Fl.setText(TV_Zll_KqGd_2x_Fl_zj[0]);
                    TV_Zll_KqGd_35x_Fl.setText(TV_Zll_KqGd_35x_Fl_zj[0]);
                    TV_Zll_TrGd_Dx_Sj.setText(TV_Zll_TrGd_Dx_Sj_zj[0]);
                    TV_Zll_TrGd_Dx_Px.setText(TV_Zll_TrGd_Dx_Px_zj[0]);
                    TV_Zll_TrGd_2x_Fl.setText(TV_Zll_TrGd_2x_Fl_zj[0]);
                    TV_Zll_TrGd_35x_Fl.setText(TV_Zll_TrGd_35x_Fl_zj[0]);
                    TV_Bz.setText(TV_Bz_zj[0]);

                    // Closes the dialog made just before this getTV call, which is the one
                    // p_Dialog points to unless another load has started since.
                    p_Dialog.cancel();

                } else {
                    // The failure path closes the dialog and shows a short toast. The TextViews
                    // keep whatever text they already had.
                    p_Dialog.cancel();
                    // The toast text tells the user that getting the data failed.
                    Toast.makeText(SecondDtDl1kv.this, "获取数据失败！", Toast.LENGTH_SHORT).show();
                }

                // All 66 views are reset to VISIBLE first, because a previous selection may have
                // hidden pairs that now have values. Without this reset, a pair hidden once would
                // never reappear.
                xsID.setVisibility(View.VISIBLE);
                TV_ID.setVisibility(View.VISIBLE);
                xsXH.setVisibility(View.VISIBLE);
                TV_XH.setVisibility(View.VISIBLE);
                xsJyhxmc.setVisibility(View.VISIBLE);
                TV_Jyhxmc.setVisibility(View.VISIBLE);
                xsDxbcjmj.setVisibility(View.VISIBLE);
                TV_Dxbcjmj.setVisibility(View.VISIBLE);
                xsDtwj_Zx.setVisibility(View.VISIBLE);
                TV_Dtwj_Zx.setVisibility(View.VISIBLE);
                xsDtwj_Zxx.setVisibility(View.VISIBLE);
                TV_Dtwj_Zxx.setVisibility(View.VISIBLE);
                xsJyhd_Zx.setVisibility(View.VISIBLE);
                TV_Jyhd_Zx.setVisibility(View.VISIBLE);
                xsJyhd_Zxx.setVisibility(View.VISIBLE);
                TV_Jyhd_Zxx.setVisibility(View.VISIBLE);
                xsNcchf.setVisibility(View.VISIBLE);
                TV_Ncchf.setVisibility(View.VISIBLE);
                xsGdhd.setVisibility(View.VISIBLE);
                TV_Gdhd.setVisibility(View.VISIBLE);
                xsGszj.setVisibility(View.VISIBLE);
                TV_Gszj.setVisibility(View.VISIBLE);
                xsJydy.setVisibility(View.VISIBLE);
                TV_Jydy.setVisibility(View.VISIBLE);
                xsHthd.setVisibility(View.VISIBLE);
                TV_Hthd.setVisibility(View.VISIBLE);
                xsDljswj.setVisibility(View.VISIBLE);
                TV_Dljswj.setVisibility(View.VISIBLE);
                xsZjbj.setVisibility(View.VISIBLE);
                TV_Zjbj.setVisibility(View.VISIBLE);
                xsDljszl.setVisibility(View.VISIBLE);
                TV_Dljszl.setVisibility(View.VISIBLE);
                xsZll_Kq_Dx_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_Sj.setVisibility(View.VISIBLE);
                xsZll_Kq_Dx_Px.setVisibility(View.VISIBLE);
                TV_Zll_Kq_Dx_Px.setVisibility(View.VISIBLE);
                xsZll_Kq_2x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_Kq_2x_Fl.setVisibility(View.VISIBLE);
                xsZll_Kq_35x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_Kq_35x_Fl.setVisibility(View.VISIBLE);
                xsZll_Tr_Dx_Sj.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_Sj.setVisibility(View.VISIBLE);
                xsZll_Tr_Dx_Px.setVisibility(View.VISIBLE);
                TV_Zll_Tr_Dx_Px.setVisibility(View.VISIBLE);
                xsZll_Tr_2x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_Tr_2x_Fl.setVisibility(View.VISIBLE);
                xsZll_Tr_35x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_Tr_35x_Fl.setVisibility(View.VISIBLE);
                xsZll_KqGd_Dx_Sj.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_Sj.setVisibility(View.VISIBLE);
                xsZll_KqGd_Dx_Px.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_Dx_Px.setVisibility(View.VISIBLE);
                xsZll_KqGd_2x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_2x_Fl.setVisibility(View.VISIBLE);
                xsZll_KqGd_35x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_KqGd_35x_Fl.setVisibility(View.VISIBLE);
                xsZll_TrGd_Dx_Sj.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_Sj.setVisibility(View.VISIBLE);
                xsZll_TrGd_Dx_Px.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_Dx_Px.setVisibility(View.VISIBLE);
                xsZll_TrGd_2x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_2x_Fl.setVisibility(View.VISIBLE);
                xsZll_TrGd_35x_Fl.setVisibility(View.VISIBLE);
                TV_Zll_TrGd_35x_Fl.setVisibility(View.VISIBLE);
                xsBz.setVisibility(View.VISIBLE);
                TV_Bz.setVisibility(View.VISIBLE);

                //第四步：添加本页组件，内容是否为空，本页面的什么TV为空，就隐藏什么吧，
                if (TV_ID.getText().equals("")) {
                    // The label is hidden with its value, so no heading is left without data. GONE
                    // also removes the space the pair took in the layout.
                    xsID.setVisibility(View.GONE);
                    TV_ID.setVisibility(View.GONE);
                }
                if (TV_XH.getText().equals("")) {
                    // Same rule for the XH pair: an empty value hides both views.
                    xsXH.setVisibility(View.GONE);
                    TV_XH.setVisibility(View.GONE);
                }
                if (TV_Jyhxmc.getText().equals("")) {
                    xsJyhxmc.setVisibility(View.GONE);
                    TV_Jyhxmc.setVisibility(View.GONE);
                }
                if (TV_Dxbcjmj.getText().equals("")) {
                    xsDxbcjmj.setVisibility(View.GONE);
                    TV_Dxbcjmj.setVisibility(View.GONE);
                }
                if (TV_Dtwj_Zx.getText().equals("")) {
                    xsDtwj_Zx.setVisibility(View.GONE);
                    TV_Dtwj_Zx.setVisibility(View.GONE);
                }
                if (TV_Dtwj_Zxx.getText().equals("")) {
                    xsDtwj_Zxx.setVisibility(View.GONE);
                    TV_Dtwj_Zxx.setVisibility(View.GONE);
                }
                if (TV_Jyhd_Zx.getText().equals("")) {
                    xsJyhd_Zx.setVisibility(View.GONE);
                    TV_Jyhd_Zx.setVisibility(View.GONE);
                }
                if (TV_Jyhd_Zxx.getText().equals("")) {
                    xsJyhd_Zxx.setVisibility(View.GONE);
                    TV_Jyhd_Zxx.setVisibility(View.GONE);
                }
                if (TV_Ncchf.getText().equals("")) {
                    xsNcchf.setVisibility(View.GONE);
                    TV_Ncchf.setVisibility(View.GONE);
                }
                if (TV_Gdhd.getText().equals("")) {
                    xsGdhd.setVisibility(View.GONE);
                    TV_Gdhd.setVisibility(View.GONE);
                }
                if (TV_Gszj.getText().equals("")) {
                    xsGszj.setVisibility(View.GONE);
                    TV_Gszj.setVisibility(View.GONE);
                }
                if (TV_Jydy.getText().equals("")) {
                    xsJydy.setVisibility(View.GONE);
                    TV_Jydy.setVisibility(View.GONE);
                }
                if (TV_Hthd.getText().equals("")) {
                    xsHthd.setVisibility(View.GONE);
                    TV_Hthd.setVisibility(View.GONE);
                }
                if (TV_Dljswj.getText().equals("")) {
                    xsDljswj.setVisibility(View.GONE);
                    TV_Dljswj.setVisibility(View.GONE);
                }
                if (TV_Zjbj.getText().equals("")) {
                    xsZjbj.setVisibility(View.GONE);
                    TV_Zjbj.setVisibility(View.GONE);
                }
                if (TV_Dljszl.getText().equals("")) {
                    xsDljszl.setVisibility(View.GONE);
                    TV_Dljszl.setVisibility(View.GONE);
                }
                // The same empty check repeats for every pair, up to TV_Bz.
                if (TV_Zll_Kq_Dx_Sj.getText().equals("")) {
                    xsZll_Kq_Dx_Sj.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_Sj.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_Dx_Px.getText().equals("")) {
                    xsZll_Kq_Dx_Px.setVisibility(View.GONE);
                    TV_Zll_Kq_Dx_Px.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_2x_Fl.getText().equals("")) {
                    xsZll_Kq_2x_Fl.setVisibility(View.GONE);
                    TV_Zll_Kq_2x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_Kq_35x_Fl.getText().equals("")) {
                    xsZll_Kq_35x_Fl.setVisibility(View.GONE);
                    TV_Zll_Kq_35x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_Sj.getText().equals("")) {
                    xsZll_Tr_Dx_Sj.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_Sj.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_Dx_Px.getText().equals("")) {
                    xsZll_Tr_Dx_Px.setVisibility(View.GONE);
                    TV_Zll_Tr_Dx_Px.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_2x_Fl.getText().equals("")) {
                    xsZll_Tr_2x_Fl.setVisibility(View.GONE);
                    TV_Zll_Tr_2x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_Tr_35x_Fl.getText().equals("")) {
                    xsZll_Tr_35x_Fl.setVisibility(View.GONE);
                    TV_Zll_Tr_35x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_Sj.getText().equals("")) {
                    xsZll_KqGd_Dx_Sj.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_Sj.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_Dx_Px.getText().equals("")) {
                    xsZll_KqGd_Dx_Px.setVisibility(View.GONE);
                    TV_Zll_KqGd_Dx_Px.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_2x_Fl.getText().equals("")) {
                    xsZll_KqGd_2x_Fl.setVisibility(View.GONE);
                    TV_Zll_KqGd_2x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_KqGd_35x_Fl.getText().equals("")) {
                    xsZll_KqGd_35x_Fl.setVisibility(View.GONE);
                    TV_Zll_KqGd_35x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_Sj.getText().equals("")) {
                    xsZll_TrGd_Dx_Sj.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_Sj.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_Dx_Px.getText().equals("")) {
                    xsZll_TrGd_Dx_Px.setVisibility(View.GONE);
                    TV_Zll_TrGd_Dx_Px.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_2x_Fl.getText().equals("")) {
                    xsZll_TrGd_2x_Fl.setVisibility(View.GONE);
                    TV_Zll_TrGd_2x_Fl.setVisibility(View.GONE);
                }
                if (TV_Zll_TrGd_35x_Fl.getText().equals("")) {
                    xsZll_TrGd_35x_Fl.setVisibility(View.GONE);
                    TV_Zll_TrGd_35x_Fl.setVisibility(View.GONE);
                }
                // Last check. After it, only pairs whose value text is not empty are shown.
                if (TV_Bz.getText().equals("")) {
                    xsBz.setVisibility(View.GONE);
                    TV_Bz.setVisibility(View.GONE);
                }
            }
        };
        // The JDBC work runs on its own thread. Two quick selections can run two threads that
        // write the same arrays, and whichever finishes last sets the values both Handlers show.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All three start as null so the finally block can release whatever was opened
                // before a failure.
                Connection connection = null;
                Statement statement = null;
                ResultSet resultSet = null;
                try {
                    // A connection is taken for each call and released in the finally block below.
                    connection = JDBCUtils.getConn();
                    statement = connection.createStatement();
                    // Builds the statement by joining strings. For table dl_1kv_vv and id 12, the
                    // text is "select * from dl_1kv_vv where _id=12".
                    resultSet = statement.executeQuery("select * from " + dl_Table_Name + " where _id=" + bh);
                    // Only the first row is read. An id with no row skips the whole block and
                    // leaves the arrays unchanged.
                    if (resultSet.next()) {

                        //读取查询结果，存入字符串数组
                        TV_ID_zj[0] = resultSet.getString("_id");
                        // The column names must match the table's columns. getString throws
                        // SQLException for an unknown column, which is caught below.
                        TV_XH_zj[0] = resultSet.getString("Xh");
                        TV_Jyhxmc_zj[0] = resultSet.getString("Jyhxmc");
                        TV_Dxbcjmj_zj[0] = resultSet.getString("Dxbcjmj");
                        TV_Dtwj_Zx_zj[0] = resultSet.getString("Dtwj_Zx");
                        TV_Dtwj_Zxx_zj[0] = resultSet.getString("Dtwj_Zxx");
                        TV_Jyhd_Zx_zj[0] = resultSet.getString("Jyhd_Zx");
                        TV_Jyhd_Zxx_zj[0] = resultSet.getString("Jyhd_Zxx");
                        TV_Ncchf_zj[0] = resultSet.getString("Ncchf");
                        TV_Gdhd_zj[0] = resultSet.getString("Gdhd");
                        TV_Gszj_zj[0] = resultSet.getString("Gszj");
                        TV_Jydy_zj[0] = resultSet.getString("Jydy");
                        TV_Hthd_zj[0] = resultSet.getString("Hthd");
                        TV_Dljswj_zj[0] = resultSet.getString("Dljswj");
                        TV_Zjbj_zj[0] = resultSet.getString("Zjbj");
                        TV_Dljszl_zj[0] = resultSet.getString("Dljszl");
                        TV_Zll_Kq_Dx_Sj_zj[0] = resultSet.getString("Zll_Kq_Dx_Sj");
                        TV_Zll_Kq_Dx_Px_zj[0] = resultSet.getString("Zll_Kq_Dx_Px");
                        TV_Zll_Kq_2x_Fl_zj[0] = resultSet.getString("Zll_Kq_2x_Fl");
                        TV_Zll_Kq_35x_Fl_zj[0] = resultSet.getString("Zll_Kq_35x_Fl");
                        TV_Zll_Tr_Dx_Sj_zj[0] = resultSet.getString("Zll_Tr_Dx_Sj");
                        TV_Zll_Tr_Dx_Px_zj[0] = resultSet.getString("Zll_Tr_Dx_Px");
                        TV_Zll_Tr_2x_Fl_zj[0] = resultSet.getString("Zll_Tr_2x_Fl");
                        TV_Zll_Tr_35x_Fl_zj[0] = resultSet.getString("Zll_Tr_35x_Fl");
                        TV_Zll_KqGd_Dx_Sj_zj[0] = resultSet.getString("Zll_KqGd_Dx_Sj");
                        TV_Zll_KqGd_Dx_Px_zj[0] = resultSet.getString("Zll_KqGd_Dx_Px");
                        TV_Zll_KqGd_2x_Fl_zj[0] = resultSet.getString("Zll_KqGd_2x_Fl");
                        TV_Zll_KqGd_35x_Fl_zj[0] = resultSet.getString("Zll_KqGd_35x_Fl");
                        TV_Zll_TrGd_Dx_Sj_zj[0] = resultSet.getString("Zll_TrGd_Dx_Sj");
                        TV_Zll_TrGd_Dx_Px_zj[0] = resultSet.getString("Zll_TrGd_Dx_Px");
                        TV_Zll_TrGd_2x_Fl_zj[0] = resultSet.getString("Zll_TrGd_2x_Fl");
                        TV_Zll_TrGd_35x_Fl_zj[0] = resultSet.getString("Zll_TrGd_35x_Fl");
                        TV_Bz_zj[0] = resultSet.getString("Bz");

                    }

                    // Sent after the row is read or skipped, so the Handler shows the arrays in
                    // either case.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (SQLException e) {
                    // Message 0 tells the handler that the lookup failed.
                    e.printStackTrace();
                    // sendEmptyMessage(0) carries no data; the Handler uses only its what code.
                    handler.sendEmptyMessage(0);
                } finally {
                    // Runs on both success and failure, after the message is posted, so the
                    // Handler may already be running while resources are released.
                    JDBCUtils.release(connection, statement, resultSet);
                }


            }
        }).start();

    }


    //--------------------------------------------------------------------------------------自定义方法：进度条
    //    使用前，应把ProgressDialog p_Dialog作为一个类的成员变量添加上
    public void get_ProgressDialog() {
        // Each call makes a new dialog and overwrites p_Dialog. A later cancel() closes only the
        // dialog created most recently, not earlier ones.
        p_Dialog = new ProgressDialog(this);
        // A spinning indicator, since no progress value is ever set.
        p_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        p_Dialog.setMessage("获取数据中...请稍后！\n加载速度取决于您的网速！");
        // Indeterminate mode matches the spinner style, because the load length is unknown.
        p_Dialog.setIndeterminate(true);
        // A tap outside does not close the dialog; only cancel() from a Handler or the back key
        // can.
        p_Dialog.setCanceledOnTouchOutside(false);
        // Must be called on the main thread. Every caller here runs on it: onCreate and the
        // spinner listeners.
        p_Dialog.show();
    }

}
