package com.hn.library.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture from a URI. It loads with Glide, as Fresco's pipeline
 * needs native code that the host does not run.
 */
public class FrescoImageView extends AppCompatImageView {
    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
