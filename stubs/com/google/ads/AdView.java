// Stand-in for the AdMob SDK's banner, as the ad service is not rebuilt: a load fills once the main looper answers it, no network.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean ready;
	private boolean destroyed;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		ready = false;
		handler.post(new Runnable() {
			public void run() {
				ready = !destroyed;
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void destroy() {
		destroyed = true;
		ready = false;
	}
}
