/*
 * Starts PictureActivity with Robolectric on a fresh application, whose manager begins at index 0.
 * One test then follows a sequence: the first picture and its title are shown; Prev and Next move
 * the shared index with wrapping and redraw; Zoom toggles both the scale type and the button's
 * icon. The drawable checks use the shadow's getCreatedFromResId, so they compare resource ids
 * rather than pixels.
 */
package teldavel.android.plugin.polkadotsflowappgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldavel.android.plugin.polkadotsflowappgallery.model.AppData;
import teldavel.android.plugin.polkadotsflowappgallery.model.PictureManager;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {
	@Test
	public void showsTheCurrentPictureAndMovesAndZoomsIt() {
		PictureActivity activity = Robolectric.setupActivity(PictureActivity.class);
		PictureManager manager = ((AppData) activity.getApplication()).getPictureManager();
		ImageView view = (ImageView) activity.findViewById(R.id.content_view);
		TextView title = (TextView) activity.findViewById(R.id.titlebar);
		assertEquals(R.drawable.image000, shadowOf(view.getDrawable()).getCreatedFromResId());
		assertEquals("Template 1", title.getText().toString());

		// Prev wraps from the first picture to the last, Next back to the first.
		activity.findViewById(R.id.content_prev).performClick();
		// From index 0, Prev yields (0 + 12 - 1) % 12 = 11, the last of twelve.
		assertEquals(11, manager.getCurrentIndex());
		assertEquals(R.drawable.image011, shadowOf(view.getDrawable()).getCreatedFromResId());
		assertEquals("Template 12", title.getText().toString());
		activity.findViewById(R.id.content_next).performClick();
		activity.findViewById(R.id.content_next).performClick();
		// Two Nexts go 11 to 0, then 0 to 1, and the title follows as "Template 2".
		assertEquals(1, manager.getCurrentIndex());
		assertEquals("Template 2", title.getText().toString());

		Button zoom = (Button) activity.findViewById(R.id.content_zoom);
		assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
		zoom.performClick();
		assertEquals(ImageView.ScaleType.CENTER, view.getScaleType());
		// Element 0 of getCompoundDrawables is the left drawable, the only one showPicture sets.
		assertEquals(R.drawable.icon_zoom_out, shadowOf(zoom.getCompoundDrawables()[0]).getCreatedFromResId());
		zoom.performClick();
		assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
		assertEquals(R.drawable.icon_zoom_in, shadowOf(zoom.getCompoundDrawables()[0]).getCreatedFromResId());
	}
}
