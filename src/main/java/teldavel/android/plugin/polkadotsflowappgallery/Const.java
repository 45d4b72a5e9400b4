/*
 * Provides a static Log method taking a tag and message; its body is empty.
 */
package teldavel.android.plugin.polkadotsflowappgallery;

public class Const {
	static public void Log(String tag, String message) {
	}
}
