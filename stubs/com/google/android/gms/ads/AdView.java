// Stand-in for the ad service's banner: no ad network is reached here, so it is a plain, empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	/**
	 * Does nothing here; the real AdView fetches and shows a banner.
	 */
	public void loadAd(AdRequest _request) {
	}
}
