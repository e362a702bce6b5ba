/*
 * A menu screen with three buttons. Each button opens SecondJjTypeSelect and stores one of three
 * fixed label strings in the public static mJj to record which button was pressed. On creation it
 * also calls FwCountUtils.select with the key jj on a background thread. Any exception there is
 * only printed and does not affect the screen.
 */
package com.example.dqcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SecondJj extends AppCompatActivity {

    /**
     * Holds the label of the last button pressed until it is overwritten or the process ends. The
     * launching Intents carry no extras, so this field alone records the choice.
     */
    public static String mJj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_jj);

                // Nothing is returned to the UI from this thread, so the buttons work whether or
                // not select has finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FwCountUtils fwCountUtils = new FwCountUtils();
                        try {
                            fwCountUtils.select("jj");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

        ImageButton mBtfh = findViewById(R.id.btfh);
        mBtfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondJj.super.onBackPressed();
            }
        });

        ImageButton mConnect_select = findViewById(R.id.IB_Connect_Select);
        mConnect_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondJj.this,SecondJjTypeSelect.class);
                // mJj is set after startActivity, yet it is still in place before the new screen's
                // onCreate. That launch runs on the main thread only after this click handler
                // returns.
                startActivity(intent);
                mJj = "连接金具";
            }
        });

        ImageButton mSuspension_clamp_select = findViewById(R.id.IB_Suspension_clamp_Select);
        mSuspension_clamp_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondJj.this,SecondJjTypeSelect.class);
                startActivity(intent);
                mJj = "悬垂线夹";
            }
        });

        ImageButton mStrain_select = findViewById(R.id.IB_Strain_clamp_Select);
        mStrain_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondJj.this,SecondJjTypeSelect.class);
                startActivity(intent);
                mJj = "耐张线夹";
            }
        });
    }
}
