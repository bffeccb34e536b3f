/*
 * Checks under Robolectric that running a c built on a b clears the flag z and empties the
 * container e. If e was attached, it must also leave the window; if it was not, the failed detach
 * must be logged.
 */
package com.baidu.mobads.production.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdTest {

	private final b ad = new b();

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		// e starts with one child and z starts true, so each test can see both being cleared.
		ad.e = new FrameLayout(context);
		ad.e.addView(new View(context));
		ad.z = true;
	}

	@Test
	public void removesTheShownAd() {
		WindowManager windows = b.access$600(ad, ad.e.getContext());
		windows.addView(ad.e, new WindowManager.LayoutParams());
		// Idling the main looper lets the window attachment finish before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.e.isAttachedToWindow());
		new c(ad).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ad.z);
		assertEquals(0, ad.e.getChildCount());
		assertFalse(ad.e.isAttachedToWindow());
	}

	@Test
	public void failureToDetachIsOnlyLogged() {
		// Here e was never added to a window, and the second entry logged under the tag
		// Interstitial must carry a throwable.
		new c(ad).run();
		assertFalse(ad.z);
		assertEquals(0, ad.e.getChildCount());
		assertNotNull(ShadowLog.getLogsForTag("Interstitial").get(1).throwable);
	}
}
