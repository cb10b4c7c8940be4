/*
 * Stand-in for the ConvenientBanner library (see ConvenientBanner): a tap on a banner page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
