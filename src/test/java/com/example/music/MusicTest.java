/*
 * Checks that the menu plays its track on a loop while music is on. It also checks that the volume
 * key saves the stream volume together with musicOn, so both come back on the next start.
 */
package com.example.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elrovel.qiang.Fresh;
import com.elrovel.qiang.MenuActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

	@Before
	public void setUp() {
		Fresh.start();
	}

	@Test
	public void menuPlaysWhileOnAndKeepsSettingAndVolume() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertTrue(MyMusic.player.isPlaying());
		assertTrue(MyMusic.player.isLooping());

		// The volume key saves the volume with the setting, here turned off.
		MyMusic.musicOn = false;
		MyMusic.manager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

		// Fresh.start sets musicOn back to true and the volume is moved to 1, so a null player and
		// a volume of 4 can only come from the saved values.
		Fresh.start();
		MyMusic.manager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		Robolectric.setupActivity(MenuActivity.class);
		assertNull(MyMusic.player);
		assertEquals(4, MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
