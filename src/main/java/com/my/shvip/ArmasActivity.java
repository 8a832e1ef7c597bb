/*
 * Lets the user unlock five sliders, each behind its own switch, while a banner ad loads and a
 * block of controls stays hidden until a button is pressed. onCreate inflates the layout,
 * initialize binds every view and wires the listeners, then initializeLogic sets the starting
 * state: hidden block, disabled sliders and an asset font applied to the whole window. Pressing
 * the reveal button requests an interstitial ad and schedules a one-shot task on the shared timer
 * that shows the hidden block after 5000 ms; onDestroy cancels that timer. Two buttons reuse one
 * Intent field to open other screens, and the floating button tries to launch another installed
 * app by package name.
 */
package com.my.shvip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ArmasActivity extends AppCompatActivity {
	
	/**
	 * The single timer that runs the delayed reveal task; after onDestroy cancels it, it accepts
	 * no further tasks.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Set by _changeActivityFont to an asset path and read by overrideFonts, so it must be filled
	 * before overrideFonts runs.
	 */
	private String fontName = "";
	private String typeface = "";
	/**
	 * Shared by both navigation buttons; each click sets the action and target class again before
	 * starting, so the previous click's target never carries over.
	 */
	private Intent intent = new Intent();
	
	private FloatingActionButton _fab;
	private LinearLayout banner;
	private ScrollView vscroll1;
	private AdView adview1;
	private LinearLayout linear1;
	private TextView textview2;
	private LinearLayout t1_lin;
	private LinearLayout linear57;
	private LinearLayout linear45;
	private LinearLayout line12;
	private LinearLayout linear48;
	private LinearLayout linear59;
	private LinearLayout linear51;
	private LinearLayout linear60;
	private LinearLayout linear54;
	private MaterialButton materialbutton4;
	private LinearLayout linear61;
	private LinearLayout linear43;
	private Switch switch3;
	private LinearLayout linear44;
	private TextView textview28;
	private SeekBar seekbar1;
	private ImageView imageview1;
	private TextView textview27;
	private LinearLayout linear46;
	private Switch switch4;
	private LinearLayout linear47;
	private TextView textview29;
	private SeekBar seekbar2;
	private ImageView imageview2;
	private TextView textview30;
	private LinearLayout linear49;
	private Switch switch5;
	private LinearLayout linear50;
	private TextView textview31;
	private SeekBar seekbar3;
	private ImageView imageview3;
	private TextView textview32;
	private LinearLayout linear52;
	private Switch switch6;
	private LinearLayout linear53;
	private TextView textview33;
	private SeekBar seekbar4;
	private ImageView imageview4;
	private TextView textview34;
	private LinearLayout linear55;
	private Switch switch7;
	private LinearLayout linear56;
	private TextView textview35;
	private SeekBar seekbar5;
	private ImageView imageview5;
	private TextView textview36;
	private MaterialButton materialbutton3;
	private MaterialButton materialbutton1;
	
	/**
	 * Replaced with a new instance on every reveal press; the listener's onAdLoaded shows
	 * whichever instance this field holds at that moment.
	 */
	private InterstitialAd ads;
	/**
	 * Assigned at the end of initialize, after the reveal button's click listener is wired; the
	 * click handler reads the field only when tapped, so by then it is already set.
	 */
	private AdListener _ads_ad_listener;
	private TimerTask revealTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.armas);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view field by id and attaches all listeners; initializeLogic relies on every
	 * field here being non-null.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		
		banner = (LinearLayout) findViewById(R.id.banner);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		t1_lin = (LinearLayout) findViewById(R.id.t1_lin);
		linear57 = (LinearLayout) findViewById(R.id.linear57);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		line12 = (LinearLayout) findViewById(R.id.line12);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		linear51 = (LinearLayout) findViewById(R.id.linear51);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		materialbutton4 = (MaterialButton) findViewById(R.id.materialbutton4);
		linear61 = (LinearLayout) findViewById(R.id.linear61);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		switch3 = (Switch) findViewById(R.id.switch3);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		textview28 = (TextView) findViewById(R.id.textview28);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview27 = (TextView) findViewById(R.id.textview27);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		switch4 = (Switch) findViewById(R.id.switch4);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		textview29 = (TextView) findViewById(R.id.textview29);
		seekbar2 = (SeekBar) findViewById(R.id.seekbar2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview30 = (TextView) findViewById(R.id.textview30);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		switch5 = (Switch) findViewById(R.id.switch5);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		textview31 = (TextView) findViewById(R.id.textview31);
		seekbar3 = (SeekBar) findViewById(R.id.seekbar3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview32 = (TextView) findViewById(R.id.textview32);
		linear52 = (LinearLayout) findViewById(R.id.linear52);
		switch6 = (Switch) findViewById(R.id.switch6);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		textview33 = (TextView) findViewById(R.id.textview33);
		seekbar4 = (SeekBar) findViewById(R.id.seekbar4);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview34 = (TextView) findViewById(R.id.textview34);
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		switch7 = (Switch) findViewById(R.id.switch7);
		linear56 = (LinearLayout) findViewById(R.id.linear56);
		textview35 = (TextView) findViewById(R.id.textview35);
		seekbar5 = (SeekBar) findViewById(R.id.seekbar5);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview36 = (TextView) findViewById(R.id.textview36);
		materialbutton3 = (MaterialButton) findViewById(R.id.materialbutton3);
		materialbutton1 = (MaterialButton) findViewById(R.id.materialbutton1);
		
		banner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		materialbutton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Disabling the button stops repeated taps from starting several ad requests and
				// stacking several reveal tasks during the 5 s wait.
				materialbutton4.setEnabled(false);
				ads = new InterstitialAd(getApplicationContext());
				// The listener is attached before loadAd so the load and failure callbacks reach
				// it.
				ads.setAdListener(_ads_ad_listener);
				ads.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				ads.loadAd(new AdRequest.Builder().build());
				// TimerTask.run executes on the timer's background thread, so the visibility
				// changes are posted to the UI thread with runOnUiThread.
				revealTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								linear61.setVisibility(View.VISIBLE);
								materialbutton4.setVisibility(View.GONE);
							}
						});
					}
				};
				// The 5000 ms delay runs regardless of whether the ad loads or fails; the reveal
				// never waits on the ad result.
				_timer.schedule(revealTask, 5000);
			}
		});
		
		// Each switch guards one slider: checking enables it, unchecking disables it and resets
		// its progress to 0, so a disabled slider never keeps a value. switch4 through switch7
		// repeat this for seekbar2 through seekbar5.
		switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					seekbar1.setEnabled(true);
				}
				else {
					seekbar1.setEnabled(false);
					seekbar1.setProgress(0);
				}
			}
		});
		
		switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					seekbar2.setEnabled(true);
				}
				else {
					seekbar2.setEnabled(false);
					seekbar2.setProgress(0);
				}
			}
		});
		
		switch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					seekbar3.setEnabled(true);
				}
				else {
					seekbar3.setEnabled(false);
					seekbar3.setProgress(0);
				}
			}
		});
		
		switch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					seekbar4.setEnabled(true);
				}
				else {
					seekbar4.setEnabled(false);
					seekbar4.setProgress(0);
				}
			}
		});
		
		switch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					seekbar5.setEnabled(true);
				}
				else {
					seekbar5.setEnabled(false);
					seekbar5.setProgress(0);
				}
			}
		});
		
		// Both buttons below mutate the shared intent field rather than building a new Intent per
		// click.
		materialbutton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClass(getApplicationContext(), BoosterActivity.class);
				startActivity(intent);
			}
		});
		
		materialbutton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClass(getApplicationContext(), SensibilidadesActivity.class);
				startActivity(intent);
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				// getLaunchIntentForPackage returns null when the package is absent or has no
				// launcher activity, so the app is started only when an intent comes back.
				Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.dts.freefireth");
				if (launchIntent != null) {
					startActivity(launchIntent);
				}
				// The toast is picked by a separate install check, not by whether the launch above
				// happened.
				if (appInstalledOrNot("com.dts.freefireth")) {
					showMessage("Abrindo jogo");
				}
				else {
					showMessage("Free Fire not installed in your Device, please instal it");
				}
			}
			// Returns true when getPackageInfo finds the package and false when it throws
			// NameNotFoundException; the flag argument only widens what the returned info holds.
			boolean appInstalledOrNot(String pkgName){
				PackageManager packageManager = getPackageManager();
				try{
					packageManager.getPackageInfo(pkgName,PackageManager.GET_ACTIVITIES);
					return true;
				}
				catch(PackageManager.NameNotFoundException e){
					return false;
				}
			}
		});
		
		// Load failure and load success each show a toast; the close and open callbacks do
		// nothing.
		_ads_ad_listener = new AdListener() {
			@Override
			public void onAdClosed() {
			}
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				SketchwareUtil.showMessage(getApplicationContext(), "falha");
			}
			@Override
			public void onAdLoaded() {
				// The interstitial is shown as soon as it finishes loading, so it can appear while
				// the reveal delay is still running.
				ads.show();
				SketchwareUtil.showMessage(getApplicationContext(), "Completo");
			}
			@Override
			public void onAdOpened() {
			}
		};
	}
	
	/**
	 * Runs after initialize, so all view fields are bound before their state is set here.
	 */
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().build());
		// The block stays hidden until the reveal task makes it visible and hides the reveal
		// button.
		linear61.setVisibility(View.GONE);
		setTitle("Sensibilidade das armas");
		// Resolves to the asset path "fonts/font.ttf".
		_changeActivityFont("font");
		// Sliders start disabled; only a switch's checked-change listener enables them.
		seekbar1.setEnabled(false);
		seekbar2.setEnabled(false);
		seekbar3.setEnabled(false);
		seekbar4.setEnabled(false);
		seekbar5.setEnabled(false);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling drops a pending reveal task so it cannot touch views of a destroyed activity.
		_timer.cancel();
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * For "font" this builds "fonts/" + "font.ttf" = "fonts/font.ttf", then walks every view under
	 * the window's decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _context, final View _v) {
		try {
			// The typeface is created on every recursive call, once per view visited. If the asset
			// is missing, the first call throws before any recursion, so one error toast appears
			// and no view is changed.
			Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			// Containers are only walked through; the typeface is set on leaf views alone.
			if ((_v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			} else {
				if ((_v instanceof TextView)) {
					((TextView) _v).setTypeface(tf);
				} else {
					if ((_v instanceof EditText)) {
						((EditText) _v).setTypeface(tf);
					} else {
						if ((_v instanceof Button)) {
							((Button) _v).setTypeface(tf);
						}
					}
				}
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Tints the image with SRC_IN, which keeps the drawable's alpha shape and replaces its colour.
	 * Color.parseColor throws IllegalArgumentException for unrecognised strings, and the ImageView
	 * must already hold a drawable.
	 */
	public void _Icon_Colour(final ImageView _icon, final String _color) {
		_icon.getDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Strips any '#' and prepends one, so "FF0000" and "#FF0000" parse alike. The strict
	 * greater-than means API 21 itself is skipped and only API 22 and up are recoloured.
	 */
	public void _NavStatusBarColor(final String _statusColor, final String _navigationColor) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#" + _statusColor.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + _navigationColor.replace("#", "")));
		}
	}
	/**
	 * Short toast built with the application context, so it does not depend on this activity's
	 * lifetime.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
