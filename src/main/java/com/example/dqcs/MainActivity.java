/*
 * Runs the home screen. Four image buttons each open another screen. A worker thread bumps today's
 * rh counter through FwCountUtils. A privacy dialog is shown until the user agrees. The agreement
 * is kept as the AGREE boolean in the "file" shared preferences and is checked on every onCreate.
 * Agreeing dismisses the dialog and saves true, while disagreeing ends the process. The dialog
 * text comes from an asset file decoded as GB2312.
 */
package com.example.dqcs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class MainActivity extends AppCompatActivity {

    /**
     * Set only by showPrivacy. onClickAgree dismisses it, so that handler relies on the dialog
     * having been shown.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageButton SB_btn = findViewById(R.id.IB_SB);
        ImageButton DT_btn = findViewById(R.id.btDt);
        ImageButton JJ_btn = findViewById(R.id.btJj);
        ImageButton GY_btn = findViewById(R.id.btGy);


        // Runs the counter update off the main thread because select blocks on database calls. Its
        // return value is ignored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on every onCreate, including when the activity is recreated, so each of
                // those calls adds one more to the count.
                FwCountUtils countUtils = new FwCountUtils();
                try {
                    countUtils.select("rh");//调用 FwCountUtils 中的select方法
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }).start();


        SB_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,SecondSb.class);
                startActivity(intent);
            }
        });

        DT_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,SecondDt.class);
                startActivity(intent);
            }
        });

        JJ_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,SecondJj.class);
                startActivity(intent);
            }
        });

        GY_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,GyActivity.class);
                startActivity(intent);
            }
        });

        //每次进入页面前检查是否同意隐私政策
        PrivacyCheck();
    }
    /**
     * Same VIEW-intent link as on the about screen, available from this screen's layout too.
     */
    public void onClick_privacy (View v){
        Intent intent = new Intent();
        Uri uri = Uri.parse("http://www.docs-host.example/sy_APK/%E7%94%B5%E6%B0%94%E5%8F%82%E6%95%B0%E6%9F%A5%E8%AF%A2%E8%BD%AF%E4%BB%B6-%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html");
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }
    public void onClick_User_Agreement (View v) {
        Intent intent = new Intent();
        Uri uri = Uri.parse("http://www.docs-host.example/sy_APK/%E7%94%B5%E6%B0%94%E5%8F%82%E6%95%B0%E6%9F%A5%E8%AF%A2%E8%BD%AF%E4%BB%B6-%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html");
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a later
     * PrivacyCheck in this process already sees true.
     */
    public void onClickAgree(View view) {
        dialog.dismiss();
        getSharedPreferences("file",MODE_PRIVATE).edit().putBoolean("AGREE",true).apply();
    }

    public void onClickDisagree(View view) {
        // Ends the whole process without finishing the activity. AGREE stays false, so the dialog
        // appears again on the next launch.
        System.exit(0); //退出进程
    }

    public void PrivacyCheck(){
        // Defaults to false, so a first launch or cleared app data shows the dialog.
        Boolean AGREE = getSharedPreferences("file", MODE_PRIVATE).getBoolean("AGREE", false);
        if (!AGREE) {
            String fileName = "privacy_01.txt"; //确定assets文件夹中的文件名
            showPrivacy(fileName); //弹出对话框方法
        }
    }

    public void showPrivacy(String fileName) {

        String content = initAssets(fileName);
        View privacyView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
        TextView tv_title = privacyView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_content = privacyView.findViewById(R.id.tv_content);
        tv_content.setText(content);
        // show() both creates and displays the dialog, so its window exists before it is resized
        // below.
        dialog = new AlertDialog.Builder(this).setView(privacyView).show();
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Sizes come from integer arithmetic on screen pixels. A 1080×2340 display gives 1080*4/5
        // = 864 wide and 2340*2/3 = 1560 tall.
        layoutParams.width = display.widthPixels * 4 / 5;
        layoutParams.height = display.heightPixels * 2 / 3;
        // The back key can't close the dialog, so only the agree and disagree handlers end it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public String initAssets(String fileName) {
        // try-with-resources closes the asset stream after reading. A missing asset becomes an
        // unchecked exception that aborts onCreate.
        try (InputStream open = getAssets().open(fileName)) {
            return getString(open);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // The asset bytes must be saved as GB2312. Text in another encoding would be decoded
            // into the wrong characters.
            inputStreamReader = new InputStreamReader(inputStream, "GB2312");
        } catch (UnsupportedEncodingException e1) {
            throw new RuntimeException(e1);
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // readLine drops each line ending and a "\n" is appended instead. So CRLF files come
            // out with LF, every non-empty result ends in a newline, and an empty file gives "".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }
}
