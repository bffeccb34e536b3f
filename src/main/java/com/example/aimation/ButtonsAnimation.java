package com.example.aimation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The menu's buttons share the bottom-left corner with the centre button; each one's left and
 * bottom margins are how far it stands from it.
 */
public class ButtonsAnimation {

	public static Animation getRotateAnimation(float fromDegrees, float toDegrees,
			int durationMillis) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(durationMillis);
		rotate.setFillAfter(true);
		return rotate;
	}

	public static void startAnimationsIn(View button, int durationMillis, int startOffset) {
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
		button.setVisibility(View.VISIBLE);
		button.setClickable(true);
		button.startAnimation(translate(-mlp.leftMargin, 0, mlp.bottomMargin, 0,
				durationMillis, startOffset));
	}

	public static void startAnimationsOut(View button, int durationMillis, int startOffset) {
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
		// A hidden view is still drawn while its animation runs.
		button.startAnimation(translate(0, -mlp.leftMargin, 0, mlp.bottomMargin,
				durationMillis, startOffset));
		button.setVisibility(View.INVISIBLE);
		button.setClickable(false);
	}

	private static Animation translate(float fromX, float toX, float fromY, float toY,
			int durationMillis, int startOffset) {
		TranslateAnimation move = new TranslateAnimation(fromX, toX, fromY, toY);
		move.setDuration(durationMillis);
		move.setStartOffset(startOffset);
		return move;
	}
}
