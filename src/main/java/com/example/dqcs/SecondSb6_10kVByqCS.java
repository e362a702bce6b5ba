/*
 * Transformer parameter screen. onCreate turns the static SecondSb.mByq into a table name in
 * mTable, then getSpi reads _id and xh of that table on a worker thread, and a main-thread Handler
 * fills the spinner. Each selection parses the row's _id and calls getLv, which reads the KEYS
 * columns of that row on another worker and binds them to the list view by position. mTable is
 * written in onCreate and read by both workers; SecondSb6_10kVByqGsCS reuses all of this
 * unchanged.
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

/**
 * Transformer parameter screen. The spinner lists the table chosen by SecondSb.mByq, and the picked
 * row's fields show in the list view.
 */
public class SecondSb6_10kVByqCS extends AppCompatActivity {

    private static final String TAG = "SecondSb6_10kVByqCS提示：";

    // 表的列名，也是列表项按位置绑定的键
    static final String[] KEYS = {"_id", "xh", "edrl", "kzsh", "fzsh", "kzdl", "dlzk", "bz"};

    /**
     * The table that both queries read; only the switch in onCreate assigns it.
     */
    String mTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_sb6_10kv_byq);

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondSb6_10kVByqCS.super.onBackPressed();
            }
        });

        // SecondSb sets mByq before it starts this screen; each button has its own table.
        switch (SecondSb.mByq) {
            // Each case is a button tag from SecondSb; for example IB_Byq_10kv_S13_Cs selects
            // table sb_byq_10kv_s13.
            case "IB_Byq_6kv_S20_Cs":
                mTable = "sb_byq_6kv_s20";
                break;
            case "IB_Byq_10kv_S13_Cs":
                mTable = "sb_byq_10kv_s13";
                break;
            case "IB_Byq_10kv_S20_Cs":
                mTable = "sb_byq_10kv_s20";
                break;
            case "IB_Byq_10kv_SCB13_Cs":
                mTable = "sb_byq_10kv_scb13";
                break;
        }

        // Must come after the switch, because the worker thread reads mTable.
        getSpi();

        final Spinner spinner = findViewById(R.id.spinner);
        // Also fires for the first entry once the adapter is set, so the list fills without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<?, ?> row = (HashMap<?, ?>) spinner.getItemAtPosition(i);
                // The _id in the row map is cast to String and parsed, so it must be numeric text.
                getLv(Integer.parseInt((String) row.get("_id")));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void getSpi() {
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");
        // Created on the main thread, so the spinner is set there once the worker posts.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Spinner spinner = findViewById(R.id.spinner);
                spinner.setAdapter(new SimpleAdapter(SecondSb6_10kVByqCS.this, (List) msg.obj, R.layout.activity_spinner_item,
                        new String[]{"_id", "xh"}, new int[]{R.id.SP_TV_ID, R.id.SP_TV_XH}));
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts empty, so a failed query still posts a list and the spinner is set, just
                // with no entries.
                List<HashMap<String, Object>> list = new ArrayList<>();
                try {
                    list = SecondDtDlUtils.getinfo(mTable);
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
                handler.sendMessage(handler.obtainMessage(1, list));
            }
        }).start();
    }

    /**
     * Shows every column of the rows with this _id.
     */
    public void getLv(Integer _id) {
        Log.d(TAG, "我是，getLv()方法，当你看到我的时间代表调用我成功了！");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ListView listview = findViewById(R.id.listview);
                // KEYS and the eight view ids pair by position, xh to TvXhCs, edrl to TvEdrlCs and
                // so on up to bz and TVBzCs.
                listview.setAdapter(new SimpleAdapter(SecondSb6_10kVByqCS.this, (List) msg.obj,
                        R.layout.activity_second_sb6_10kv_byq_cs_listview_item, KEYS,
                        new int[]{R.id.TvIdcs, R.id.TvXhCs, R.id.TvEdrlCs, R.id.TvKzshCs, R.id.TvFzshCs, R.id.TvKzdlCs,
                                R.id.TvDlzkCs, R.id.TVBzCs}));
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<HashMap<String, Object>> list = new ArrayList<>();
                try {
                    // KEYS names both the columns read and the keys bound, so a new column goes
                    // into KEYS, the view id array and the item layout together.
                    list = SecondDtDlUtils.getinfo1(mTable, _id, KEYS);
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
                // Message code 1 is not read by handleMessage; only msg.obj matters.
                handler.sendMessage(handler.obtainMessage(1, list));
            }
        }).start();
    }
}
