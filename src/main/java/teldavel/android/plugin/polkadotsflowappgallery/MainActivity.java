/*
 * Shows a cover-flow gallery of template thumbnails and returns the preference list of the one the
 * user picks to the activity that started it. The PictureManager comes from the application object
 * and is shared with other screens, so the gallery position, the index and title labels and the
 * manager's current index are kept in step on every selection and when PictureActivity returns. A
 * click opens a confirmation dialog, and its OK button packs getPrefs for the clicked position
 * into a "prefs" extra, sets it as the result and finishes. If the activity was not started for a
 * result, onCreate checks whether the main package is installed and either offers to launch it or
 * offers a store search for it. initControls needs mPictureManager to be assigned first, which
 * onCreate does.
 */
package teldavel.android.plugin.polkadotsflowappgallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import teldavel.android.plugin.polkadotsflowappgallery.model.AppData;
import teldavel.android.plugin.polkadotsflowappgallery.model.PictureManager;
import teldavel.android.plugin.polkadotsflowappgallery.widget.CoverFlowGallery;
import teldavel.android.plugin.polkadotsflowappgallery.widget.CoverFlowImageAdapter;

import java.util.ArrayList;

/**
 * One instance serves as both the click listener and the selection listener of the gallery, and
 * the adapter position it receives is used directly as the template number passed to getPrefs.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	/**
	 * Used in three places: as the package checked with getApplicationInfo, as the package of the
	 * explicit launch component, and as the search term of the store URI.
	 */
	private static final String MAIN_PACKAGE = "teldavel.android.application.polkadotsflow";
	/**
	 * Simple class name, joined to MAIN_PACKAGE with a dot to form the launch component, e.g.
	 * "teldavel.android.application.polkadotsflow.Main".
	 */
	private static final String MAIN_CLASSNAME = "Main";

	/**
	 * Assigned in initControls and used again in onActivityResult, so it is only valid after
	 * onCreate has run.
	 */
	private CoverFlowGallery mCoverFlowGallery;

	// PictureManager instance.
	private PictureManager mPictureManager;
	/**
	 * The only request code onActivityResult reacts to; results for any other code, including the
	 * 0 that the dialogs here pass to startActivityForResult, are ignored.
	 */
	private static final int PICTURE_ACTIVITY = 100;

	// Text of selected-picture is referenced.
	private TextView mTitleTextView;
	
	// Item Index is referenced.
	private TextView mIndexTextView;
	
	/**
	 * Holds the position of the last clicked item. The OK listener of the confirmation dialog runs
	 * later and reads this field, so it gets the position from the time of the click. It starts at
	 * 0, which is also the first getPrefs template.
	 */
	private int mImageNo = 0;

	/**
	 * Wires the gallery to the shared PictureManager and fills the three labels. It dereferences
	 * mPictureManager at once, so it must run after that field is set. Its steps are ordered so
	 * that both labels are looked up before updateSelectionInfo reads them.
	 */
	private void initControls() {
		mCoverFlowGallery = (CoverFlowGallery) findViewById(R.id.content_list);
		// The adapter gets the manager's thumbnail ids, so their order decides which position each
		// picture has, and getPrefs maps those same positions to templates. Reordering the ids
		// changes which template a thumbnail returns.
		mCoverFlowGallery.setAdapter(new CoverFlowImageAdapter(this
				.getApplicationContext(), mPictureManager.getThumbnailIds(),
				300, 400, false, false));

		mCoverFlowGallery.setSpacing(-100);
		// Opens the gallery on the manager's current index instead of position 0, so a picture
		// chosen earlier, or on another screen that uses the same manager, stays selected.
		mCoverFlowGallery.setSelection(mPictureManager.getCurrentIndex(), true);
		mCoverFlowGallery.setAnimationDuration(1000);

		// Both listeners are this activity: a click leads to the template dialog, and a selection
		// change leads to the manager and label updates.
		mCoverFlowGallery.setOnItemClickListener(this);
		mCoverFlowGallery.setOnItemSelectedListener(this);

		// Help text.
		mIndexTextView = (TextView) findViewById(R.id.content_index);
		// updateSelectionInfo, called at the end of this method, writes to this view and to
		// mIndexTextView, so both lookups have to come before that call.
		mTitleTextView = (TextView) findViewById(R.id.content_title);

		// Set Picturecount.
        TextView countTextView = (TextView) findViewById(R.id.content_count);
        // Only the slash and the total are written here, while the index label holds the number in
        // front of it. With a count of 12 this reads "/12", and next to an index of "1" the screen
        // shows 1/12.
        countTextView.setText(String.format("/%d", mPictureManager.getCount()));

        // Set select current position .
		updateSelectionInfo();
	}

	/**
	 * Both resultCode and data are ignored. After PictureActivity returns, the gallery and labels
	 * are re-synced from the index held by the shared PictureManager, not from anything in the
	 * returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes other than PICTURE_ACTIVITY fall through to default and do nothing.
		switch (requestCode) {
		case PICTURE_ACTIVITY:
			// Set positon of selected-picture.
			mCoverFlowGallery.setSelection(mPictureManager.getCurrentIndex(),true);
			// Title and Position was displayed at the bottom.
			updateSelectionInfo();
			break;

		default:
			break;
		}
	}

	/**
	 * The order matters: the layout must be set before initControls looks up views, and the
	 * manager must be fetched before initControls reads it. The caller check runs last so the
	 * gallery is already built when a dialog opens over it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Casts the Application object to AppData, so the app has to be declared with that
		// application class or the cast throws ClassCastException. The manager then outlives this
		// activity and is the same object other screens use.
		mPictureManager = ((AppData) this.getApplication()).getPictureManager();
		initControls();

		// getCallingActivity returns null unless the activity was started with
		// startActivityForResult. In that case the getPackageName call throws
		// NullPointerException, and the catch block takes the launcher path. When a caller does
		// exist, its package and class are only logged.
		try {
			String pkgName = getCallingActivity().getPackageName();
			String actName = getCallingActivity().getClassName();
			Const.Log("MainActivity", "packageName=" + pkgName);
			Const.Log("MainActivity", "className=" + actName);
		} catch (Exception e) {
			// No calling activity (e.g. started from the launcher)
			PackageManager pm = getPackageManager();
			// getApplicationInfo throws NameNotFoundException when the package is not installed.
			// Flag 0 asks for no extra metadata, so the call serves only as a presence test.
			try {
				pm.getApplicationInfo(MAIN_PACKAGE, 0);
				// The main package is installed, so the user is offered a way to open it.
				confirmStartFromMain();
			} catch (PackageManager.NameNotFoundException ex) {
				// The main package is missing, so the user is offered a store search for it.
				confirmMarket();
			}
		}

	}
	
	/**
	 * The dialog has only an OK button. AlertDialog is cancelable by default, so the back key
	 * closes it and leaves the gallery open without launching anything.
	 */
	private void confirmStartFromMain() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		Resources res =this.getResources();
		String title = res.getString(R.string.title_start_from_mainapp_dialog);
		String summary = res.getString(R.string.summary_start_from_mainapp_dialog);

		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(summary);

		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Intent i = new Intent();
			    // Builds an explicit component from the two constants, which gives
			    // "teldavel.android.application.polkadotsflow.Main". If that class is not exported
			    // by the installed package, the start fails.
			    i.setClassName(MAIN_PACKAGE, MAIN_PACKAGE+"."+MAIN_CLASSNAME);
				// This activity finishes right after the launch, so the user lands in the main app
				// and this gallery closes. Request code 0 is not handled by onActivityResult.
				startActivityForResult(i, 0);
				finish();
	        }
        });

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}


	/**
	 * Called both from onCreate and from the OK handler of onItemClick whenever the main package
	 * is missing. Unlike confirmStartFromMain, it does not finish the activity, so the gallery
	 * stays underneath.
	 */
	private void confirmMarket() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		Resources res =this.getResources();
		String title = res.getString(R.string.title_get_mainapp_from_market_dialog);
		String summary = res.getString(R.string.summary_get_mainapp_from_market_dialog);

		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(summary);

		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Uri uri = Uri.parse("market://search?q=pname:"+MAIN_PACKAGE);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivityForResult(i, 0);
	        }
        });

		// Cancel only dismisses the dialog, which the button does by itself, so the listener body
		// is empty.
		alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
			}

		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();

	}


	/**
	 * Clicking a thumbnail does not return at once. It records the position and asks for
	 * confirmation, and only the OK button builds and returns the template. Cancel or back leaves
	 * the activity running with mImageNo already updated.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,	long id) {
		Intent i = new Intent();
 		i.setClass(this, PictureActivity.class);
		// Saved in the field because the dialog listener below runs after this method has returned
		// and reads mImageNo instead of position.
		mImageNo = position;
		
		Resources res =this.getResources();
		String title = res.getString(R.string.title_custom_template_dialog);
		String summary = res.getString(R.string.summary_custom_template_dialog);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(summary);

		// The package is checked again when OK is pressed rather than reusing the result from
		// onCreate, so it reflects an install or removal that happened while the gallery was open.
		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

		    	// check whether PolkadotsFlow has been installed.
		    	PackageManager pm = getPackageManager();
		    	try {
					pm.getApplicationInfo(MAIN_PACKAGE, 0);

					Intent intent = new Intent();

			        // Positions 0 to 11 produce a filled list. Any other position gives an empty
			        // list, which is still sent back as the result.
			        ArrayList<String> prefs = getPrefs(mImageNo);
				    // The receiver reads the list under the key "prefs". Each element has the
				    // key,value,Type form described at getPrefs.
				    intent.putStringArrayListExtra("prefs", prefs);

				    // The result is set before finish, which the platform requires. If this
				    // activity was not started for a result, setResult still succeeds, but nothing
				    // receives the data.
				    MainActivity.this.setResult(RESULT_OK, intent);
					MainActivity.this.finish();

				} catch (PackageManager.NameNotFoundException e) {
					// When the package is missing, no result is set and the activity stays open
					// behind the store dialog.
					confirmMarket();
				}


			}
        });

		// Cancel closes the dialog only. mImageNo keeps the clicked position, but no result is
		// set.
		alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// If this button is clicked, just close
                // the custom dialog box
			}

		});

		// The back key or a touch outside the dialog closes it with the same effect as Cancel.
		alertDialogBuilder.setCancelable(true);
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Runs on every gallery selection change, including swipes and the setSelection calls in
	 * initControls and onActivityResult. The manager is updated first because updateSelectionInfo
	 * reads its current index and picture.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapter, View v, int position,
			long id) {
		// Select the picture at the given position.
		mPictureManager.select(position);
		// Help text was processed.
		updateSelectionInfo();
	}

	/**
	 * Nothing is reset when the selection clears, so the manager and labels keep the last selected
	 * picture.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}


	/**
	 * Both labels are read from the manager rather than from the gallery, so they show whatever
	 * selection the manager holds. The index is 1-based: a current index of 0 shows "1", matching
	 * the "/count" label.
	 */
	private void updateSelectionInfo() {
		mIndexTextView.setText(String.valueOf(mPictureManager.getCurrentIndex() + 1));
		mTitleTextView.setText(mPictureManager.getPicture().getTitle());
	}
	
	
	/**
	 * Returns a fresh list for each call, holding one template's preferences as strings of the
	 * form key,value,Type. For example, "key_circlesizelist,20,String" carries the key
	 * key_circlesizelist, the text value 20 and the type name String. The type names used are
	 * String, Boolean, Int and Float, and no value here contains a comma. Entries are added in a
	 * fixed order. Parsing and applying the entries is left to the receiving app.
	 */
	private ArrayList<String> getPrefs(int typeNo) {
		
		// An unmatched typeNo leaves this list empty, so the method never returns null.
		ArrayList<String> prefs = new ArrayList<String>();
		
		// typeNo is the gallery position, so case N is the template for the N-th thumbnail. Adding
		// a thumbnail without a matching case makes it return an empty list.
		switch(typeNo) {
			// Forty entries with one per key. It has the same colour, clock and effect settings as
			// the start of case 1, but places the analog clock at 327/574 and uses backcolorslist
			// 0, radius 70.340805 and background -13949947.
			case 0:
				// digi clock
				prefs.add("key_digitalclock_font,3,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,0,String");
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				// Float values are written as plain text such as 327, with or without a decimal
				// point, and only the Type name marks them as Float.
				prefs.add("key_background_analogclock_posx,327,Float");
				prefs.add("key_background_analogclock_posy,574,Float");
				prefs.add("key_background_wallcalendar_posy,385,Float");
				prefs.add("key_background_wallcalendar_posx,144,Float");
				prefs.add("key_background_wallclock_posy,329,Float");
				prefs.add("key_background_wallclock_posx,197,Float");
	
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				prefs.add("key_background_type,0,String");
				prefs.add("key_background_wallcalendar_size,38.53587,Float");
				prefs.add("key_customcolor_background2,-15799298,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,0,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				prefs.add("key_background_wallclock_size,125.62371,Float");
	
				prefs.add("key_colorlist,0,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,0,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,1,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				prefs.add("key_analogclock_format,0,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,70.340805,Float");
				prefs.add("key_clock_format,0,String");
	
				prefs.add("key_customcolor_background,-13949947,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,3,String");
	
				break;
			// Forty-nine entries. After the first forty keys, it appends key_effecttext,
			// key_analogclock_format, key_autoeffect, key_background_analogclock_radius,
			// key_clock_format, key_customcolor_background, key_showdate and key_numberofdotslist
			// again with new values, and adds key_effect_blinking, which no other case sets.
			case 1:
				// digi clock
				prefs.add("key_digitalclock_font,3,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,0,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,178,Float");
				prefs.add("key_background_analogclock_posy,549,Float");
				prefs.add("key_background_wallcalendar_posy,385,Float");
				prefs.add("key_background_wallcalendar_posx,144,Float");
				prefs.add("key_background_wallclock_posy,329,Float");
				prefs.add("key_background_wallclock_posx,197,Float");
	
				
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				
				// background
				prefs.add("key_background_type,0,String");
				prefs.add("key_background_wallcalendar_size,38.53587,Float");
				prefs.add("key_customcolor_background2,-15799298,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,0,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,125.62371,Float");
	
				prefs.add("key_colorlist,0,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				// Here backcolorslist is 999, while case 0 uses 0 for the same key.
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,1,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,0,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,96.84187,Float");
				prefs.add("key_clock_format,0,String");
				prefs.add("key_customcolor_background,-693312,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,3,String");
				// From here on, keys already present in this case are added again with different
				// values. For example, analog clock format goes from 0 to 1 and radius from
				// 96.84187 to 52.51451. The list keeps both entries in order, and which one wins
				// is up to the receiver.
				prefs.add("key_effecttext,LOVE,String");
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
				prefs.add("key_background_analogclock_radius,52.51451,Float");
				prefs.add("key_clock_format,2,String");
				
				// Sets key_effect_blinking, which no other case in this method sets.
				prefs.add("key_effect_blinking,TRUE,Boolean");
				
				prefs.add("key_customcolor_background,-15975599,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Forty-three entries that match case 1 in the same order up to the second
			// key_autoeffect. It stops there, so it lacks the second radius, clock format,
			// background, dot-count entries and the blinking flag.
			case 2:
				// digi clock
				prefs.add("key_digitalclock_font,3,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,0,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,178,Float");
				prefs.add("key_background_analogclock_posy,549,Float");
				prefs.add("key_background_wallcalendar_posy,385,Float");
				prefs.add("key_background_wallcalendar_posx,144,Float");
				prefs.add("key_background_wallclock_posy,329,Float");
				prefs.add("key_background_wallclock_posx,197,Float");
				
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				
				// background
				prefs.add("key_background_type,0,String");
				prefs.add("key_background_wallcalendar_size,38.53587,Float");
				prefs.add("key_customcolor_background2,-15799298,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,0,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,125.62371,Float");
	
				prefs.add("key_colorlist,0,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,1,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,0,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,96.84187,Float");
				prefs.add("key_clock_format,0,String");
				prefs.add("key_customcolor_background,-693312,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,3,String");
				prefs.add("key_effecttext,LOVE,String");
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
				break;
			// Moves away from the earlier templates: font 5, date format 3, new clock and calendar
			// positions, effect colour 2 -15478033, background type 7, stripe width 15, colorlist
			// and backcolorslist2 999, analog format 1, clock format 2 and dot count 1.
			case 3:
				// digi clock
				prefs.add("key_digitalclock_font,5,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,138,Float");
				prefs.add("key_background_analogclock_posy,618,Float");
				prefs.add("key_background_wallcalendar_posy,246,Float");
				prefs.add("key_background_wallcalendar_posx,358,Float");
				prefs.add("key_background_wallclock_posy,186,Float");
				prefs.add("key_background_wallclock_posx,325,Float");
				
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-15478033,Int");
				
				// background
				prefs.add("key_background_type,7,String");
				prefs.add("key_background_wallcalendar_size,30.434685,Float");
				prefs.add("key_customcolor_background2,-791313,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,15,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,84.36702,Float");
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,67.948685,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-16589585,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Keeps the positions, sizes and radius of case 3 and changes only font 8, background
			// type 5, background2 -6671020, analog format 0 and background -16039097.
			case 4:
				// digi clock
				prefs.add("key_digitalclock_font,8,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,138,Float");
				prefs.add("key_background_analogclock_posy,618,Float");
				prefs.add("key_background_wallcalendar_posy,246,Float");
				prefs.add("key_background_wallcalendar_posx,358,Float");
				prefs.add("key_background_wallclock_posy,186,Float");
				prefs.add("key_background_wallclock_posx,325,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-15478033,Int");
				
				// background
				prefs.add("key_background_type,5,String");
				prefs.add("key_background_wallcalendar_size,30.434685,Float");
				prefs.add("key_customcolor_background2,-6671020,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,15,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,84.36702,Float");
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,0,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,67.948685,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-16039097,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Based on case 4, with font 5, calendar at 307/329, wall clock at 177/321, calendar
			// size 40.656845, stripe width 7, wall clock size 129.16553, analog format 1 and new
			// background colours.
			case 5:
				// digi clock
				prefs.add("key_digitalclock_font,5,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,138,Float");
				prefs.add("key_background_analogclock_posy,618,Float");
				prefs.add("key_background_wallcalendar_posy,329,Float");
				prefs.add("key_background_wallcalendar_posx,307,Float");
				prefs.add("key_background_wallclock_posy,321,Float");
				prefs.add("key_background_wallclock_posx,177,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-15478033,Int");
				
				// background
				prefs.add("key_background_type,5,String");
				prefs.add("key_background_wallcalendar_size,40.656845,Float");
				prefs.add("key_customcolor_background2,-2051898,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,7,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,129.16553,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,67.948685,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-16300982,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				
				break;
			// The one template that sets key_set_shadowing_on to FALSE. It also places the analog
			// clock near the top at 156/178 and uses background type 6 with stripe width 41.
			case 6:
				// digi clock
				prefs.add("key_digitalclock_font,5,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,156,Float");
				prefs.add("key_background_analogclock_posy,178,Float");
				prefs.add("key_background_wallcalendar_posy,499,Float");
				prefs.add("key_background_wallcalendar_posx,358,Float");
				prefs.add("key_background_wallclock_posy,486,Float");
				prefs.add("key_background_wallclock_posx,289,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-15478033,Int");
				
				// background
				prefs.add("key_background_type,6,String");
				prefs.add("key_background_wallcalendar_size,36.510376,Float");
				prefs.add("key_customcolor_background2,-456816,Int");
				// The only FALSE value for this key among all cases.
				prefs.add("key_set_shadowing_on,FALSE,Boolean");
				prefs.add("key_background_stripe_width_integer,41,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,92.407974,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,66.96718,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-462956,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Introduces effect colour 2 -16104112, background type 2, circle size 30 and a layout
			// with the analog clock at 356/557 and the calendar at 205/571.
			case 7:
				// digi clock
				prefs.add("key_digitalclock_font,8,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,356,Float");
				prefs.add("key_background_analogclock_posy,557,Float");
				prefs.add("key_background_wallcalendar_posy,571,Float");
				prefs.add("key_background_wallcalendar_posx,205,Float");
				prefs.add("key_background_wallclock_posy,462,Float");
				prefs.add("key_background_wallclock_posx,124,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-16104112,Int");
				
				// background
				prefs.add("key_background_type,2,String");
				prefs.add("key_background_wallcalendar_size,36.510376,Float");
				prefs.add("key_customcolor_background2,-16518699,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,41,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,30,String");
				
				// effect
				prefs.add("key_background_wallclock_size,104.41318,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,59.93654,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-202058,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Same as case 7 except for the analog clock at 348/396, wall clock at 153/529, wall
			// clock size 106.04082, radius 57.946487 and the two background colours.
			case 8:
				// digi clock
				prefs.add("key_digitalclock_font,8,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,348,Float");
				prefs.add("key_background_analogclock_posy,396,Float");
				prefs.add("key_background_wallcalendar_posy,571,Float");
				prefs.add("key_background_wallcalendar_posx,205,Float");
				prefs.add("key_background_wallclock_posy,529,Float");
				prefs.add("key_background_wallclock_posx,153,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-16104112,Int");
				
				// background
				prefs.add("key_background_type,2,String");
				prefs.add("key_background_wallcalendar_size,36.510376,Float");
				prefs.add("key_customcolor_background2,-11664080,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,41,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,30,String");
				
				// effect
				prefs.add("key_background_wallclock_size,106.04082,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,57.946487,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-16055537,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Keeps the layout, sizes and radius of case 7 but uses font 4, effect colour 2
			// -7280647, background type 8, circle size 20 and background -12569854.
			case 9:
				// digi clock
				prefs.add("key_digitalclock_font,4,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,356,Float");
				prefs.add("key_background_analogclock_posy,557,Float");
				prefs.add("key_background_wallcalendar_posy,571,Float");
				prefs.add("key_background_wallcalendar_posx,205,Float");
				prefs.add("key_background_wallclock_posy,462,Float");
				prefs.add("key_background_wallclock_posx,124,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				
				// background
				prefs.add("key_background_type,8,String");
				prefs.add("key_background_wallcalendar_size,36.510376,Float");
				prefs.add("key_customcolor_background2,-16518699,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,41,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,104.41318,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,59.93654,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-12569854,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// The only template whose stripe ratio is not 2. It also uses font 6, background type
			// 8, stripe width 0 and its own clock and calendar placement.
			case 10:
				// digi clock
				prefs.add("key_digitalclock_font,6,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,1.1,String");
				prefs.add("key_background_analogclock_posx,79,Float");
				prefs.add("key_background_analogclock_posy,558,Float");
				prefs.add("key_background_wallcalendar_posy,605,Float");
				prefs.add("key_background_wallcalendar_posx,320,Float");
				prefs.add("key_background_wallclock_posy,548,Float");
				prefs.add("key_background_wallclock_posx,321,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				
				// background
				prefs.add("key_background_type,8,String");
				prefs.add("key_background_wallcalendar_size,44.58397,Float");
				prefs.add("key_customcolor_background2,-15799298,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,0,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,92.494064,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,50.917404,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-13949947,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Font 6, background type 9, the widest stripe width at 52, and the largest radius
			// among cases 3 to 11 at 83.125565.
			case 11:
				// digi clock
				prefs.add("key_digitalclock_font,6,String");
				prefs.add("key_showanalogclock,TRUE,Boolean");
				prefs.add("key_date_format,3,String");
				
				// effects
				prefs.add("key_customcolor_effect,-2356632,Int");
				prefs.add("key_directionlist,0,String");
				
				// background
				prefs.add("key_background_stripe_ratio,2,String");
				prefs.add("key_background_analogclock_posx,121,Float");
				prefs.add("key_background_analogclock_posy,623,Float");
				prefs.add("key_background_wallcalendar_posy,411,Float");
				prefs.add("key_background_wallcalendar_posx,307,Float");
				prefs.add("key_background_wallclock_posy,391,Float");
				prefs.add("key_background_wallclock_posx,231,Float");
			
				// custom color
				prefs.add("key_customcolor_effect4,-1,Int");
				prefs.add("key_customcolor_effect3,-8818,Int");
				prefs.add("key_customcolor_effect2,-7280647,Int");
				
				// background
				prefs.add("key_background_type,9,String");
				prefs.add("key_background_wallcalendar_size,44.274803,Float");
				prefs.add("key_customcolor_background2,-1557351,Int");
				prefs.add("key_set_shadowing_on,TRUE,Boolean");
				prefs.add("key_background_stripe_width_integer,52,Int");
	
				prefs.add("key_effect_snow,FALSE,Boolean");
	
				prefs.add("key_circlesizelist,20,String");
				
				// effect
				prefs.add("key_background_wallclock_size,124.39383,Float");
				
				prefs.add("key_colorlist,999,String");
				prefs.add("key_effect_diamond,FALSE,Boolean");
				prefs.add("key_backcolorslist,999,String");
				prefs.add("key_effect_heart,FALSE,Boolean");
				prefs.add("key_effect_parallel,FALSE,Boolean");
				prefs.add("key_backcolorslist2,999,String");
				prefs.add("key_showclock,TRUE,Boolean");
				prefs.add("key_effecttext,LOVE,String");
				
				prefs.add("key_effect_polkadots,TRUE,Boolean");
				
				// clock
				prefs.add("key_analogclock_format,1,String");
				prefs.add("key_autoeffect,TRUE,Boolean");
	
				prefs.add("key_effect_star,TRUE,Boolean");
	
				prefs.add("key_background_analogclock_radius,83.125565,Float");
				prefs.add("key_clock_format,2,String");
				prefs.add("key_customcolor_background,-13949947,Int");
				prefs.add("key_showdate,TRUE,Boolean");
				prefs.add("key_numberofdotslist,1,String");
				break;
			// Positions above 11, and negative ones, add nothing, so the caller gets an empty
			// list.
			default:
				break;
		}
		// Callers get a new list each time and may change it without affecting later calls.
		return prefs;
	}

}
