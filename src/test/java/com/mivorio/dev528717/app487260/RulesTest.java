/*
 * Robolectric tests that pin down the behaviour the app's pages depend on: a parcel round trip for
 * AudioItem, name-based launching in ActivityLauncher, DrawableLoader with its LRU cache, the tag
 * check in ImageViewCallback, and BaseBanner's show and timed hide. Loader tests wait in two
 * steps, joining the loader's worker thread and then idling the main looper, because results reach
 * views only through the main thread. Runner and TestBanner are small helpers of the test's own
 * that let the launcher and banner code run without real pages.
 */
package com.mivorio.dev528717.app487260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules the pages' jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	/**
	 * A launcher class of the test's own: no Activity, so ActivityLauncher calls its runIntent.
	 */
	public static class Runner
	{
		/**
		 * Static, because the test never makes a Runner itself, so it reads afterwards the
		 * activity that runIntent got.
		 */
		static Activity ranWith;
		
		public void runIntent(Activity activity)
		{
			ranWith = activity;
		}
	}
	
	/**
	 * BaseBanner is abstract, and its one subclass, NoBanner, replaces show.
	 */
	static final class TestBanner extends BaseBanner
	{
		boolean enabled;
		
		@Override
		protected int getLayoutResId()
		{
			// Reuses an app layout so that show has a real view to inflate and add to the parent.
			return R.layout.navigation_item;
		}
		
		@Override
		protected boolean isEnabled()
		{
			return enabled;
		}
		
		@Override
		protected boolean onViewInflated(Activity activity, View view)
		{
			return true;
		}
	}
	
	/**
	 * The tag is the index an ImageViewCallback compares with its own, so a view tagged 2 rejects
	 * a callback built for index 1.
	 */
	private static ImageView iconView(Context context, int tag)
	{
		ImageView view = new ImageView(context);
		view.setTag(tag);
		return view;
	}
	
	@Test
	public void audioItemComesBackThroughItsCreator()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(new AudioItem(), 0);
		// Rewinds to the start; otherwise the read would begin after the written data.
		parcel.setDataPosition(0);
		
		assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
		parcel.recycle();
	}
	
	@Test
	public void launcherRunsACustomClassAndStartsNothingForAnUnknownName()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		
		// Reaching runIntent with this very activity shows that the launcher resolved the nested
		// class from its binary "$" name.
		ActivityLauncher.launchActivityByName(activity, "RulesTest$Runner", "Runner");
		assertSame(activity, Runner.ranWith);
		
		ActivityLauncher.launchActivityByName(activity, "NoSuchPage", "None");
		// An unknown name must neither throw nor start anything, so no intent is recorded.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void loaderDropsAnUnknownIndexAndServesARepeatFromTheCache() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		LruDrawableCache cache = new LruDrawableCache(context);
		DrawableLoader loader = new DrawableLoader(cache, context);
		// Index 12 is one the loader does not serve, so this view must stay empty.
		ImageView outside = iconView(context, 12);
		ImageView first = iconView(context, 0);
		
		loader.loadDrawable(12, new ImageViewCallback(outside, 12));
		loader.loadDrawable(0, new ImageViewCallback(first, 0));
		loader.workerThread.join();
		// Callbacks are posted to the main thread, so they run only once it is idled.
		ShadowLooper.idleMainLooper();
		assertNull(outside.getDrawable());
		assertTrue(first.getDrawable() != null && cache.containsDrawable(0));
		
		// A drawable that is no bitmap is stored as a bitmap of at least 1x1.
		cache.putDrawable(0, new ColorDrawable(0xff00ff00));
		// A ColorDrawable has no intrinsic size (-1), so the cache clamps the bitmap to 1x1, and a
		// width of 1 shows that clamp.
		assertEquals(1, ((BitmapDrawable)cache.getDrawable(0)).getBitmap().getWidth());
		
		ImageView repeat = iconView(context, 0);
		// Index 0 is now cached, so a height of 1 proves this view got the cached 1x1 bitmap
		// rather than a fresh load.
		loader.loadDrawable(0, new ImageViewCallback(repeat, 0));
		loader.workerThread.join();
		ShadowLooper.idleMainLooper();
		assertEquals(1, ((BitmapDrawable)repeat.getDrawable()).getBitmap().getHeight());
		
		// Once the icons are recycled, a queued request is served from a fresh array.
		ImageView afterRecycle = iconView(context, 1);
		loader.recycleIcons();
		loader.loadDrawable(1, new ImageViewCallback(afterRecycle, 1));
		loader.workerThread.join();
		ShadowLooper.idleMainLooper();
		assertTrue(afterRecycle.getDrawable() != null);
	}
	
	@Test
	public void imageViewCallbackIgnoresAStaleTag()
	{
		ImageView view = iconView(RuntimeEnvironment.getApplication(), 2);
		
		new ImageViewCallback(view, 1).onDrawableLoaded(new ColorDrawable(0xff0000ff));
		assertNull(view.getDrawable());
	}
	
	@Test
	public void bannerShowsOnlyWhenEnabledAndSlidesOutAtDown()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout parent = new LinearLayout(activity);
		TestBanner banner = new TestBanner();
		
		// A disabled banner returns false and adds nothing, and NoBanner refuses in the same way.
		assertFalse(banner.show(activity, parent, AdPosition.DOWN));
		assertFalse(new NoBanner().show(activity, parent, AdPosition.DOWN));
		assertEquals(0, parent.getChildCount());
		
		banner.enabled = true;
		assertTrue(banner.show(activity, parent, AdPosition.DOWN));
		assertEquals(1, parent.getChildCount());
		
		// 20 s after show the banner slides out, and is gone when the slide ends.
		View view = parent.getChildAt(0);
		// At 19 s the 20 s mark has not come; 2 s later, at 21 s, the slide must already be over
		// for GONE to hold, so it lasts under 1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, view.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, view.getVisibility());
	}
}
