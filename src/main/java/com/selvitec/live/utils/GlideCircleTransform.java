/*
 * Glide transformation. The constructor converts the border width from dp to pixels and prepares
 * the stroke paint. transform centre-crops the input to a square, fills a circle with it through a
 * shader, then strokes the border just inside the circle's edge. getId feeds Glide's cache key.
 */
package com.selvitec.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops an image to a circle with a border of the given width and colour.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private final Paint mBorderPaint;
    private final float mBorderWidth;

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        // The width is given in dp: at density 3, a borderWidth of 2 gives a 6-pixel stroke.
        mBorderWidth = context.getResources().getDisplayMetrics().density * borderWidth;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Centre square: a 300x200 input gives size 200, x 50 and y 0, so 50 pixels are cut from
        // each side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // outWidth and outHeight are not used; the result's side is the input's shorter side.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // A stroke is centred on its path, so taking half the width off the radius keeps the whole
        // border inside the bitmap; with size 200 and a 6-pixel stroke, the path radius is 97 and
        // the border covers 94 to 100.
        canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        return result;
    }

    @Override
    public String getId() {
        // Width and colour are part of the id, so circles with different borders are cached apart.
        return getClass().getName() + mBorderWidth + mBorderPaint.getColor();
    }
}
