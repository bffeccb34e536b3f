/*
 * Starts MainActivity as the launcher would and checks that the splash hands over to MenuActivity
 * after about two seconds. It then checks that the rank database holds its default rows and keeps
 * a saved score across a fresh start.
 */
package com.elrovel.qiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.music.MyMusic;
import com.example.rank.Rank;
import com.example.rank.RankOpenHelper;

/** The app as the launcher starts it: the splash, then the menu. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() {
		Fresh.start();
		// Clears the context that Fresh.start sets, so the run depends on the activities supplying
		// one.
		MyMusic.cont = null;
	}

	private Intent splash() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// Nothing has started at 1500 ms, and by 2500 ms the menu has, which matches the splash's
		// 2000 ms fade.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(main).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void splashOpensMenuAndKeepsRankings() {
		Intent next = splash();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
		System.out.println("Reached " + menu.getLocalClassName());

		SQLiteDatabase db = new RankOpenHelper(menu).getReadableDatabase();
		assertEquals(3, db.rawQuery("select * from dif", null).getCount());
		Cursor info = db.rawQuery("select score from Info order by level, score", null);
		// There are ten rows for each of the three levels. Ordered by level and then score, row 13
		// is level 1's fourth entry: 60 + 3 * 100 = 360.
		assertEquals(30, info.getCount());
		for (int row = 0; info.moveToNext(); row++) {
			assertEquals(60 + row % 10 * 100, info.getInt(0));
		}

		Rank.score[2][0] = 42;
		Rank.saveRank(menu);
		// The 42 must come back from the database when the app starts again.
		Fresh.start();
		splash();
		assertEquals(42, Rank.score[2][0]);
	}
}
