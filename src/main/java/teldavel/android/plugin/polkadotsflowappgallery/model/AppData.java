/*
 * Application subclass that creates one PictureManager with the application object and hands that
 * same instance to every getPictureManager caller.
 */
package teldavel.android.plugin.polkadotsflowappgallery.model;

import android.app.Application;

public class AppData extends Application {
	private PictureManager mPictureManager = new PictureManager();
	
	public PictureManager getPictureManager(){
		return mPictureManager;
	}
}
