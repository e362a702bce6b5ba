/*
 * Shows a screen of image buttons, each of which opens another parameter screen. On creation it
 * starts a background thread that calls FwCountUtils.select with "dt" and prints any exception, so
 * the screen stays usable while that runs. Each cable button first writes its own view-id name
 * into one of two static strings and then starts its target screen, so the value is in place when
 * that screen is created. The value stays until another such button overwrites it. The remaining
 * buttons only start their screen, and the back button leaves this one.
 */
package com.example.dqcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SecondDt extends AppCompatActivity {
    /**
     * Name of the last 1 kV cable button pressed. For example, tapping the button with id
     * IB_YJV22_1kv_Cs sets it to "IB_YJV22_1kv_Cs". Being static, it is shared by every instance
     * of this screen, outlives the screen itself, and holds null until first assigned.
     */
    public static String mDl_1kV;
    /**
     * Works like mDl_1kV for the 10 kV buttons. Here only button15 assigns it, and always to
     * "IB_YJV_10kv_Cs".
     */
    public static String mDl_10kV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_dt);

        // The call runs off the main thread, so onCreate returns without waiting for it. Its
        // return value is not kept, and a failure only reaches the stack trace.
        new Thread(new Runnable() {
            public void run() {
                FwCountUtils fwCountUtils = new FwCountUtils();
                try {
                    fwCountUtils.select("dt");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //以下为返回
        ImageButton button1 = findViewById(R.id.btfh);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the inherited back handling through the outer class, which by default
                // finishes this activity and shows the previous screen.
                SecondDt.super.onBackPressed();
            }
        });

        //以下按钮打开SecondDtGxljx页面
        ImageButton button2 = findViewById(R.id.btGxljx);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SecondDtGxljx with no extras and without touching either static string.
                Intent intent = new Intent(SecondDt.this, SecondDtGxljx.class);
                startActivity(intent);
            }
        });

        //以下为电力电缆参数，1kv的按钮
        //铜芯按钮
        ImageButton button3 = findViewById(R.id.IB_YJV_1kv_Cs);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                // The string is assigned before startActivity, so it is already set when
                // SecondDtDl1kv is created. Each of the twelve 1 kV buttons does the same with its
                // own id name, and only this string differs between them.
                mDl_1kV = "IB_YJV_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button4 = findViewById(R.id.IB_YJV22_1kv_Cs);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_YJV22_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button5 = findViewById(R.id.IB_YJV32_1kv_Cs);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_YJV32_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button6 = findViewById(R.id.IB_VV_1kv_Cs);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VV_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button7 = findViewById(R.id.IB_VV22_1kv_Cs);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VV22_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button8 = findViewById(R.id.IB_VV32_1kv_Cs);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VV32_1kv_Cs";
                startActivity(intent);
            }
        });

        //铝芯按钮
        ImageButton button9 = findViewById(R.id.IB_YJLV_1kv_Cs);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                // The aluminium-core group keeps the same pattern: same target screen, a different
                // id name stored in mDl_1kV.
                mDl_1kV = "IB_YJLV_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button10 = findViewById(R.id.IB_YJLV22_1kv_Cs);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_YJLV22_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button11 = findViewById(R.id.IB_YJLV32_1kv_Cs);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_YJLV32_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button12 = findViewById(R.id.IB_VLV_1kv_Cs);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VLV_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button13 = findViewById(R.id.IB_VLV22_1kv_Cs);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VLV22_1kv_Cs";
                startActivity(intent);
            }
        });

        ImageButton button14 = findViewById(R.id.IB_VLV32_1kv_Cs);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl1kv.class);
                mDl_1kV = "IB_VLV32_1kv_Cs";
                startActivity(intent);
            }
        });

        //下面为10kv电缆参数
        ImageButton button15 = findViewById(R.id.IB_YJV_10kv_Cs);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtDl10kv.class);
                // Follows the 1 kV pattern but targets SecondDtDl10kv and writes mDl_10kV, so
                // mDl_1kV keeps whatever value it had.
                mDl_10kV = "IB_YJV_10kv_Cs";
                startActivity(intent);
            }
        });

        //下面为其余参数页面的按钮
        ImageButton button16 = findViewById(R.id.IB1kvJklyjcs);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button and the two after it leave mDl_1kV and mDl_10kV unchanged and only
                // start their screen.
                Intent intent = new Intent(SecondDt.this, SecondDtJkjydl1kv.class);
                startActivity(intent);
            }
        });

        ImageButton button17 = findViewById(R.id.IB10kvJklyjcs);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtJkjydl10kv.class);
                startActivity(intent);
            }
        });

        ImageButton button18 = findViewById(R.id.IBJklGyjcs);
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondDt.this, SecondDtJklgyj.class);
                startActivity(intent);
            }
        });
    }
}
