/*
 * Draws a gradient band that sweeps across the drawable, configured by a Shimmer held in a public
 * field. When the bounds change, it sizes a clip rectangle to them, builds a linear or radial
 * shader, and tries to start the animator. Each draw turns the animator's current fraction into a
 * translation along the shimmer direction, rotates by the tilt, applies that as the shader's local
 * matrix and fills the clip rectangle. Without a shimmer or a built shader nothing is drawn.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import mathutil.Interpolation;

import com.facebook.shimmer.Shimmer;

public final class ShimmerDrawable extends Drawable {
    /**
     * May be null; draw then uses a fraction of 0, so the band stays at its start offset.
     */
    public ValueAnimator animator;
    public Shimmer shimmer;

    /**
     * Requests a redraw on every animation frame of an animator it is added to, so draw picks up
     * the new fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateSelf();
                }
            };

    public final Paint paint = new Paint();
    public final Rect clipRect = new Rect();
    /**
     * Reused on every draw rather than allocated per frame.
     */
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The clip starts at 0,0 with the bounds' size, so it ignores the bounds' left and top
        // offsets.
        clipRect.set(0, 0, bounds.width(), bounds.height());
        // The shader is built before the animation starts, so the first frame has something to
        // draw.
        updateShader();
        startAnimation();
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        // Translucent when clipToChildren or alphaShimmer is set, or opaque when there is no shimmer.
        return shimmer != null && (shimmer.clipToChildren || shimmer.alphaShimmer)
                ? PixelFormat.TRANSLUCENT
                : PixelFormat.OPAQUE;
    }

    /**
     * A no-op unless an animator exists and isn't running, autoStart is set, and a callback is
     * attached to receive invalidations.
     */
    public final void startAnimation() {
        // isStarted is also true during a start delay, so repeated bounds changes do not restart a
        // running sweep.
        if (animator == null || animator.isStarted()) {
            return;
        }

        // With no callback the drawable is not attached to a view, and its invalidations would
        // reach nothing.
        if (shimmer == null || !shimmer.autoStart || getCallback() == null) {
            return;
        }

        animator.start();
    }

    public final void updateShader() {
        final Rect bounds = getBounds();
        final int boundsWidth = bounds.width();
        final int boundsHeight = bounds.height();

        // Empty bounds leave the previous shader in place; if there was none, draw skips.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }

        if (shimmer == null) {
            return;
        }

        // A positive fixed size wins; otherwise the ratio scales the bounds, so a widthRatio of
        // 0.5 on 400 px bounds gives 200.
        final int width =
                shimmer.fixedWidth > 0
                        ? shimmer.fixedWidth
                        : Math.round(shimmer.widthRatio * boundsWidth);
        final int height =
                shimmer.fixedHeight > 0
                        ? shimmer.fixedHeight
                        : Math.round(shimmer.heightRatio * boundsHeight);
        final Shader shader;

        // Shape 1 is radial; every other shape uses a linear gradient.
        if (shimmer.shape != 1) {
            // Directions 1 and 3 run vertically.
            final boolean vertical = shimmer.direction == 1 || shimmer.direction == 3;
            // The gradient runs from the origin to (width, 0), or to (0, height) when vertical.
            // CLAMP repeats the end colors beyond that span.
            final float x1 = vertical ? 0 : width;
            final float y1 = vertical ? height : 0;
            shader =
                    new LinearGradient(
                            0, 0, x1, y1, shimmer.startColor, shimmer.endColor, Shader.TileMode.CLAMP);
        } else {
            // The circle is centred in the band, with a radius equal to the larger side divided by
            // √2. A 200×100 band gives a centre at (100, 50) and a radius of about 141.4.
            shader =
                    new RadialGradient(width / 2f, height / 2f, (float) (Math.max(width, height)
                            / Math.sqrt(2d)), shimmer.startColor, shimmer.endColor, Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }

        // The tilt is in degrees, and its tangent lengthens the travel so a slanted band fully
        // clears the rectangle. With tilt 20, tan is about 0.364, so a 400×100 rectangle gives a
        // translateWidth of 400 + 36.4 = 436.4.
        final float tiltTan =
                (float) Math.tan(Math.toRadians(shimmer.tilt));
        final float translateHeight = clipRect.height() + tiltTan * clipRect.width();
        final float translateWidth = clipRect.width() + tiltTan * clipRect.height();
        final float animatedValue =
                animator != null ? animator.getAnimatedFraction() : 0f;

        final float dx;
        final float dy;
        // Directions 1 and 3 move only vertically, and 2 and every other value only horizontally.
        // Each pair passes the same bounds in opposite order, so the band travels opposite ways.
        switch (shimmer.direction) {
            case 1:
                dx = 0;
                dy = Interpolation.interpolate(translateHeight, -translateHeight, animatedValue, -translateHeight);
                break;
            case 2:
                dx = Interpolation.interpolate(-translateWidth, translateWidth, animatedValue, translateWidth);
                dy = 0;
                break;
            case 3:
                dx = 0;
                dy = Interpolation.interpolate(-translateHeight, translateHeight, animatedValue, translateHeight);
                break;
            default:
                dx = Interpolation.interpolate(translateWidth, -translateWidth, animatedValue, -translateWidth);
                dy = 0;
                break;
        }

        matrix.reset();
        // Rotation is about the clip centre. postTranslate applies the sweep after the rotation,
        // so the offset is in screen axes.
        matrix.setRotate(
                shimmer.tilt, clipRect.width() / 2f, clipRect.height() / 2f);
        matrix.postTranslate(dx, dy);
        // Only the gradient moves; the filled rectangle stays fixed at the clip.
        paint.getShader().setLocalMatrix(matrix);

        canvas.drawRect(clipRect, paint);
    }
}
