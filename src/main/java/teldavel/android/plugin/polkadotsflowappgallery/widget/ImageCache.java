/*
 * Shares one static name-to-Bitmap map across all callers, wrapping each bitmap weakly when it is
 * stored.
 */
package teldavel.android.plugin.polkadotsflowappgallery.widget;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/*
 * BitmapをWeakReferenceに包んで保持するキャッシュ。GCで回収された場合はnullが返る
 */
public class ImageCache {
	private static HashMap<String, WeakReference<Bitmap>> cache = new HashMap<String, WeakReference<Bitmap>>();
	
	public static Bitmap getImage(String name) {
		/*
		 * まずキャッシュを取得
		 */
		WeakReference<Bitmap> ref = cache.get(name);
		// Unknown names and collected bitmaps both return null.
		if (null != ref) {
			/*
			 * 中身をさらに抽出
			 */
			return ref.get();
		}
		/*
		 * nullを返す
		 */
		return null;
	}

	public static void setImage(String name, Bitmap image) {
		// Overwrites any earlier entry for the name, and cleared entries stay in the map.
		cache.put(name, new WeakReference<Bitmap>(image));
	}
}
