/*
 * Shows and changes the music setting. onCreate loads the saved setting through MyMusic, a button
 * flips music on or off and starts or stops the looping track, a seek bar sets the music stream
 * volume, and the volume keys store the volume too. Each change is written at once with saveMusic,
 * which stores the current volume together with musicOn.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.music.MyMusic;

/**
 * Music on or off, and the music stream's volume; both saved through MyMusic.
 */
public class SettingActivity extends Activity {

	private TextView state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		// This must run before anything below: it sets MyMusic.manager, which the button, the seek
		// bar setup and onKeyDown all read, and it restores any saved volume.
		MyMusic.loadMusic();
		state = findViewById(R.id.textView3);
		showState();

		Button onOff = findViewById(R.id.button1);
		onOff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MyMusic.musicOn = !MyMusic.musicOn;
				MyMusic.saveMusic(MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));
				if (MyMusic.musicOn) {
					MyMusic.start(SettingActivity.this, R.raw.heros, true);
				} else {
					MyMusic.stop();
				}
				showState();
			}
		});

		SeekBar volume = findViewById(R.id.seekBar1);
		volume.setMax(MyMusic.manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// The progress is set before the listener is attached, so filling in the current volume
		// neither sets nor saves it.
		volume.setProgress(MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));
		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// fromUser is not checked, so a progress set from code also changes and saves the
			// volume.
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				MyMusic.manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				MyMusic.saveMusic(progress);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	private void showState() {
		state.setText(MyMusic.musicOn ? "音乐：开" : "音乐：关");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			MyMusic.saveMusic(MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		return super.onKeyDown(keyCode, event);
	}
}
