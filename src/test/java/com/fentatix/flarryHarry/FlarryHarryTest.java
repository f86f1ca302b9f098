/*
 * Drives the FlarryHarry activity through its lifecycle under Robolectric and checks its engine
 * view, its back-to-exit toast, its banner and interstitial ads, and the static calls that show,
 * hide and reload them. Each test starts the activity through the shared controller. Where an ad
 * load must finish, the test idles the main looper, because loadAd only posts its fill to that
 * looper. Ads are read through the activity's static adView and interstitial fields, so each check
 * depends on the activity just built having set them.
 */
package com.fentatix.flarryHarry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlarryHarryTest {
	/**
	 * JUnit makes a fresh test instance for each test, so every test gets its own controller;
	 * setup() runs create through resume, while create() stops after onCreate.
	 */
	private ActivityController<FlarryHarry> controller = Robolectric.buildActivity(FlarryHarry.class);

	private ViewGroup content(FlarryHarry activity) {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void startShowsTheEnginesGlViewAndRunsToDestroy() {
		FlarryHarry activity = controller.setup().get();
		assertTrue(content(activity).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void backShowsToastThenSecondPressCloses() {
		FlarryHarry activity = controller.setup().get();
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	@Test
	public void startAddsBannerAndLoadsInterstitial() {
		FlarryHarry activity = controller.create().get();
		// This check runs before idling, so the interstitial load started during create has not
		// filled yet.
		assertFalse(FlarryHarry.interstitial.isReady());
		shadowOf(Looper.getMainLooper()).idle();
		// The banner sits at index 1 because the GL view from onCreateView takes index 0 of the
		// content frame.
		assertEquals(FlarryHarry.adView, content(activity).getChildAt(1));
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, FlarryHarry.adView.getGravity());
		assertEquals(View.VISIBLE, FlarryHarry.adView.getVisibility());
		assertTrue(FlarryHarry.adView.isReady());
		assertEquals("Received ad", ShadowLog.getLogsForTag("OK").get(0).msg);
		assertTrue(FlarryHarry.interstitial.isReady());
	}

	@Test
	public void showAdmobInterShowsOnlyALoadedInterstitial() {
		controller.create();
		// No ad has filled yet, so this call shows nothing and the idle below still leaves one
		// ready; the second call uses that ad up.
		FlarryHarry.ShowAdmobInter();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(FlarryHarry.interstitial.isReady());
		FlarryHarry.ShowAdmobInter();
		assertFalse(FlarryHarry.interstitial.isReady());
	}

	@Test
	public void loadFullAddReloadsBothAds() {
		controller.setup();
		FlarryHarry.ShowAdmobInter();
		// Reloading clears the banner's ready flag at once, and both ads fill only when the looper
		// runs.
		FlarryHarry.loadFullAdd();
		assertFalse(FlarryHarry.adView.isReady());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(FlarryHarry.interstitial.isReady());
		assertTrue(FlarryHarry.adView.isReady());
	}

	@Test
	public void jniCallsHideAndShowTheBanner() {
		controller.setup();
		FlarryHarry.hideAdmobJNI();
		assertEquals(View.INVISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.showAdmobJNI();
		assertEquals(View.VISIBLE, FlarryHarry.adView.getVisibility());
		// An int argument of 0 hides the banner and 2 shows it.
		FlarryHarry.setAdmobVisibleJNI(0);
		assertEquals(View.INVISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.setAdmobVisibleJNI(2);
		assertEquals(View.VISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.setVisibleAdmobJNI(false);
		assertEquals(View.INVISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.setVisibleAdmobJNI(true);
		assertEquals(View.VISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.setAdmobVisibilityJNI("hide");
		assertEquals(View.INVISIBLE, FlarryHarry.adView.getVisibility());
		FlarryHarry.setAdmobVisibilityJNI("show");
		assertEquals(View.VISIBLE, FlarryHarry.adView.getVisibility());
	}

	@Test
	public void destroyEndsTheBannerThenTheActivity() {
		FlarryHarry activity = controller.setup().get();
		controller.destroy();
		// Once the banner is destroyed, a fill that was still pending leaves ready false.
		assertFalse(FlarryHarry.adView.isReady());
		assertTrue(activity.isDestroyed());
	}
}
