/*
 * Drives MainActivity under Robolectric through both ways it starts: from the launcher, or for a
 * result with the main app as caller. It runs each with the main app installed or absent.
 * installMainApp registers the package with the shadow package manager. start optionally fakes the
 * caller, then idles the main looper so posted work has run. The dialog helpers act on the most
 * recent AlertDialog and idle again. Tests read the labels, the gallery, the started intents and
 * the result the activity sets.
 */
package teldavel.android.plugin.polkadotsflowappgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import teldavel.android.plugin.polkadotsflowappgallery.model.AppData;
import teldavel.android.plugin.polkadotsflowappgallery.widget.CoverFlowGallery;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Package of the main app: used as the faked caller's component and as the market search term.
	 */
	private static final String MAIN_PACKAGE = "teldavel.android.application.polkadotsflow";

	private static void installMainApp() {
		PackageInfo info = new PackageInfo();
		info.packageName = MAIN_PACKAGE;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static MainActivity start(boolean forResult) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		if (forResult) {
			// Set on the controller before setup runs onCreate, so the activity already has a
			// calling activity when it is created.
			shadowOf(controller.get()).setCallingActivity(new ComponentName(MAIN_PACKAGE, MAIN_PACKAGE + ".Main"));
		}
		MainActivity activity = controller.setup().get();
		// Flushes messages posted during setup, such as dialogs and gallery selection callbacks,
		// before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static AlertDialog clickLatestDialog(int which) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The button's handler runs here, and the idle lets any activity start, finish or new
		// dialog it posts take effect.
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private static String latestDialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	private static void tap(MainActivity activity, int position) {
		CoverFlowGallery gallery = (CoverFlowGallery) activity.findViewById(R.id.content_list);
		// No child view is passed, and the position doubles as the id, matching the adapter's
		// getItemId.
		gallery.performItemClick(null, position, position);
	}

	@Test
	public void launcherStartShowsTheGallery() {
		MainActivity activity = start(false);
		CoverFlowGallery gallery = (CoverFlowGallery) activity.findViewById(R.id.content_list);
		assertEquals(12, gallery.getAdapter().getCount());
		assertEquals(R.drawable.image000, gallery.getAdapter().getItem(0));
		assertEquals(R.drawable.image011, gallery.getAdapter().getItem(11));
		assertTrue(gallery.getChildCount() > 0);
		// Labels are 1-based: index 0 shows "1", and the count label carries its own slash.
		assertEquals("1", text(activity, R.id.content_index));
		assertEquals("/12", text(activity, R.id.content_count));
		assertEquals("Template 1", text(activity, R.id.content_title));
	}

	@Test
	public void selectingAnItemMovesManagerAndLabelsAndSurvivesRecreation() {
		MainActivity activity = start(true);
		CoverFlowGallery gallery = (CoverFlowGallery) activity.findViewById(R.id.content_list);
		// Selecting in the gallery must write the index through to the shared PictureManager, not
		// only to the labels.
		gallery.setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, ((AppData) activity.getApplication()).getPictureManager().getCurrentIndex());
		assertEquals("5", text(activity, R.id.content_index));
		assertEquals("Template 5", text(activity, R.id.content_title));

		// A second activity in the same application reads the manager in AppData, so it opens on
		// index 4 and shows "5".
		MainActivity recreated = start(true);
		gallery = (CoverFlowGallery) recreated.findViewById(R.id.content_list);
		assertEquals(4, gallery.getSelectedItemPosition());
		assertEquals("5", text(recreated, R.id.content_index));
	}

	@Test
	public void launcherStartWithoutMainAppOffersTheMarket() {
		MainActivity activity = start(false);
		assertEquals(activity.getString(R.string.title_get_mainapp_from_market_dialog), latestDialogTitle());
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The market is searched by the main app's package name.
		assertEquals("market://search?q=pname:" + MAIN_PACKAGE, market.getDataString());
	}

	@Test
	public void marketCancelOnlyClosesTheDialog() {
		MainActivity activity = start(false);
		AlertDialog dialog = clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The negative button only dismisses: nothing is started and the activity keeps running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void launcherStartWithMainAppOpensIt() {
		installMainApp();
		MainActivity activity = start(false);
		assertEquals(activity.getString(R.string.title_start_from_mainapp_dialog), latestDialogTitle());
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName(MAIN_PACKAGE, MAIN_PACKAGE + ".Main"), main.getComponent());
		// After opening the main app, the activity finishes itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickingATemplateReturnsItsPrefs() {
		installMainApp();
		MainActivity activity = start(true);
		// Started for a result with the main app present, no dialog appears at startup, unlike a
		// launcher start.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Position 1 selects the second template, whose prefs are checked below.
		tap(activity, 1);
		assertEquals(activity.getString(R.string.title_custom_template_dialog), latestDialogTitle());
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		ArrayList<String> prefs = shadowOf(activity).getResultIntent().getStringArrayListExtra("prefs");
		// Only case 1 has 49 entries and key_effect_blinking.
		assertEquals(49, prefs.size());
		assertTrue(prefs.contains("key_effect_blinking,TRUE,Boolean"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickingATemplateWithoutMainAppOffersTheMarketAndStays() {
		MainActivity activity = start(true);
		tap(activity, 0);
		// Confirming the template dialog leads to the market dialog here, and no result is set.
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.title_get_mainapp_from_market_dialog), latestDialogTitle());
		assertNull(shadowOf(activity).getResultIntent());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cancellingATemplateReturnsNothing() {
		installMainApp();
		MainActivity activity = start(true);
		tap(activity, 0);
		clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		// RESULT_CANCELED with no intent means the caller receives nothing.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void returningFromThePictureViewerShowsItsPicture() {
		MainActivity activity = start(true);
		((AppData) activity.getApplication()).getPictureManager().select(7);
		// The index was changed directly, as PictureActivity's buttons would; request code 100 and
		// a null intent are enough for the activity to resync the gallery and labels from the
		// manager.
		activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		CoverFlowGallery gallery = (CoverFlowGallery) activity.findViewById(R.id.content_list);
		assertEquals(7, gallery.getSelectedItemPosition());
		assertEquals("8", text(activity, R.id.content_index));
		assertEquals("Template 8", text(activity, R.id.content_title));
	}
}
