package com.elrovel.qiang;

import android.media.MediaPlayer;

import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.example.music.MyMusic;
import com.example.rank.Rank;
import com.example.view.GameView;

/** Puts the app's static state back to a first start, as Robolectric keeps it between tests. */
public class Fresh {

	public static void start() {
		MyMusic.cont = RuntimeEnvironment.getApplication();
		MyMusic.musicOn = true;
		MyMusic.stop();
		for (int level = 0; level < 3; level++) {
			Arrays.fill(Rank.score[level], 0);
			Arrays.fill(Rank.name[level], null);
		}
		SelectActivity.levelNum = 3;
		SelectActivity.imageIndex = 0;
		GameView.running = false;
		// Lets Robolectric's player play the placeholder tracks.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			lastPlayer = player;
			lastShadow = shadow;
		});
		lastShadow = null;
	}

	private static MediaPlayer lastPlayer;

	private static ShadowMediaPlayer lastShadow;

	/** Whether the track last created is this one, and plays. */
	public static boolean lastStarted(int rawId) {
		return lastShadow != null && lastShadow.getSourceResId() == rawId && lastPlayer.isPlaying();
	}
}
