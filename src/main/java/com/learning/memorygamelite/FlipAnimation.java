/*
 * Animation that turns a view around its vertical axis from fromDegrees to toDegrees, pivoting on
 * a given point. initialize creates the Camera that applyTransformation uses on every frame, so it
 * must run before the first frame.
 */
package com.learning.memorygamelite;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class FlipAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    
    
    private final float centerX;
    private final float centerY;
    private Camera camera;

    public FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
        super();
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
    }
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear interpolation of the angle: from 0 to 180 at interpolatedTime 0.5 gives 90
        // degrees.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting the pivot to the origin before the rotation and back after it makes the view
        // turn around (centerX, centerY) instead of its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    
    }

}
