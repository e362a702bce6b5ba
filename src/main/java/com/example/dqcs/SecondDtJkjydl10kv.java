/*
 * Lets the user pick an entry from a spinner and then shows that entry's full row of cable data in
 * a list view. getSpi loads the spinner's _id and xh pairs through SecondDtJkjydl10kvUtils.getinfo
 * on a worker thread and hands them to a main-thread Handler that sets the spinner adapter. A
 * selection recovers the _id from the chosen map's text and passes it to getLv. getLv repeats the
 * worker-then-Handler path with getinfo1 and binds the result to the list view. Both paths send
 * their list in a Message whose what is 1.
 */
package com.example.dqcs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondDtJkjydl10kv extends AppCompatActivity {
    private static final String TAG = "SecondDtJkjydl10kv提示：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_dt_jkjydl10kv);

        //以下为返回
        ImageButton button1 = findViewById(R.id.btfh);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondDtJkjydl10kv.super.onBackPressed();
            }
        });

        // The load is asynchronous, so the spinner has no adapter yet when the listener is
        // attached below.
        getSpi();
        final Spinner spinner = findViewById(R.id.spinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This parses the chosen HashMap item's text. Example: "{xh=a, _id=7}" becomes
                // "{xh=a, _id=7", then its last comma part " _id=7", then "7", and getLv receives
                // 7. The last entry, _id for these two keys, must hold a plain integer.
                String spinner_string = spinner.getItemAtPosition(position).toString();
                String nrStr = spinner_string.substring(0, spinner_string.length() - 1);           //将最后的 }去掉
                String[] nrStr1 = nrStr.split(",");  //以 , 分割数组
                String[] nrStr2 = nrStr1[nrStr1.length - 1].split("=");  //再以后的 = 分割
                String spinner_id = nrStr2[1];//只要值

                // An _id value that is not a plain integer makes parseInt throw here, on the main
                // thread, with no handler for it.
                getLv(Integer.parseInt(spinner_id));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void getSpi() {
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");

        // Created on the main thread during onCreate, so its handleMessage may set the spinner
        // adapter safely.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                final Spinner spinner = findViewById(R.id.spinner);

                if (msg.what == 1) {
                    List<HashMap<String, Object>> list3 = (List<HashMap<String, Object>>) msg.obj;
                    // Only "_id" and "xh" are shown, and they match the two keys getinfo puts into
                    // each map.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(SecondDtJkjydl10kv.this, list3, R.layout.activity_spinner_item,
                            new String[]{"_id", "xh"}, new int[]{R.id.SP_TV_ID, R.id.SP_TV_XH});
                    spinner.setAdapter(simpleAdapter);

                }


            }
        };

        //创建子线程
        new Thread(new Runnable() {
            // If getinfo throws, this empty list is what gets posted, leaving the spinner without
            // items.
            List<HashMap<String, Object>> list1 = new ArrayList<HashMap<String, Object>>();

            @Override
            public void run() {

                try {
                    list1 = SecondDtJkjydl10kvUtils.getinfo();
                    Log.d(TAG, list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG, "子线程没有执行！");
                }

                // A pooled Message carries the list. what is always 1 here, matching the single
                // case handleMessage checks.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = list1;
                //获得Message后将list放到message中
                handler.sendMessage(message);
            }
        }).start();

    }

    public void getLv(final Integer _id) {
        Log.d(TAG, "我是，getLv()方法，当你看到我的时间代表调用我成功了！");
        // A new Handler and thread are made per selection. Each reply replaces the list adapter
        // whenever it arrives.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                ListView listView = findViewById(R.id.listview);

                if (msg.what == 1) {
                    List<HashMap<String, Object>> list2 = (List<HashMap<String, Object>>) msg.obj;
                    // The sixteen keys must equal, case for case, the map keys written by
                    // getinfo1, e.g. "Xh" with a capital but "bcjm" in lower case. They pair by
                    // position with the sixteen view ids, and the trailing comma inside the array
                    // is legal Java.
                    SimpleAdapter simpleAdapter1 = new SimpleAdapter(SecondDtJkjydl10kv.this, list2,
                            R.layout.activity_second_dt_jkjydl10kv_cs_listview_item, new String[]{"_id", "Xh","bcjm","dtjywj","dtpb","jyhd","ckwj","dtzddz20","jsldl",
                            "ckzl","jyhxmc","zll_tx_bstyfs","zll_lv_bstyfs","zll_tx_styfs","zll_lv_styfs","bz",}, new int[]{R.id.TvIdcs,R.id.TvXhCs,R.id.TvBcjmCs,R.id.TvDtjywjCs,
                            R.id.TvDtpbCs,R.id.TvJyhdCs,R.id.TvCkwjCs,R.id.TvDtzddz20Cs,R.id.TvJsldlCs,R.id.TvCkzlCs
                            ,R.id.TvJyhxmcCs,R.id.TvZll_tx_bstyfsCs,R.id.TvZll_lv_bstyfsCs,R.id.TVZll_tx_styfsCs,R.id.TVZll_lv_styfsCs,R.id.TVBzCs});
                    listView.setAdapter(simpleAdapter1);

                }


            }
        };

        //创建子线程
        new Thread(new Runnable() {
            // An empty default, so a failed query still posts a list and the view is bound with no
            // rows.
            List<HashMap<String, Object>> list1 = new ArrayList<HashMap<String, Object>>();

            @Override
            public void run() {

                try {
                    list1 = SecondDtJkjydl10kvUtils.getinfo1(_id);
                    Log.d(TAG, list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG, "子线程没有执行！");
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = list1;
                //获得Message后将list放到message中
                handler.sendMessage(message);
            }
        }).start();
    }

}
