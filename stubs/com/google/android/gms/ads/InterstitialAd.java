// Stand-in for the ad service's full-screen ad: no ad network is reached here, so a blank ad is
// always there. loadAd reports onAdLoaded on the main thread, as the real one does; show reports
// onAdOpened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
	
	private final Handler handler;
	private AdListener listener;
	
	public InterstitialAd(Context _context) {
		handler = new Handler(_context.getMainLooper());
	}
	
	public void setAdListener(AdListener _listener) {
		listener = _listener;
	}
	
	/**
	 * Ignored here; the real ad throws from loadAd if no unit ID is set.
	 */
	public void setAdUnitId(String _adUnitId) {
	}
	
	public void loadAd(AdRequest _request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Throws NullPointerException if no listener was set; the real ad reports to no
				// one.
				listener.onAdLoaded();
			}
		});
	}
	
	public void show() {
		listener.onAdOpened();
	}
}
