/*
 * Drives MenuActivity under Robolectric. The six menu buttons start hidden, and the centre button
 * shows them and hides them again. Each shown button opens its screen or a dialog, pressing back
 * twice finishes the menu, and the help list matches its text arrays.
 */
package com.elrovel.qiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * These are all six buttons the centre button shows and hides; assertShown checks every one.
	 */
	private static final int[] BUTTONS = { R.id.menu_start, R.id.menu_rank, R.id.menu_audio,
			R.id.menu_help, R.id.menu_about, R.id.menu_stop };

	private MenuActivity menu;

	@Before
	public void setUp() {
		Fresh.start();
		menu = Robolectric.setupActivity(MenuActivity.class);
	}

	private void assertShown(int visibility) {
		for (int id : BUTTONS) {
			assertEquals(visibility, menu.findViewById(id).getVisibility());
		}
	}

	/**
	 * getNextStartedActivity takes the intent off the queue, so each call sees only the activity
	 * that the click just started.
	 */
	private void assertOpens(int button, Class<?> screen) {
		menu.findViewById(button).performClick();
		assertEquals(screen.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void centreButtonFliesTheButtonsOutAndBack() {
		assertShown(View.INVISIBLE);
		menu.findViewById(R.id.click).performClick();
		assertShown(View.VISIBLE);
		// These buttons are clicked only after the centre button has shown them.
		assertOpens(R.id.menu_start, SelectActivity.class);
		assertOpens(R.id.menu_rank, RankTwoActivity.class);
		assertOpens(R.id.menu_help, HelpActivity.class);
		assertOpens(R.id.menu_audio, SettingActivity.class);
		menu.findViewById(R.id.click).performClick();
		assertShown(View.INVISIBLE);
		// Hidden buttons must also stop taking clicks.
		assertFalse(menu.findViewById(R.id.menu_start).isClickable());
	}

	private AlertDialog clickForDialog(int button) {
		menu.findViewById(button).performClick();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs the work that the button click posts to the main looper before the test
		// checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aboutAndExitDialogs() {
		AlertDialog about = clickForDialog(R.id.menu_about);
		assertTrue(about.isShowing());
		press(about, DialogInterface.BUTTON_POSITIVE);
		assertFalse(about.isShowing());

		AlertDialog exit = clickForDialog(R.id.menu_stop);
		press(exit, DialogInterface.BUTTON_NEGATIVE);
		// The negative button leaves the menu running. The exit dialog is then opened again for
		// the positive button, which finishes the menu.
		assertFalse(menu.isFinishing());
		exit = clickForDialog(R.id.menu_stop);
		press(exit, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The same key event is sent twice. The first press only shows the toast, and the second,
		// sent at once, finishes the menu.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("请再按一次退出游戏", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpShowsItsTexts() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		ExpandableListAdapter adapter = ((ExpandableListView) help
				.findViewById(R.id.expandableListView1)).getExpandableListAdapter();
		// The adapter is built from the activity's own title and child arrays: one group per
		// title, and each child row shows the matching child string.
		assertEquals(help.title.length, adapter.getGroupCount());
		View child = adapter.getChildView(1, 0, true, null, null);
		assertEquals(help.child[1][0],
				((TextView) child.findViewById(R.id.textView1)).getText().toString());
	}
}
