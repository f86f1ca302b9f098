// Stand-in for the AdMob SDK's ad type, as the ad service is not rebuilt.
package com.google.ads;

public interface Ad {
	void loadAd(AdRequest request);

	boolean isReady();
}
