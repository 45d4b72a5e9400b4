/*
 * Builds one Picture per bundled drawable, titled by position, and keeps one current index that
 * both activities read and move through select. getPicture reads the array at that index, and
 * getThumbnailIds copies each picture's thumbnail id in array order for an image adapter.
 */
package teldavel.android.plugin.polkadotsflowappgallery.model;

import teldavel.android.plugin.polkadotsflowappgallery.R;

/**
 * The twelve template pictures, in getPrefs' case order, and the index of the current one.
 */
public class PictureManager {
	private static final int[] IMAGE_IDS = {
		R.drawable.image000, R.drawable.image001, R.drawable.image002, R.drawable.image003,
		R.drawable.image004, R.drawable.image005, R.drawable.image006, R.drawable.image007,
		R.drawable.image008, R.drawable.image009, R.drawable.image010, R.drawable.image011,
	};

	private Picture[] mPictures = new Picture[IMAGE_IDS.length];

	private int mCurrentIndex = 0;

	public PictureManager() {
		for (int i = 0; i < IMAGE_IDS.length; i++) {
			// The same drawable id is passed for both ids, and titles are 1-based: index 0 becomes
			// "Template 1".
			mPictures[i] = new Picture(IMAGE_IDS[i], IMAGE_IDS[i], "Template " + (i + 1));
		}
	}

	public int[] getThumbnailIds() {
		int[] ids = new int[mPictures.length];
		for (int i = 0; i < mPictures.length; i++) {
			ids[i] = mPictures[i].getThumbnailId();
		}
		return ids;
	}

	public int getCount() {
		return mPictures.length;
	}

	public int getCurrentIndex() {
		return mCurrentIndex;
	}

	/**
	 * No range check is made, so callers keep index within 0 to getCount() - 1; any other value
	 * makes getPicture throw ArrayIndexOutOfBoundsException.
	 */
	public void select(int index) {
		mCurrentIndex = index;
	}

	/**
	 * The current picture.
	 */
	public Picture getPicture() {
		return mPictures[mCurrentIndex];
	}
}
