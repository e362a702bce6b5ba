/*
 * Shows a spinner of entries and, for the chosen entry, a list of its parameter rows. getSpi
 * fetches the spinner's _id and xh pairs on a worker thread and posts them to a Handler on the
 * main thread, which binds them to the spinner. Each selection parses the _id out of the chosen
 * item's text and calls getLv. getLv follows the same worker-then-Handler path to fetch that id's
 * rows and bind them to the list view. Views are touched only inside the Handlers, because the
 * worker threads run off the UI thread.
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

public class SecondDtGxljx extends AppCompatActivity {
    private static final String TAG = "SecondDtGxljx提示：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_dt_gxljx);

        //以下为返回
        ImageButton button1 = findViewById(R.id.btfh);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondDtGxljx.super.onBackPressed();
            }
        });

        // getSpi only starts the load and returns at once. The listener below is therefore
        // attached before any data arrives and is in place when the adapter is set.
        getSpi();
        final Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ListView listView = findViewById(R.id.listview);
                // This parses the text of the chosen HashMap item. Example: "{xh=a, _id=7}" loses
                // the "}", splits on "," into "{xh=a" and " _id=7", then the last part on "=" into
                // " _id" and "7", so getLv gets 7. The last entry, _id for these two keys, must be
                // a plain integer.
                String spinner_string = spinner.getItemAtPosition(position).toString();
                String nrStr = spinner_string.substring(0, spinner_string.length() - 1);           //将最后的 }去掉
                String[] nrStr1 = nrStr.split(",");  //以 , 分割数组
                String[] nrStr2 = nrStr1[nrStr1.length - 1].split("=");  //再以后的 = 分割
                String spinner_id = nrStr2[1];//只要值
                // parseInt throws NumberFormatException unless the text after "=" is only digits
                // with an optional sign. That exception is not caught in this listener.
                getLv(Integer.parseInt(spinner_id));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    //获取spinner的数据：_id和xh
    public void getSpi() {
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");

        // The Handler is built on the thread that calls getSpi, here the main thread via onCreate,
        // so handleMessage runs where views may be changed.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                final Spinner spinner = findViewById(R.id.spinner);

                if (msg.what == 1) {
                    List<HashMap<String, Object>> list3 = (List<HashMap<String, Object>>) msg.obj;
                    // The keys "_id" and "xh" map by position to the two text views of each
                    // spinner row. The maps in list3 are the spinner's items, so their toString is
                    // what the selection listener parses.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(SecondDtGxljx.this, list3, R.layout.activity_spinner_item,
                            new String[]{"_id", "xh"}, new int[]{R.id.SP_TV_ID, R.id.SP_TV_XH});
                    spinner.setAdapter(simpleAdapter);

                }


            }
        };

        //创建子线程
        new Thread(new Runnable() {
            // Starts empty, so if getinfo throws, an empty list is still posted and the spinner is
            // bound with no items.
            List<HashMap<String, Object>> list1 = new ArrayList<HashMap<String, Object>>();

            @Override
            public void run() {

                try {
                    list1 = SecondDtGxljxUtils.getinfo();
                    Log.d(TAG, list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG, "子线程没有执行！");
                }

                // Message.obtain takes a Message from the shared pool. The value 1 in what is the
                // only code sent, and the only one handleMessage acts on.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = list1;
                //获得Message后将list放到message中
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * _id is the integer parsed from the spinner item. Each selection starts a new thread and
     * builds a new Handler.
     */
    public void getLv(final Integer _id) {
        Log.d(TAG, "我是，getLv()方法，当你看到我的时间代表调用我成功了！");
        // Replies are bound in the order they arrive, so after quick successive selections the
        // list shows whichever thread finished last.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                ListView listView = findViewById(R.id.listview);

                if (msg.what == 1) {
                    List<HashMap<String, Object>> list2 = (List<HashMap<String, Object>>) msg.obj;
                    // The fourteen keys map one-to-one, by position, onto the fourteen text views
                    // of a row. A key missing from a row's map leaves that view with empty text.
                    SimpleAdapter simpleAdapter1 = new SimpleAdapter(SecondDtGxljx.this, list2, R.layout.activity_second_dt_gxljx_cs_listview_item,
                            new String[]{"_id", "Xh","Bcjm","Ljg","Gjg","Jxwj","ZlDz","Edkll","Jszl","Txxs","Pzxs","70zll","80zll","Bz"}, new int[]{R.id.itemtextID,R.id.itemtextXH,
                            R.id.itemtextBcjm,R.id.itemtextLjg,R.id.itemtextGjg,R.id.itemtextJxwj,R.id.itemtextZlDz,R.id.itemtextEdkll,R.id.itemtextJszl,R.id.itemtextTxxs
                            ,R.id.itemtextPzxs,R.id.itemtext70zll,R.id.itemtext80zll,R.id.itemtextBz});
                    listView.setAdapter(simpleAdapter1);

                }


            }
        };

        //创建子线程
        new Thread(new Runnable() {
            // Same empty default as in getSpi: a failed query posts an empty list, which clears
            // the list view.
            List<HashMap<String, Object>> list1 = new ArrayList<HashMap<String, Object>>();

            @Override
            public void run() {

                try {
                    list1 = SecondDtGxljxUtils.getinfo1(_id);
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
