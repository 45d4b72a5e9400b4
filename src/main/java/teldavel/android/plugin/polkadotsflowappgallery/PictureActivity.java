/*
 * Shows the picture marked current in the application-wide PictureManager and lets the user step
 * through them, so the shared index is what the caller finds afterwards. onCreate looks up the
 * views, routes all three buttons to onClick, and draws once. Every click, including zoom and
 * unknown ids, ends in showPicture, which redraws the image, scale type, title and zoom icon from
 * the manager's index and mZoomed.
 */
package teldavel.android.plugin.polkadotsflowappgallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import teldavel.android.plugin.polkadotsflowappgallery.model.AppData;
import teldavel.android.plugin.polkadotsflowappgallery.model.PictureManager;

/**
 * Shows the manager's current picture. Prev and Next move the current picture, wrapping at the
 * ends, so MainActivity finds it there on return; Zoom switches between fitted and actual size.
 */
public class PictureActivity extends Activity implements View.OnClickListener {
	private PictureManager mPictureManager;
	private ImageView mImageView;
	private TextView mTitleTextView;
	private Button mZoomButton;
	// True while the picture is shown at its actual size.
	private boolean mZoomed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture);
		mPictureManager = ((AppData) this.getApplication()).getPictureManager();
		mImageView = (ImageView) findViewById(R.id.content_view);
		mTitleTextView = (TextView) findViewById(R.id.titlebar);
		mZoomButton = (Button) findViewById(R.id.content_zoom);
		findViewById(R.id.content_prev).setOnClickListener(this);
		mZoomButton.setOnClickListener(this);
		findViewById(R.id.content_next).setOnClickListener(this);
		showPicture();
	}

	@Override
	public void onClick(View v) {
		int count = mPictureManager.getCount();
		switch (v.getId()) {
		case R.id.content_prev:
			// Adding count before subtracting keeps the operand non-negative, because Java's %
			// keeps the sign of the dividend: with 12 pictures, index 0 gives (0 + 12 - 1) % 12 =
			// 11, not -1.
			mPictureManager.select((mPictureManager.getCurrentIndex() + count - 1) % count);
			break;
		case R.id.content_next:
			// With 12 pictures, index 11 gives 12 % 12 = 0, wrapping to the first.
			mPictureManager.select((mPictureManager.getCurrentIndex() + 1) % count);
			break;
		case R.id.content_zoom:
			mZoomed = !mZoomed;
			break;
		default:
			break;
		}
		showPicture();
	}

	private void showPicture() {
		mImageView.setImageResource(mPictureManager.getPicture().getResourceId());
		// CENTER draws the drawable at its intrinsic size, cropping it if it is larger than the
		// view; FIT_CENTER scales it to fit and keeps its aspect ratio.
		mImageView.setScaleType(mZoomed ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
		mTitleTextView.setText(mPictureManager.getPicture().getTitle());
		// The icon shows what the next press does: zoom-out while zoomed, zoom-in otherwise.
		mZoomButton.setCompoundDrawablesWithIntrinsicBounds(
				mZoomed ? R.drawable.icon_zoom_out : R.drawable.icon_zoom_in, 0, 0, 0);
	}
}
