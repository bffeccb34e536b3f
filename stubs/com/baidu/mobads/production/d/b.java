// Stand-in for the ad SDK's interstitial ad, which is not part of this project: only the
// members that c uses.
package com.baidu.mobads.production.d;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

public class b {

	public static class Logger {
		public void d(String message) {
			Log.d("Interstitial", message);
		}

		public void d(String message, Throwable error) {
			Log.d("Interstitial", message, error);
		}
	}

	/** The logger. */
	public final Logger v = new Logger();

	/** Whether the ad is shown. */
	public boolean z;

	/** The ad's container. */
	public ViewGroup e;

	static WindowManager access$600(b ad, Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}
}
