/*
 * Supplies Gallery items for an array of drawable ids. getView looks each bitmap up in ImageCache
 * under the id's decimal text, decodes and scales it on a miss, then wraps it in a new ImageView.
 * getItem returns the id itself and getItemId the position, so a click reports the position as its
 * id.
 */
package teldavel.android.plugin.polkadotsflowappgallery.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One ImageView per drawable id, its bitmap scaled to width x height and kept in ImageCache under
 * the id.
 */
public class CoverFlowImageAdapter extends BaseAdapter {
	private Context mContext;
	private int[] mIds;
	private int mWidth;
	private int mHeight;
	/**
	 * Bitmap.createScaledBitmap's filter flag.
	 */
	private boolean mFilter;
	/**
	 * ImageView.setAdjustViewBounds's flag.
	 */
	private boolean mAdjustViewBounds;

	public CoverFlowImageAdapter(Context context, int[] ids, int width, int height, boolean filter, boolean adjustViewBounds) {
		mContext = context;
		mIds = ids;
		mWidth = width;
		mHeight = height;
		mFilter = filter;
		mAdjustViewBounds = adjustViewBounds;
	}

	@Override
	public int getCount() {
		return mIds.length;
	}

	@Override
	public Object getItem(int position) {
		return mIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The key holds only the id, so adapters of different sizes that show the same drawable
		// read and write the same entry, and each uses whichever bitmap is stored there.
		String name = String.valueOf(mIds[position]);
		Bitmap bitmap = ImageCache.getImage(name);
		if (null == bitmap) {
			// Never stored, or collected since: decode it again.
			Bitmap decoded = BitmapFactory.decodeResource(mContext.getResources(), mIds[position]);
			// The bitmap is stretched to exactly mWidth by mHeight, whatever the source aspect
			// ratio.
			bitmap = Bitmap.createScaledBitmap(decoded, mWidth, mHeight, mFilter);
			ImageCache.setImage(name, bitmap);
		}
		// convertView is never reused; each call builds a fresh view around the cached bitmap.
		ImageView imageView = new ImageView(mContext);
		imageView.setImageBitmap(bitmap);
		imageView.setAdjustViewBounds(mAdjustViewBounds);
		return imageView;
	}
}
