/*
 * Runs a Cocos2d-x game activity that loads its native library and lays an AdMob banner over the
 * bottom of the screen, with a separate interstitial ad loaded at startup. onCreate stores the
 * instance in the static field me, then creates the banner and the interstitial. The static
 * helpers depend on that field and on the static ad objects, and post each change to the UI thread
 * so they can be called from other threads. The visibility helpers each switch the banner between
 * VISIBLE and INVISIBLE, differing only in the type of argument they take.
 */
package com.fentatix.flarryHarry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FlarryHarry extends Cocos2dxActivity implements AdListener{
	final String ADMOB_ID_BANNER = "ADMOB_BANNER_ID_PLACEHOLDER";
	final String ADMOB_ID_INTERSTITIAL = "ADMOB_INTERSTITIAL_ID_PLACEHOLDER";
	static AdView adView;
	static AdRequest adRequest;
	static AdRequest adRequestForAdView;
	Intent starterIntent;
	static Activity me;
	private long mLastPress;
	private Toast mBackPressToast;
    private static final long mBackPressThreshold = 4000;
    static InterstitialAd interstitial;
    static {
        // Loading in a static initializer makes the native library available before any instance
        // is created.
        System.loadLibrary("cocos2dcpp");
    } 
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // Every static helper dereferences me, so they can only run after onCreate has set it.
        me = this;
        
        // A banner failure is only logged, so CreateAdmob still runs and the interstitial can
        // load.
        try {
            LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.FILL_PARENT,
            		LinearLayout.LayoutParams.FILL_PARENT
            );
            
            adView = new AdView(this, AdSize.BANNER, ADMOB_ID_BANNER);
            adRequestForAdView = new AdRequest();
            adView.loadAd(adRequestForAdView);
            adView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            
            this.addContentView(adView, adLayoutParams);            
        } catch (Exception e) {
        	Log.d("", "error: " + e);
        }
        // Sets interstitial and adRequest, which ShowAdmobInter and loadFullAdd both read.
        CreateAdmob();
    }
    
    static void ShowAdmobInter()
    {
    	me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	        // If the interstitial has not finished loading, this call does nothing and does
    	        // not retry.
    	        if (interstitial.isReady()) {
    		      interstitial.show();
    		      adView.refreshDrawableState();
    		    }
    	    }
    	});
    	
    	
    }
    
 static void loadFullAdd()
 {
	 	me.runOnUiThread(new Runnable() {
  	    public void run() {
	   // The interstitial reuses the request built in CreateAdmob, while the banner gets a fresh
	   // one.
	   interstitial.loadAd(adRequest);
  	    adView.loadAd(new AdRequest());
 }
 });
    
    }	
    public void CreateAdmob() {
    	
    	// Create the splash (interstitial)
    	interstitial = new InterstitialAd(this, ADMOB_ID_INTERSTITIAL);
    	  
    	//Create ad request
    	adRequest = new AdRequest();

    	//Begin loading your interstitial
    	interstitial.loadAd(adRequest);
    	// The listener callbacks in this class only log a received ad and otherwise do nothing.
    	interstitial.setAdListener(this);
    }
    
	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
	}

	@Override
	public void onDismissScreen(Ad ad) {}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {}

	@Override
	public void onLeaveApplication(Ad ad) {}

	@Override
	public void onPresentScreen(Ad ad) {}
	
	static void showAdmobJNI()
	{
		me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	        adView.setVisibility(AdView.VISIBLE);
    	    }
    	});
	}
	
	static void hideAdmobJNI()
	{
		me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	        adView.setVisibility(AdView.INVISIBLE);
    	    }
    	});
	}
	
	static void setAdmobVisibleJNI(final int number)
	{
		me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	    	// Only 0 hides the banner; any other value, such as 1 or -1, shows it.
    	    	if(number == 0) {
    	    		adView.setVisibility(AdView.INVISIBLE);
    	    	} else {
    	    		adView.setVisibility(AdView.VISIBLE);
    	    	}
    	    }
    	});
	}
	
	static void setVisibleAdmobJNI(final boolean visible)
	{
		me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	    	if(visible){
    	    		adView.setVisibility(AdView.VISIBLE);
    	        }else{
    	        	adView.setVisibility(AdView.INVISIBLE);
    	        }    	        
    	    }
    	});
	}
	
	static void setAdmobVisibilityJNI(final String str)
	{
		me.runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	    	// Any string other than "show", such as "hide", hides the banner.
    	    	if(str.equals("show") || str == "show"){
    	    		adView.setVisibility(AdView.VISIBLE);
    	        }else{
    	        	adView.setVisibility(AdView.INVISIBLE);
    	        }
    	    }
    	});
	}

   public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // FlarryHarry should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
   
   //Exits only on a second back press within the threshold; the first one shows a toast
   @Override
   public void onBackPressed() { 
       long currentTime = System.currentTimeMillis();
       // Because mLastPress starts at 0, the first press always takes this branch, so the toast
       // exists when the else branch runs. With a press at 10000 ms, a second press at 12500 ms
       // gives a gap of 2500, which is within 4000, so the activity exits.
       if (currentTime - mLastPress > mBackPressThreshold) {
           mBackPressToast = Toast.makeText(getApplicationContext(), R.string.press_back_again_to_exit, Toast.LENGTH_SHORT);
           mBackPressToast.show();
           mLastPress = currentTime;
       } else {
           mBackPressToast.cancel();
           super.onBackPressed();
       }
   }
   
   @Override
   public void onDestroy() {
       // Destroy the AdView.
       if (adView != null) {
           // The banner is destroyed before the activity itself is torn down.
           adView.destroy();
       }
       super.onDestroy();
   }
}
