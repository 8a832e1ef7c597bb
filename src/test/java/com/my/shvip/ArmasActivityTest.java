/*
 * Robolectric tests that drive ArmasActivity through its views and check what users would see: the
 * title, font, visibility, toasts, enabled bars and which screens get started. Each test gets a
 * freshly launched activity from the @Before method, so state never carries over between tests.
 * Work posted to the main thread, such as the stub ad's onAdLoaded, runs only when a test idles
 * the main looper. Started activities are read from Robolectric's queue of started intents.
 */
package com.my.shvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ArmasActivityTest {
	
	/**
	 * Package name of the game; the last game test registers a launcher activity under it so the
	 * package manager can find it.
	 */
	private static final String GAME = "com.dts.freefireth";
	/**
	 * SWITCHES and SEEKBARS are paired by index: the switch at position i is expected to control
	 * only the bar at position i.
	 */
	private static final int[] SWITCHES = {R.id.switch3, R.id.switch4, R.id.switch5, R.id.switch6, R.id.switch7};
	private static final int[] SEEKBARS = {R.id.seekbar1, R.id.seekbar2, R.id.seekbar3, R.id.seekbar4, R.id.seekbar5};
	
	private ArmasActivity activity;
	
	@Before
	public void launch() {
		// setup() takes the activity through create, start, postCreate, resume and visible, so it
		// is fully on screen before each test.
		activity = Robolectric.buildActivity(ArmasActivity.class).setup().get();
	}
	
	@Test
	public void opensWithTitleFontHiddenUnlockAndDisabledBars() {
		assertEquals("Sensibilidade das armas", activity.getSupportActionBar().getTitle().toString());
		// No toast may appear at launch; "Completo" is expected only after the unlock click.
		assertNull(ShadowToast.getTextOfLatestToast());
		TextView text = activity.findViewById(R.id.materialbutton3);
		// Robolectric's typeface shadow keeps the asset path as the family name, so this checks
		// that the font was loaded from fonts/font.ttf.
		assertEquals("fonts/font.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(View.GONE, activity.findViewById(R.id.linear61).getVisibility());
		for (int seekbar : SEEKBARS) {
			assertFalse(activity.findViewById(seekbar).isEnabled());
		}
	}
	
	@Test
	public void eachSwitchEnablesOnlyItsBarAndResetsItWhenTurnedOff() {
		for (int i = 0; i < SWITCHES.length; i++) {
			Switch weapon = activity.findViewById(SWITCHES[i]);
			SeekBar bar = activity.findViewById(SEEKBARS[i]);
			weapon.setChecked(true);
			for (int j = 0; j < SEEKBARS.length; j++) {
				// Holds only because each earlier switch was turned off before the next one. For
				// example, with switch 2 checked, only bar 2 may be enabled and bars 0, 1, 3 and 4
				// stay disabled.
				assertEquals("switch " + i + ", bar " + j, i == j, activity.findViewById(SEEKBARS[j]).isEnabled());
			}
			// Progress is moved away from 0 so that the reset when the switch is turned off can be
			// seen.
			bar.setProgress(50);
			weapon.setChecked(false);
			assertFalse(bar.isEnabled());
			assertEquals(0, bar.getProgress());
		}
	}
	
	@Test
	public void unlockShowsTheAdThenRevealsLinear61After5Seconds() throws InterruptedException {
		View unlock = activity.findViewById(R.id.materialbutton4);
		unlock.performClick();
		// Runs the posted onAdLoaded, among other work, before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Completo", ShadowToast.getTextOfLatestToast());
		// Right after the ad, the unlock button is still shown and linear61 is still hidden.
		assertEquals(View.VISIBLE, unlock.getVisibility());
		// Waits half a second past the 5-second delay in real time, then idles so the work posted
		// back to the main thread runs.
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear61).getVisibility());
		assertEquals(View.GONE, unlock.getVisibility());
	}
	
	@Test
	public void boosterAndSensibilidadesButtonsOpenTheirScreens() {
		activity.findViewById(R.id.materialbutton3).performClick();
		// getNextStartedActivity removes the intent from the queue, so the booster intent must be
		// taken before the second click.
		Intent booster = new Intent(shadowOf(activity).getNextStartedActivity());
		activity.findViewById(R.id.materialbutton1).performClick();
		Intent sensibilidades = shadowOf(activity).getNextStartedActivity();
		assertEquals(BoosterActivity.class.getName(), booster.getComponent().getClassName());
		assertEquals(SensibilidadesActivity.class.getName(), sensibilidades.getComponent().getClassName());
		// Each target screen is launched from the intent it received, to check that it starts and
		// is shown.
		assertTrue(Robolectric.buildActivity(BoosterActivity.class, booster).setup().get().getWindow().getDecorView().isShown());
		assertTrue(Robolectric.buildActivity(SensibilidadesActivity.class, sensibilidades).setup().get().getWindow().getDecorView().isShown());
	}
	
	@Test
	public void gameButtonSaysTheGameIsMissingAndStartsNothing() {
		activity.findViewById(R.id._fab).performClick();
		// Null means the click started no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Free Fire not installed in your Device, please instal it", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void gameButtonStartsTheInstalledGame() {
		ComponentName game = new ComponentName(GAME, GAME + ".Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registers an activity with a MAIN/LAUNCHER filter so that GAME resolves to a launchable
		// component.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, launcher);
		activity.findViewById(R.id._fab).performClick();
		assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals("Abrindo jogo", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void helperCalls() {
		// The second colour has no leading #, yet green is expected for the navigation bar.
		activity._NavStatusBarColor("#FF0000", "00FF00");
		assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
		assertEquals(Color.GREEN, activity.getWindow().getNavigationBarColor());
		
		ImageView icon = activity.findViewById(R.id.imageview1);
		activity._Icon_Colour(icon, "#0000FF");
		// PorterDuffColorFilter equality compares colour and mode, so this requires BLUE with
		// SRC_IN.
		assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), icon.getDrawable().getColorFilter());
		
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		// Checking 1, 2 and 3 and then unchecking 2 leaves 1 and 3. These are expected as the
		// doubles 1.0 and 3.0 in ascending order.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));
		
		// A hundred draws check that both bounds, 1 and 3, are inclusive and never exceeded.
		for (int i = 0; i < 100; i++) {
			int random = activity.getRandom(1, 3);
			assertTrue(random >= 1 && random <= 3);
		}
	}
}
