/*
 * Value object for one gallery image that holds its resource ID, thumbnail resource ID and title.
 * All three are set in the constructor and only read afterwards, since no setters exist.
 */
package teldavel.android.plugin.polkadotsflowappgallery.model;

/*
 * 画像一枚一枚のデータ。
 */
public class Picture {
	/*
	 * 適用するリソースID
	 */
	private int mResourceId;
	/*
	 * サムネイルのリソースID
	 */
	private int mThumbnailId;
	/*
	 * 画像のタイトル
	 */
	private String mTitle;
	
	/**
	 * Stores the arguments as given, with no check that the IDs are valid or the title non-null.
	 */
	public Picture(int resource_id, int thumbnail_id, String title) {
		/*
		 * 値の保存
		 */
		mResourceId = resource_id;
		mThumbnailId = thumbnail_id;
		mTitle = title;
	}
	
	public int getResourceId() {
		return mResourceId;
	}
	
	public int getThumbnailId() {
		return mThumbnailId;
	}
	
	public String getTitle() {
		return mTitle;
	}
}
