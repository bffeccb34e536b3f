/*
 * Runs the game screen: it stores the display size in static fields, shows a GameView, and sends
 * the back key, menu choices and the end of a game on to other screens. Play is driven by the
 * static GameView.running flag: the back key clears it before finishing, and onResume sets it
 * again. Each exit path that changes screens stops the current track and reloads the music
 * setting, then restarts a track only if MyMusic.musicOn is set. gotoInput opens the name entry
 * screen only for a score below the tenth stored entry of the level's ranking row.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.example.music.MyMusic;
import com.example.rank.Rank;
import com.example.view.GameView;

public class GameActivity extends Activity {
    /**
     * Static, so these hold the pixel size measured by the most recently created GameActivity.
     */
    public static float screenW;
    public static float screenH;
    public static int currentScore=0;
    /**
     * Points at the most recently created GameActivity; set in onCreate.
     */
    public static GameActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        DisplayMetrics dm=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW=dm.widthPixels;
        screenH=dm.heightPixels;
        setContentView(new GameView (this));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the running flag before finishing, so the game loop is stopped
        // before the menu music restarts.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK)
        {
            GameView.running=false;
            this.finish();
            MyMusic.stop();
            MyMusic.loadMusic();
            if(MyMusic.musicOn)
                MyMusic.start(this,R.raw.heros,true);
        }
        else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume
                    ( AudioManager.STREAM_MUSIC));
        else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume(
                    AudioManager.STREAM_MUSIC));
        // Every key, back included, still reaches the default handler, so the volume keys still
        // change the volume and back still performs its default action.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Four items with IDs 0 to 3 and empty titles; ID 0 has no case in the switch below, so
        // choosing it does nothing extra.
        menu.add(0, 0, 0, "");
        menu.add(0, 1, 0, "");
        menu.add(0, 2, 0, "");
        menu.add(0,3,0,"");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent t;
        switch (item.getItemId()) {
            case 1:
                t = new Intent(this, HelpActivity.class);
                startActivity(t);
                break;
            // Settings plays the win track instead of the menu track, but only when music is on.
            case 2:
                t = new Intent(this,SettingActivity.class);
                startActivity(t);
                MyMusic.stop();
                MyMusic.loadMusic();
                if(MyMusic.musicOn)
                    MyMusic.start(this,R.raw.win,true);
                break;
            case 3:
            {
                // On confirm, the existing SelectActivity is finished and a new one is started
                // before this screen closes, so only one selection screen remains on the back
                // stack.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ok)
                        .setTitle("是否返回遊戲")
                        .setPositiveButton("", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which)
                            {
                                SelectActivity.instance.finish();
                                Intent t=new Intent(GameActivity.this,SelectActivity.class);
                                startActivity(t);
                                GameActivity.this.finish();
                                MyMusic.stop();
                                MyMusic.loadMusic();
                                if(MyMusic.musicOn)
                                    MyMusic.start(GameActivity.this,R.raw.heros,true);
                            }
                        }).setNegativeButton("", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which)
                            {
                                dialog.dismiss();
                            }
                        }).show();

            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so play resumes after another screen, such as help or
        // settings, returns here.
        GameView.running=true;
        super.onResume();
    }
    public void gotoInput(int score)
    {
        // The row is levelNum minus 3, so level 3 uses row 0; column 9 is the tenth slot. This
        // needs levelNum to be at least 3 and that row to have ten entries.
        if(score<Rank.score[SelectActivity.levelNum-3][9]){
            Intent intent =new Intent(this,InputActivity.class);
            intent.putExtra("currentscore",score);
            startActivity(intent);
        }
        // Runs whether or not a ranking entry is opened, so the game screen always closes.
        finish();
    }
}
