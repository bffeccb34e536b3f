package com.example.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

import com.elrovel.qiang.GameActivity;
import com.elrovel.qiang.SelectActivity;

/**
 * The sliding puzzle: the chosen picture cut into levelNum x levelNum pieces, the last piece's
 * cell left blank. A tapped piece next to the blank slides into it.
 */
public class GameView extends View {

	/** True while the game runs; the clock counts only then. */
	public static boolean running;

	private final int n;

	private final Bitmap picture;

	private final int pieceW;

	private final int pieceH;

	/** board[cell] is the piece standing in that cell; piece n*n-1 is the blank. */
	final int[] board;

	int blank;

	private final Paint paint = new Paint();

	private final Rect from = new Rect();

	private final Rect to = new Rect();

	private final Runnable clock = new Runnable() {
		public void run() {
			if (running) {
				GameActivity.currentScore++;
				invalidate();
			}
			postDelayed(this, 1000);
		}
	};

	public GameView(Context context) {
		super(context);
		n = SelectActivity.levelNum;
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				SelectActivity.gameImage[SelectActivity.imageIndex]);
		picture = Bitmap.createScaledBitmap(bitmap, (int) GameActivity.screenW,
				(int) GameActivity.screenH, true);
		pieceW = picture.getWidth() / n;
		pieceH = picture.getHeight() / n;
		board = new int[n * n];
		for (int i = 0; i < board.length; i++) {
			board[i] = i;
		}
		blank = board.length - 1;
		// Random legal moves from the solved order, so the puzzle can always be solved.
		Random random = new Random();
		int[] steps = { -n, n, -1, 1 };
		for (int moves = 0; moves < board.length * 20 || isSolved(); moves++) {
			int cell = blank + steps[random.nextInt(steps.length)];
			if (nextToBlank(cell)) {
				slide(cell);
			}
		}
		paint.setColor(Color.RED);
		paint.setTextSize(40);
		GameActivity.currentScore = 0;
		postDelayed(clock, 1000);
	}

	private boolean nextToBlank(int cell) {
		return cell >= 0 && cell < board.length
				&& Math.abs(cell / n - blank / n) + Math.abs(cell % n - blank % n) == 1;
	}

	private void slide(int cell) {
		board[blank] = board[cell];
		board[cell] = board.length - 1;
		blank = cell;
	}

	private boolean isSolved() {
		for (int i = 0; i < board.length; i++) {
			if (board[i] != i) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Once whole, the picture stays as it is.
		if (event.getAction() != MotionEvent.ACTION_DOWN || isSolved()) {
			return true;
		}
		int col = (int) (event.getX() / pieceW);
		int row = (int) (event.getY() / pieceH);
		if (col < n && row < n && nextToBlank(row * n + col)) {
			slide(row * n + col);
			invalidate();
			if (isSolved()) {
				removeCallbacks(clock);
				GameActivity.instance.gotoInput(GameActivity.currentScore);
			}
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(clock);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		for (int cell = 0; cell < board.length; cell++) {
			int piece = board[cell];
			if (piece != board.length - 1) {
				int x = piece % n * pieceW, y = piece / n * pieceH;
				int cx = cell % n * pieceW, cy = cell / n * pieceH;
				from.set(x, y, x + pieceW, y + pieceH);
				to.set(cx, cy, cx + pieceW, cy + pieceH);
				canvas.drawBitmap(picture, from, to, null);
			}
		}
		canvas.drawText("时间：" + GameActivity.currentScore + "秒", 10, 50, paint);
	}
}
