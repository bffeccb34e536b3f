/*
 * Startup screen: it turns off the title bar and status bar, records the display size, and shows a
 * LogoView. gotoMenu loads the saved ranking and writes default values first when the first score
 * is zero. It then opens MenuActivity and finishes.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.example.rank.Rank;
import com.example.view.LogoView;

public class MainActivity extends Activity {

    public static float screenW;		//屏幕宽度

    public static float screenH; 	        //屏幕高度

    public static MainActivity instance; //全局变量，代表当前
    LogoView lv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏

        getWindow().setFlags   (WindowManager.LayoutParams.FLAG_FULLSCREEN ,   //设置窗口的标志
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏，隐藏状态栏

        DisplayMetrics dm =new DisplayMetrics(); //获得视图标准

        getWindowManager().getDefaultDisplay().getMetrics(dm);//将对于的视图参数传递给dm

        screenW=dm.widthPixels;								//得到屏幕寬度

        screenH=dm.heightPixels;							//得到屏幕的高度

        lv=new LogoView(this);

        setContentView(lv); //显示当前log的屏幕

    }
    public void gotoMenu(){
        Rank.readRank(this);
        // A zero in the first slot of row 0 is taken to mean no ranking has been saved, so
        // defaults are set and stored at once.
        if(Rank.score[0][0]==0)
        {
            Rank.reset();
            Rank.saveRank(this);
        }
        Intent intent=new Intent(MainActivity.this,MenuActivity.class);
        startActivity(intent);
        // Finishing here means that pressing back from the menu does not return to the logo
        // screen.
        finish();
    }
}
