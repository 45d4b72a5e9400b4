package teldavel.android.plugin.polkadotsflowappgallery;

import android.app.Activity;

public class PictureActivity extends Activity {
}
