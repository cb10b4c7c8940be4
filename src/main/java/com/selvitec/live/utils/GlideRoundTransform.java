/*
 * Glide transformation. It redraws the whole input at its own size as a rounded rectangle through
 * a bitmap shader. Then, for each corner flagged in setExceptCorner, it paints a radius-sized
 * square of the same shader over that corner, which fills it back to a right angle. getId folds
 * the radius and the flags into the cache key.
 */
package com.selvitec.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.Arrays;

/**
 * Rounds an image's corners with the given radius in pixels; the corners named in
 * setExceptCorner stay square.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float mRadius;
    /**
     * Index order is left-top, right-top, left-bottom, right-bottom; every flag is false until
     * set, so every corner is rounded.
     */
    private boolean[] mExcept = new boolean[4];

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        mRadius = radius;
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5,
     * then 5.0, then 5.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The corners that stay square. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // Set these before the transform is handed to Glide, because getId reads the flags for the
        // cache key.
        mExcept = new boolean[]{leftTop, rightTop, leftBottom, rightBottom};
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Even indexes sit at the left edge and odd ones at the right; 0 and 1 sit at the top, 2
        // and 3 at the bottom. For index 3 on a 100x80 image with radius 10, the square spans x 90
        // to 100 and y 70 to 80.
        for (int corner = 0; corner < 4; corner++) {
            if (mExcept[corner]) {
                float left = corner % 2 == 0 ? 0 : width - mRadius;
                float top = corner < 2 ? 0 : height - mRadius;
                // The shader lines up with the canvas, so the square repaints the input's own
                // pixels over the rounded corner.
                canvas.drawRect(left, top, left + mRadius, top + mRadius, paint);
            }
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + mRadius + Arrays.toString(mExcept);
    }
}
