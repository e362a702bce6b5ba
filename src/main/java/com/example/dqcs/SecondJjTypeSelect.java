/*
 * Shows the fittings of one category. onCreate calls getSpi, whose worker thread reads _id and xh
 * of the jj rows whose lb equals the static SecondJj.mJj and posts them to a main-thread Handler
 * that fills the spinner. A spinner selection parses that row's _id and calls getLv, which reads
 * the row's columns on another worker and binds them to the list view by position with
 * SecondJjTypeSelectUtils.KEYS. SecondJj.mJj must be set before this screen starts; a failed query
 * only prints its trace and shows an empty list.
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
 * Fittings of one category. The spinner lists the rows of table jj whose category is SecondJj.mJj,
 * and the picked row's fields show in the list view.
 */
public class SecondJjTypeSelect extends AppCompatActivity {

    private static final String TAG = "SecondJjTypeSelect提示：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_jj_type_select);

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass onBackPressed through the qualified super, so the screen
                // closes as it would with the system back key.
                SecondJjTypeSelect.super.onBackPressed();
            }
        });

        // Called before the listener is set, which is still in time: the worker's list reaches the
        // spinner only when the main looper handles the message after onCreate returns.
        getSpi();

        final Spinner spinner = findViewById(R.id.spinner);
        // Also fires for the first entry once the adapter is set, so the list fills without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<?, ?> row = (HashMap<?, ?>) spinner.getItemAtPosition(i);
                // SimpleAdapter hands back the row's own map, and _id is cast to String and then
                // parsed, so the query must store it as numeric text; for example "3" gives 3.
                getLv(Integer.parseInt((String) row.get("_id")));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void getSpi() {
        Log.d(TAG, "我是，getSpi()方法，当你看到我的时间代表调用我成功了！");
        // Built on the main thread, so handleMessage runs there and may touch views while the
        // query runs on the worker.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Spinner spinner = findViewById(R.id.spinner);
                spinner.setAdapter(new SimpleAdapter(SecondJjTypeSelect.this, (List) msg.obj, R.layout.activity_spinner_item,
                        new String[]{"_id", "xh"}, new int[]{R.id.SP_TV_ID, R.id.SP_TV_XH}));
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts empty, so a failed query still sends a list; the spinner then has no
                // entry and getLv is not called.
                List<HashMap<String, Object>> list = new ArrayList<>();
                try {
                    list = SecondJjTypeSelectUtils.getinfo(SecondJj.mJj);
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
                // Keys and view ids pair by position, _id to TvIdcs through bz to TVBzCs, so both
                // arrays must change together.
                listview.setAdapter(new SimpleAdapter(SecondJjTypeSelect.this, (List) msg.obj,
                        R.layout.activity_second_jj_type_select_cs_listview_item, SecondJjTypeSelectUtils.KEYS,
                        new int[]{R.id.TvIdcs, R.id.TvLbCs, R.id.TvXhCs, R.id.TvPhhzCs, R.id.TvZlCs, R.id.TVBzCs}));
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<HashMap<String, Object>> list = new ArrayList<>();
                try {
                    list = SecondJjTypeSelectUtils.getinfo1(_id);
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
                handler.sendMessage(handler.obtainMessage(1, list));
            }
        }).start();
    }
}
