/*
 * Lets the player pick a picture from a Gallery that cycles through the ten images b0 to b9, then
 * pick a difficulty in a dialog. The choice goes into public static fields instead of the Intent:
 * imageIndex holds the picture and levelNum holds 3, 4 or 5. selectGame then starts GameActivity
 * and swaps the menu music for the play track when music is on. The volume keys save the current
 * music volume before default handling.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.music.MyMusic;

public class SelectActivity extends Activity {
	/**
	 * Index into gameImage of the tapped picture, always 0 to 9 after the modulo.
	 */
	public static int imageIndex;

	/**
	 * Points at the most recently created SelectActivity; nothing here clears it.
	 */
	public static SelectActivity instance = null;
	
	public static final int[] gameImage = new int[] { R.drawable.b0,
			R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
			R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8,
			R.drawable.b9 };
	
	/**
	 * 3, 4 or 5 for easy, normal or hard, and it keeps its last value between visits.
	 */
	public static int levelNum = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.select);
		
		Gallery gallery = findViewById(R.id.gallery1);

		MyAdapter adapter = new MyAdapter(this);
		gallery.setAdapter(adapter);

		// Opens on position 3, which shows b3.
		gallery.setSelection(3);

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Gallery positions run far past ten, so the modulo maps them back; position 23
				// gives index 3.
				SelectActivity.imageIndex = position % gameImage.length;
				new AlertDialog.Builder(SelectActivity.this)
				.setIcon(R.drawable.ok)
				.setTitle("请选择难度")
				.setPositiveButton("简单", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					    // The level must be set before selectGame() starts the game.
					    levelNum = 3;
						selectGame();
					}
				})
				.setNeutralButton("普通", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					    levelNum = 4;
						selectGame();
					}
				})
				.setNegativeButton("困难", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					    levelNum = 5;
						selectGame();
					}
				}).show();	
			}
		});
	}

	class MyAdapter extends BaseAdapter {
		Context mcontext;
		
		public MyAdapter(Context context) {
			mcontext = context;
		}

		@Override
		public int getCount() {
			// The huge count makes the gallery look endless, and every position is reduced modulo
			// gameImage.length.
			return Integer.MAX_VALUE;
		}

		@Override
		public Object getItem(int position) {
			return gameImage[position % gameImage.length];
		}

		@Override
		public long getItemId(int position) {
			return position % gameImage.length;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is built for each call, convertView is not reused, and every image gets
			// 320x480 layout params.
			ImageView sImageView = new ImageView(mcontext);
			sImageView.setImageResource(gameImage[position % gameImage.length]);
			sImageView.setAlpha(255);
			sImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			sImageView.setLayoutParams(new Gallery.LayoutParams(320, 480));
			return sImageView;
		}
	}
	
	public void selectGame() {
		// After starting the game it stops the current track and reloads settings, then starts
		// play only if musicOn is set.
		Intent intent = new Intent(SelectActivity.this, GameActivity.class);
		startActivity(intent);
		MyMusic.stop();
		MyMusic.loadMusic();
		if (MyMusic.musicOn) {
			MyMusic.start(this, R.raw.play, true);
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The level is read before super.onKeyDown handles the key, which is not consumed.
		if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		return super.onKeyDown(keyCode, event);
	}
}
