/*
 * Fades the scaled logo in, then hands over to the menu. A posted runnable raises step every 100
 * ms and redraws; when step reaches 20, at about 2000 ms, it calls MainActivity.instance.gotoMenu
 * instead of drawing again.
 */
package com.example.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.elrovel.qiang.MainActivity;
import com.elrovel.qiang.R;

/**
 * The splash: the logo fades in over about two seconds, then the menu opens.
 */
public class LogoView extends View {

	private static final int STEPS = 20;

	private static final int STEP_MILLIS = 100;

	private final Bitmap logo;

	private final Paint paint = new Paint();

	private int step = 0;

	private final Runnable fade = new Runnable() {
		public void run() {
			step++;
			if (step < STEPS) {
				invalidate();
				postDelayed(this, STEP_MILLIS);
			} else {
				MainActivity.instance.gotoMenu();
			}
		}
	};

	public LogoView(Context context) {
		super(context);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
		logo = Bitmap.createScaledBitmap(bitmap, (int) MainActivity.screenW,
				(int) MainActivity.screenH, true);
		postDelayed(fade, STEP_MILLIS);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Ends the chain once the view leaves its window, so gotoMenu is not called afterwards.
		removeCallbacks(fade);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The maths is integer: step 10 gives 127, and the last frame drawn, step 19, gives 242,
		// so full opacity is never drawn.
		paint.setAlpha(255 * step / STEPS);
		canvas.drawBitmap(logo, 0, 0, paint);
	}
}
