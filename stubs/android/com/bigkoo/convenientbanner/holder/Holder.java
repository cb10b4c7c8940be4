/*
 * Stand-in for the ConvenientBanner library (see ConvenientBanner): one banner page's view, made
 * once and then filled with that page's data.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
