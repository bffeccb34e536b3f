/*
 * Takes a player's name for a new ranking entry on the current level. The score comes in as the
 * "currentscore" extra, which GameActivity.gotoInput sets. A blank name shows a toast and keeps
 * the screen open. A non-empty name replaces the tenth slot of the level's row, the row is sorted
 * and saved, and the screen moves to RankTwoActivity and closes.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.music.MyMusic;
import com.example.rank.Rank;

public class InputActivity extends Activity {
    int score = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input);
        // Needs an extras bundle; starting this screen without one fails here.
        score=getIntent().getExtras().getInt("currentscore");
        Button complete = this.findViewById(R.id.complete);
        final EditText edit=this.findViewById(R.id.editText);
        MyMusic.loadMusic();
        if(MyMusic.musicOn)
            MyMusic.start(this,R.raw.heros,true);
        complete.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {
                String nameString=edit.getText().toString();
                // Only an empty string is refused, so a name made only of spaces is accepted.
                if(nameString.contentEquals(""))
                {
                    Toast toast =Toast.makeText(InputActivity.this,"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                else{
                    Rank.saveRank(InputActivity.this);
                    // The row index is levelNum minus 3, so level 4 writes row 1. Writing into
                    // slot 9 and then sorting moves the new entry to its place among the ten.
                    Rank.score[SelectActivity.levelNum-3][9]=score;
                    Rank.name[SelectActivity.levelNum-3][9]=nameString;
                    Rank.sort(SelectActivity.levelNum-3);
                    // Saved again after the sort so the stored order matches the sorted arrays.
                    Rank.saveRank(InputActivity.this);
                    Intent intent=new Intent(InputActivity.this,RankTwoActivity.class);
                    startActivity(intent);
                    MyMusic.stop();
                    MyMusic.loadMusic();
                    if(MyMusic.musicOn)
                        MyMusic.start(InputActivity.this,R.raw.heros,true);
                    InputActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume
                    ( AudioManager.STREAM_MUSIC));
        else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume(
                    AudioManager.STREAM_MUSIC));
        return super.onKeyDown(keyCode, event);
    }

}
