/*
 * Exercises Rank's static tables through the store, sorting, a new record entered in
 * InputActivity, and the two ranking screens: RankTwoActivity reads the database and RankActivity
 * reads memory. setUp writes the default table, ten scores per level from 60 to 960 in steps of
 * 100, so each test starts from the same stored rows.
 */
package com.example.rank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.elrovel.qiang.Fresh;
import com.elrovel.qiang.InputActivity;
import com.elrovel.qiang.R;
import com.elrovel.qiang.RankActivity;
import com.elrovel.qiang.RankTwoActivity;
import com.elrovel.qiang.SelectActivity;

@RunWith(RobolectricTestRunner.class)
public class RankTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static final int[] DEFAULTS = { 60, 160, 260, 360, 460, 560, 660, 760, 860, 960 };

	@Before
	public void setUp() {
		Fresh.start();
		Rank.readRank(context);
		// After reset and saveRank the store holds DEFAULTS, whatever an earlier test saved.
		Rank.reset();
		Rank.saveRank(context);
	}

	/** Reads the store afresh, as the next start of the app does. */
	private void reread() {
		// Fresh.start empties the arrays first, so every value checked afterwards must have come
		// from the store.
		Fresh.start();
		Rank.readRank(context);
	}

	@Test
	public void storeKeepsSortsAndUpdates() {
		assertArrayEquals(DEFAULTS, Rank.score[0]);
		// With levelNum 3 the update lands on level 0's tenth row, also after a second save.
		Rank.saveRank(context);
		SelectActivity.levelNum = 3;
		Rank.deleteAndSort(context, 0, 7, "bob", 10);
		reread();
		assertEquals(7, Rank.score[0][9]);
		assertEquals("bob", Rank.name[0][9]);

		Rank.score[1][9] = 100;
		Rank.name[1][9] = "amy";
		// The 100 written over the tenth row's 960 sorts up between 60 and 160 to index 1, and
		// ranking gives the tenth row the number 10.
		Rank.sort(1);
		assertEquals(100, Rank.score[1][1]);
		assertEquals("amy", Rank.name[1][1]);
		assertEquals(10, Rank.ranking[1][9]);
		Rank.saveRank(context);
		reread();
		assertEquals("amy", Rank.name[1][1]);
		// The 960 was overwritten, so the level now ends at 860.
		assertEquals(860, Rank.score[1][9]);
	}

	@Test
	public void newRecordNeedsANameThenIsRanked() {
		// levelNum 4 files the score under level 1 of the tables, as the checks below show.
		SelectActivity.levelNum = 4;
		InputActivity input = Robolectric.buildActivity(InputActivity.class,
				new Intent(context, InputActivity.class).putExtra("currentscore", 100)).setup().get();
		Button complete = (Button) input.findViewById(R.id.complete);
		// With the name empty, completing only shows a toast and starts nothing.
		complete.performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertNull(shadowOf(input).getNextStartedActivity());

		((EditText) input.findViewById(R.id.editText)).setText("amy");
		complete.performClick();
		assertEquals(RankTwoActivity.class.getName(),
				shadowOf(input).getNextStartedActivity().getComponent().getClassName());
		reread();
		assertEquals(100, Rank.score[1][1]);
		assertEquals("amy", Rank.name[1][1]);
		assertEquals(860, Rank.score[1][9]);
	}

	/**
	 * Gets one list row's score text and name text, in that order, so the row can be compared as
	 * an array.
	 */
	private static String[] row(ExpandableListAdapter adapter, int group, int child) {
		View view = adapter.getChildView(group, child, false, null, null);
		return new String[] { ((TextView) view.findViewById(R.id.tVscore)).getText().toString(),
				((TextView) view.findViewById(R.id.tVname)).getText().toString() };
	}

	@Test
	public void rankingsFromTheDatabaseLowestFirst() {
		// The 60 at row 0 becomes 999, so level 2's lowest stored score is now 160 and 999 comes
		// last.
		Rank.score[2][0] = 999;
		Rank.name[2][0] = "slow";
		Rank.saveRank(context);
		RankTwoActivity ranks = Robolectric.setupActivity(RankTwoActivity.class);
		ExpandableListAdapter adapter = ranks.getExpandableListAdapter();
		assertEquals(3, adapter.getGroupCount());
		assertEquals(10, adapter.getChildrenCount(2));
		assertArrayEquals(new String[] { "160", Rank.name[2][1] }, row(adapter, 2, 0));
		assertArrayEquals(new String[] { "999", "slow" }, row(adapter, 2, 9));
	}

	@Test
	public void rankingsFromMemory() {
		// This name is changed only in memory and never saved, so seeing "cat" on screen proves
		// that RankActivity reads the arrays, not the store.
		Rank.name[0][4] = "cat";
		RankActivity ranks = Robolectric.setupActivity(RankActivity.class);
		ExpandableListAdapter adapter = ((ExpandableListView) ranks
				.findViewById(R.id.expandableListView1)).getExpandableListAdapter();
		assertEquals(3, adapter.getGroupCount());
		assertEquals(10, adapter.getChildrenCount(0));
		assertArrayEquals(new String[] { "460", "cat" }, row(adapter, 0, 4));
	}
}
