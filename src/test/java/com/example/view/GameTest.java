/*
 * Plays a game the way a player starts one: pick a picture in SelectActivity's gallery, choose a
 * level in the dialog, then tap GameView's pieces. The tests cover sliding, the clock that times a
 * solve, and what opens after a fast or a slow solve. They also cover the options menu, the back
 * key, and which track plays after each.
 */
package com.example.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Gallery;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.elrovel.qiang.Fresh;
import com.elrovel.qiang.GameActivity;
import com.elrovel.qiang.HelpActivity;
import com.elrovel.qiang.InputActivity;
import com.elrovel.qiang.R;
import com.elrovel.qiang.SelectActivity;
import com.elrovel.qiang.SettingActivity;
import com.example.rank.Rank;

/** A game picked from SelectActivity's gallery and dialog, as a player picks it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private SelectActivity select;

	private GameActivity game;

	private GameView view;

	@Before
	public void setUp() {
		Fresh.start();
		Rank.reset();
		select = Robolectric.setupActivity(SelectActivity.class);
		Gallery gallery = (Gallery) select.findViewById(R.id.gallery1);
		// Position 13 and the neutral button give, per the checks below, a 4 x 4 board on image 3
		// with the play track started.
		gallery.performItemClick(gallery.getSelectedView(), 13, 13);
		press(DialogInterface.BUTTON_NEUTRAL);
		Intent started = shadowOf(select).getNextStartedActivity();
		assertTrue(Fresh.lastStarted(R.raw.play));
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(4, SelectActivity.levelNum);
		assertEquals(3, SelectActivity.imageIndex);
		game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
		view = (GameView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void press(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The piece sizes use the same integer arithmetic as GameView's pieceW and pieceH. Tapping the
	 * middle of a cell therefore lands in that cell: cell 6 at (2.5w, 1.5h) is column 2, row 1.
	 */
	private void tap(int cell) {
		float w = (int) GameActivity.screenW / 4, h = (int) GameActivity.screenH / 4;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				(cell % 4 + 0.5f) * w, (cell / 4 + 0.5f) * h, 0));
	}

	/** Puts the pieces home but for the last, which then slides into the blank beside it. */
	private void solveInSeconds(int seconds) {
		// Each idle second lets the view's clock add one to currentScore while running is true.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		for (int i = 0; i < 16; i++) {
			view.board[i] = i;
		}
		view.board[14] = 15;
		view.board[15] = 14;
		// blank must agree with board, because GameView checks neighbours against it. Tapping 15
		// slides piece 14 left, which solves the board and stops the clock.
		view.blank = 14;
		tap(15);
	}

	@Test
	public void shuffledPiecesMoveOnlyBesideTheBlank() {
		assertEquals(16, view.board.length);
		// Adding 8 keeps the column and moves two rows, so this cell is never next to the blank;
		// for example, blank 5 gives 13.
		int far = (view.blank + 8) % 16;
		int[] before = view.board.clone();
		tap(far);
		assertArrayEquals(before, view.board);
		// This is the left neighbour, or the right one when the blank is in column 0, so it is
		// always in the same row as the blank.
		int beside = view.blank % 4 == 0 ? view.blank + 1 : view.blank - 1;
		tap(beside);
		assertEquals(beside, view.blank);
		assertEquals(15, view.board[beside]);
	}

	@Test
	public void fastSolveOpensNameEntryWithItsTime() {
		solveInSeconds(5);
		assertEquals(5, GameActivity.currentScore);
		Intent input = shadowOf(game).getNextStartedActivity();
		assertEquals(InputActivity.class.getName(), input.getComponent().getClassName());
		assertEquals(5, input.getIntExtra("currentscore", 0));
		assertTrue(game.isFinishing());
	}

	@Test
	public void slowSolveOpensNothing() {
		// Level 1 holds the 4 x 4 scores. With its tenth entry at 3, a 3-second time does not get
		// in, and no name entry opens.
		Rank.score[1][9] = 3;
		solveInSeconds(3);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertTrue(game.isFinishing());
	}

	@Test
	public void optionsMenu() {
		shadowOf(game).clickMenuItem(1);
		assertEquals(HelpActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		shadowOf(game).clickMenuItem(2);
		assertEquals(SettingActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(Fresh.lastStarted(R.raw.win));
		shadowOf(game).clickMenuItem(3);
		// Pressing positive on the dialog from item 3 finishes both screens and starts
		// SelectActivity again, back on the heros track.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(select.isFinishing());
		assertEquals(SelectActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
		assertTrue(Fresh.lastStarted(R.raw.heros));
	}

	@Test
	public void backLeavesForTheMenuTrack() {
		assertTrue(GameView.running);
		// Back clears the clock flag, finishes the game and switches to the menu track.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(GameView.running);
		assertTrue(game.isFinishing());
		assertTrue(Fresh.lastStarted(R.raw.heros));
	}
}
