/*
 * Opens the settings screen from the menu, as a player does. It checks that the on/off button and
 * the seek bar change the music and the volume, and that both are saved for the next load.
 */
package com.example.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elrovel.qiang.Fresh;
import com.elrovel.qiang.MenuActivity;
import com.elrovel.qiang.R;
import com.elrovel.qiang.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Before
	public void setUp() {
		Fresh.start();
	}

	private SettingActivity openFromMenu() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		// The centre button is pressed first to bring the buttons out, as a player would.
		menu.findViewById(R.id.click).performClick();
		menu.findViewById(R.id.menu_audio).performClick();
		return Robolectric.buildActivity(SettingActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	public void musicOnOffIsKeptAndPlayed() {
		SettingActivity setting = openFromMenu();
		assertNull(MyMusic.player);
		setting.findViewById(R.id.button1).performClick();
		assertEquals("音乐：关", ((TextView) setting.findViewById(R.id.textView3)).getText());

		// After the reset musicOn is true again, yet the menu reads the saved "off", so no track
		// plays until the button turns music back on and starts heros.
		Fresh.start();
		setting = openFromMenu();
		assertNull(MyMusic.player);
		setting.findViewById(R.id.button1).performClick();
		assertTrue(Fresh.lastStarted(R.raw.heros));
	}

	@Test
	public void seekBarSetsAndSavesTheVolume() {
		SettingActivity setting = openFromMenu();
		SeekBar bar = (SeekBar) setting.findViewById(R.id.seekBar1);
		assertEquals(MyMusic.manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		// Setting the progress from code reaches the listener too, so this sets the stream to 3
		// and saves it.
		bar.setProgress(3);
		assertEquals(3, MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));

		MyMusic.manager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		// The 9 set directly was never saved, so loading puts back the saved 3.
		MyMusic.loadMusic();
		assertEquals(3, MyMusic.manager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
