/*
 * Gallery asks getChildStaticTransformation for each child's transform only when static
 * transformations are enabled, which the constructor turns on. The method measures how far the
 * child's centre lies from the gallery's centre, converts that to a Y-axis angle, and writes the
 * Camera's rotation into the transformation's matrix.
 */
package teldavel.android.plugin.polkadotsflowappgallery.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery that tilts each item about its vertical axis by its distance from the centre.
 */
public class CoverFlowGallery extends Gallery {
	/**
	 * Angle in degrees of an item half the gallery's width or more from the centre.
	 */
	private static final float MAX_ROTATION = 60;

	private Camera mCamera = new Camera();

	public CoverFlowGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		float centre = getWidth() / 2f;
		// Signed distance as a fraction of half the width, positive left of centre: width 400
		// gives centre 200, and a child at left 0 with width 100 gives (200 - 50) / 200 = 0.75, so
		// 45 degrees. A zero width before layout yields 0 instead of a division by zero.
		float offset = centre == 0 ? 0 : (centre - (child.getLeft() + child.getWidth() / 2f)) / centre;
		float angle = MAX_ROTATION * Math.max(-1, Math.min(1, offset));
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		Matrix matrix = t.getMatrix();
		// One Camera is shared by all children, so save and restore stop one child's rotation from
		// adding to the next.
		mCamera.save();
		mCamera.rotateY(angle);
		mCamera.getMatrix(matrix);
		mCamera.restore();
		// Tilt about the item's own centre.
		matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
		return true;
	}
}
