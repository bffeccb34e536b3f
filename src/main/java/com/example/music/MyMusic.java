package com.example.music;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The music setting (on or off, and the music stream's volume), kept in cont's preferences, and
 * the one track that plays.
 */
public class MyMusic {

	public static Context cont;

	public static boolean musicOn = true;

	public static AudioManager manager;

	static MediaPlayer player;

	private static SharedPreferences preferences() {
		return cont.getSharedPreferences("music", Context.MODE_PRIVATE);
	}

	public static void loadMusic() {
		SharedPreferences sp = preferences();
		musicOn = sp.getBoolean("musicOn", true);
		manager = (AudioManager) cont.getSystemService(Context.AUDIO_SERVICE);
		if (sp.contains("volume")) {
			manager.setStreamVolume(AudioManager.STREAM_MUSIC, sp.getInt("volume", 0), 0);
		}
	}

	public static void saveMusic(int volume) {
		preferences().edit().putInt("volume", volume).putBoolean("musicOn", musicOn).commit();
	}

	public static void start(Context context, int rawId, boolean loop) {
		stop();
		// create returns null when the platform cannot play the file; then nothing plays.
		player = MediaPlayer.create(context, rawId);
		if (player != null) {
			player.setLooping(loop);
			player.start();
		}
	}

	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
