/*
 * Same two-step view as the jkjydl1kvcs screen, but over the table jklgyjcs, using
 * SecondDtJklgyjUtils and a 15-column detail layout. getSpi fills the spinner with _id and xh from
 * a worker thread through a Handler on the UI thread. Each selection parses the chosen item's _id
 * and calls getLv, which queries that row on another thread and binds it to the list view the same
 * way. The spinner's text format, HashMap toString, is what carries the id from one step to the
 * next.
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

public class SecondDtJklgyj extends AppCompatActivity {

    private static final String TAG = "SecondDtJklgyj提示：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_dt_jklgyj);

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen through the activity's default back handling.
                SecondDtJklgyj.super.onBackPressed();
            }
        });

        // The result is posted to the UI thread and handled only after onCreate finishes, so the
        // listener below is set before the adapter arrives.
        getSpi();

        final Spinner spinner = findViewById(R.id.spinner);
        // Setting the adapter triggers an initial selection, so details for the first spinner row
        // load automatically.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ListView listview = findViewById(R.id.listview);
                // The item is the row's HashMap, so its text looks like {xh=B2, _id=12}.
                String spinner_string = spinner.getItemAtPosition(i).toString();
                String spinner_string1 = spinner_string.substring(0,spinner_string.length() -1);//去掉最后1个字符"}"
                // The split gives ["{xh=B2", " _id=12"], and the last part is used. This depends
                // on _id printing last, as HashMap's hash order gives these two keys.
                String spinner_id[] = spinner_string1.split(",");
                // Splitting " _id=12" on = yields [" _id", "12"], and index 1 is "12".
                String spinner_id1[] = spinner_id[spinner_id.length - 1].split("=");
                String spinner_idFinal = spinner_id1[1];

                // parseInt("12") gives 12. Text that is not a decimal integer throws
                // NumberFormatException on the UI thread.
                getLv(Integer.parseInt(spinner_idFinal));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * Loads _id and xh for every row into the spinner. The JDBC call runs on a new thread, and the
     * Handler created here on the UI thread installs the adapter.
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
                        // Keys and view ids pair by position. The lowercase xh must match the key
                        // that SecondDtJklgyjUtils.getinfo stores.
                        spinner.setAdapter(new SimpleAdapter(SecondDtJklgyj.this,list,R.layout.activity_spinner_item,
                                new String[]{"_id","xh",},
                                new int[]{R.id.SP_TV_ID,R.id.SP_TV_XH}));
                        break;
                }
            }
        };
        Thread thread = new Thread(new Runnable() {
            // Empty by default, so a thrown SQLException still sends an empty list and the spinner
            // ends up with no items.
            List<HashMap<String, Object>> list1 = new ArrayList<>();

            @Override
            public void run() {
                try {
                    list1 = SecondDtJklgyjUtils.getinfo();
                    Log.d(TAG,list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG,"子线程没有执行！");
                }
                Message message = Message.obtain();
                message.what = 1;
                // The Message carries the list object itself. The Handler casts it back and binds
                // it on the UI thread.
                message.obj = list1;
                handler.sendMessage(message);
            }
        });
        thread.start();
    }


    /**
     * Shows every column of the rows with this _id.
     */
    public void getLv(Integer _id){
        Log.d(TAG,"我是，getLv()方法，当你看到我的时间代表调用我成功了！");
        // Each call makes its own Handler and thread, and this Handler sets the detail adapter on
        // the UI thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ListView listview = findViewById(R.id.listview);
                switch (msg.what) {
                    case 1:
                        List<HashMap<String, Object>> list =(List)msg.obj;
                        // 15 keys map in order onto 15 view ids. A new column needs a key here,
                        // its view id in the same slot, and a matching entry in getinfo1.
                        listview.setAdapter(new SimpleAdapter(SecondDtJklgyj.this,list,R.layout.activity_second_dt_jklgyj_cs_listview_item,
                                new String[]{"_id","Xh","bcjm","ljggs_zj","gjggs_zj","jywj","npbhd","jjhd","ckwj","dtzddz20","jsldl","ckzl",
                                "jyhxmc","zll_tybzs","zll_tyzs"},
                                new int[]{R.id.TvIdcs,R.id.TvXhCs, R.id.TvBcjmCs,R.id.TvLjggs_zjCs,R.id.TvGjggszjCs,R.id.TvJywjCs, R.id.TvNpbhdCs,R.id.TvJjhdCs,R.id.TvCkwjCs,
                                R.id.TvDtzddz20Cs,R.id.TvJsldlCs,R.id.TvCkzlCs,
                                R.id.TvJyhxmcCs,R.id.TVZlltybzsCs, R.id.TVZlltyzsCs}));
                        break;
                }
            }
        };
        Thread thread = new Thread(new Runnable() {
            // Starts empty, so if getinfo1 throws, an empty adapter replaces the rows shown
            // before.
            List<HashMap<String,Object>> list1 = new ArrayList<>();
            @Override
            public void run() {
                try {
                    list1 = SecondDtJklgyjUtils.getinfo1(_id);
                    Log.d(TAG,list1.toString());
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                    Log.d(TAG,"子线程没有执行！");
                }
                Message message = Message.obtain();
                // 1 is the only value the Handler's switch handles.
                message.what = 1;
                message.obj = list1;
                handler.sendMessage(message);
            }
        });
        thread.start();
    }
}
