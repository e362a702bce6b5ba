/*
 * A menu screen of four buttons. Each stores its own view-id name in the public static mByq and
 * opens a parameter screen: three open SecondSb6_10kVByqCS and the SCB13 button opens
 * SecondSb6_10kVByqGsCS. On creation it passes the key sb to FwCountUtils.select on a background
 * thread and only prints any exception.
 */
package com.example.dqcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SecondSb extends AppCompatActivity {
    /**
     * Holds the id name of the last button pressed until it is overwritten or the process ends.
     * Each click sets it before startActivity.
     */
    public static String mByq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_sb);

        new Thread(new Runnable() {
            @Override
            public void run() {
                FwCountUtils fwCountUtils = new FwCountUtils();
                try {
                    // Runs off the UI thread with no result sent back, so the screen does not wait
                    // on it.
                    fwCountUtils.select("sb");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondSb.super.onBackPressed();
            }
        });
        ImageButton mBtByq_6kv_S20_Cs = findViewById(R.id.IB_Byq_6kv_S20_Cs);
        mBtByq_6kv_S20_Cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondSb.this,SecondSb6_10kVByqCS.class);
                // The stored string equals the button's resource id name. The three buttons that
                // share SecondSb6_10kVByqCS differ only by this value.
                mByq = "IB_Byq_6kv_S20_Cs";
                startActivity(intent);
            }
        });

        ImageButton mBtByq_10kv_S13_Cs = findViewById(R.id.IB_Byq_10kv_S13_Cs);
        mBtByq_10kv_S13_Cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondSb.this,SecondSb6_10kVByqCS.class);
                mByq = "IB_Byq_10kv_S13_Cs";
                startActivity(intent);
            }
        });
        ImageButton mBtByq_10kv_S20_Cs = findViewById(R.id.IB_Byq_10kv_S20_Cs);
        mBtByq_10kv_S20_Cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondSb.this,SecondSb6_10kVByqCS.class);
                mByq = "IB_Byq_10kv_S20_Cs";
                startActivity(intent);
            }
        });

        // The variable is bound to the SCB13 button, and that button's id name is what gets
        // stored. It is the only button here that opens SecondSb6_10kVByqGsCS.
        ImageButton mBtByq_10kv_GS_S13_Cs = findViewById(R.id.IB_Byq_10kv_SCB13_Cs);
        mBtByq_10kv_GS_S13_Cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondSb.this,SecondSb6_10kVByqGsCS.class);
                mByq = "IB_Byq_10kv_SCB13_Cs";
                startActivity(intent);
            }
        });
    }


}
