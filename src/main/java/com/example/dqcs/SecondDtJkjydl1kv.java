/*
 * Shows rows of the table jkjydl1kvcs in two steps: a spinner listing each row's _id and xh, then
 * a list view with every column of the chosen row. getSpi and getLv each run a query from
 * SecondDtJkjydl1kvUtils on a new thread. The rows come back in a Message to a Handler made on the
 * UI thread, and that Handler binds them through a SimpleAdapter. Picking a spinner item parses
 * its _id back out of the item's text and passes it to getLv, so no details can load until getSpi
 * has filled the spinner.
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

public class SecondDtJkjydl1kv extends AppCompatActivity {

    private static final String TAG = "SecondDtJkjydl1kv提示：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_dt_jkjydl1kv);

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity's default back handling, which closes this screen.
                SecondDtJkjydl1kv.super.onBackPressed();
            }
        });

        // The rows reach the Handler only after onCreate returns. The selection listener set below
        // is therefore already in place when the spinner gets its adapter.
        getSpi();

        final Spinner spinner = findViewById(R.id.spinner);
        // A Spinner reports its initial selection once an adapter is set, so the first row's
        // details load without a tap. Each later pick reloads the list.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each item is the row's HashMap, so toString gives text such as {xh=A1, _id=7}.
                String spinner_string = spinner.getItemAtPosition(i).toString();
                String spinner_string1 = spinner_string.substring(0,spinner_string.length() -1);//去掉最后1个字符"}"
                // The split gives ["{xh=A1", " _id=7"], and the last part is used. This relies on
                // _id being printed last, as HashMap's hash order gives these two keys.
                String spinner_id[] = spinner_string1.split(",");
                // Splitting " _id=7" on = gives [" _id", "7"], and index 1 holds the id digits. A
                // comma or = inside xh stays in an earlier piece and does not reach this split.
                String spinner_id1[] = spinner_id[spinner_id.length - 1].split("=");
                String spinner_idFinal = spinner_id1[1];
                // parseInt accepts only decimal digits. Any other text throws
                // NumberFormatException here on the UI thread.
                getLv(Integer.parseInt(spinner_idFinal));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fills the spinner with _id and xh for every row. The query runs on a new thread, and this
     * Handler, built on the UI thread, applies the result back on that thread, where views may be
     * changed.
     */
    public void getSpi(){
        Log.d(TAG,"我是，getSpi()方法，当你看到我的时间代表调用我成功了！");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Spinner spinner = findViewById(R.id.spinner);
                switch (msg.what) {
                    case 1:
                        List<HashMap<String, Object>> list =(List)msg.obj;
                        // SimpleAdapter pairs keys and view ids by position: _id goes to SP_TV_ID
                        // and xh to SP_TV_XH. The keys must match the lowercase ones getinfo puts
                        // in each map.
                        spinner.setAdapter(new SimpleAdapter(SecondDtJkjydl1kv.this,list,R.layout.activity_spinner_item,
                                new String[]{"_id","xh",},
                                new int[]{R.id.SP_TV_ID,R.id.SP_TV_XH}));
                        break;
                }
            }
        };
        Thread thread = new Thread(new Runnable() {
            // Starts as an empty list. If the query throws, the Handler still receives an empty
            // list and the spinner shows no items.
            List<HashMap<String, Object>> list1 = new ArrayList<>();

            @Override
            public void run() {
                try {
                    list1 = SecondDtJkjydl1kvUtils.getinfo();
                    Log.d(TAG,list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG,"子线程没有执行！");
                }
                Message message = Message.obtain();
                // what = 1 is the only case handleMessage acts on, so the sender and the switch
                // must agree on it.
                message.what = 1;
                message.obj = list1;
                handler.sendMessage(message);
            }
        });
        thread.start();
    }

    /**
     * Loads every column of the rows with this _id into the list view.
     */
    public void getLv(Integer _id){
        Log.d(TAG,"我是，getLv()方法，当你看到我的时间代表调用我成功了！");
        // A new Handler and worker thread are created for each selection. This Handler binds that
        // selection's rows on the UI thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ListView listview = findViewById(R.id.listview);
                switch (msg.what) {
                    case 1:
                        List<HashMap<String, Object>> list =(List)msg.obj;
                        // The 19 keys map in order onto the 19 view ids. Adding a column takes a
                        // key here, its view id at the same position, and a matching map entry in
                        // getinfo1. Xh is capitalised here, as in getinfo1, unlike xh in the
                        // spinner.
                        listview.setAdapter(new SimpleAdapter(SecondDtJkjydl1kv.this,list,R.layout.activity_second_dt_jkjydl1kv_cs_listview_item,
                                new String[]{"_id","Xh","bcjm","dtjywj","jyhd","ckwj","dtzddz20_lx","dtzddz20_ytx","dtzddz20_rtx","zxjydz70","zxjydz90",
                                        "jsldl","ckzl","jyhxmc","zll_tx_bstyfs","zll_lv_bstyfs","zll_tx_styfs","zll_lv_styfs","bz",},
                                new int[]{R.id.TvIdcs,R.id.TvXhCs,R.id.TvBcjmCs,R.id.TvDtjywjCs,R.id.TvJyhdCs, R.id.TvCkwjCs,
                                        R.id.TvDtzddz20_LxCs,R.id.TvDtzddz20_YtxCs,R.id.TvDtzddz20_RtxCs,R.id.TvZxjydz70Cs,R.id.TvZxjydz90Cs,
                                        R.id.TvJsldlCs,R.id.TvCkzlCs,
                                        R.id.TvJyhxmcCs,R.id.TvZll_tx_bstyfsCs,R.id.TvZll_lv_bstyfsCs,R.id.TVZll_tx_styfsCs,R.id.TVZll_lv_styfsCs,
                                        R.id.TVBzCs}));
                        break;
                }
            }
        };
        Thread thread = new Thread(new Runnable() {
            // Same empty default as in getSpi: a failed query installs an empty adapter, which
            // clears the rows the list showed before.
            List<HashMap<String,Object>> list1 = new ArrayList<>();
            @Override
            public void run() {
                try {
                    // _id is the method parameter, effectively final, so the anonymous Runnable
                    // can read it.
                    list1 = SecondDtJkjydl1kvUtils.getinfo1(_id);
                    Log.d(TAG,list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG,"子线程没有执行！");
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = list1;
                handler.sendMessage(message);
            }
        });
        thread.start();
    }



}
