/*
 * Binds an HoShopFragment's layout: it finds a banner, several recycler and grid views, and many
 * image and text views, and assigns them to fields on the fragment. Eleven views get click
 * listeners that forward to the fragment's single onViewClicked(View) method. Five of those are
 * also exposed as fragment fields, and six are held only here. unbind() is the inverse and may be
 * called once. It nulls every fragment field set by the constructor, removes all eleven listeners
 * and drops the target.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selvitec.live.R;
import com.selvitec.live.widget.MyGridView;

/**
 * Holds the fragment and the eleven clickable views between construction and unbind(). T lets a
 * subclass of HoShopFragment share these bindings.
 */
public class HoShopFragment_ViewBinding<T extends HoShopFragment> implements Unbinder {
    /**
     * Null only after unbind(), which treats null as "already cleared".
     */
    protected T target;
    private View view2131231023;
    private View view2131231417;
    private View view2131231575;
    private View view2131230888;
    private View view2131231419;
    private View view2131231034;
    private View view2131231421;
    private View view2131231749;
    private View view2131231738;
    private View view2131231743;
    private View view2131231751;

    /**
     * Must run on the main thread. Every id listed must exist under source, or Utils throws
     * IllegalStateException naming the field or method in its description. A layout edit that
     * removes or retypes one of these views therefore breaks binding immediately rather than on
     * first use.
     */
    @UiThread
    public HoShopFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.mRecyclerType, "field 'mRecyclerType'", RecyclerView.class);
        // mBanner is cast to the library's ConvenientBanner type. A plain view with the same id in
        // the layout would fail here.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
        // For views that are both fields and click targets, the view is looked up once and then
        // cast. The description names both uses so that an error says which binding needed it.
        View view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'onViewClicked'");
        // castView throws IllegalStateException naming the field when the found view is not an
        // ImageView, so the field is never left holding a view of the wrong type.
        target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
        // The same view object is stored twice: on the fragment for display code, and here so that
        // unbind() can clear its listener even after the fragment field is nulled.
        view2131231023 = view;
        // DebouncingOnClickListener drops clicks on any debounced listener until a runnable it
        // posts to the main thread has run. A rapid second tap on this or any other bound view is
        // therefore ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven listeners call this one method, so onViewClicked must dispatch on
                // p0's id. A new clickable view needs matching lines both here and in unbind().
                target.onViewClicked(p0);
            }
        });
        // The local variable view is reused for each field-plus-click binding. Each value is
        // copied into its own field before reassignment, so no earlier view is lost.
        view = Utils.findRequiredView(source, R.id.img_activity, "field 'imgActivity' and method 'onViewClicked'");
        target.imgActivity = Utils.castView(view, R.id.img_activity, "field 'imgActivity'", ImageView.class);
        view2131231417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_count, "field 'imgCount' and method 'onViewClicked'");
        target.imgCount = Utils.castView(view, R.id.img_count, "field 'imgCount'", ImageView.class);
        view2131231575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gvType has no listener here. Any item clicks must be set up by the fragment itself, and
        // that setup must be redone after a new binding.
        target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.img_xianshi, "field 'imgXianshi' and method 'onViewClicked'");
        target.imgXianshi = Utils.castView(view, R.id.img_xianshi, "field 'imgXianshi'", ImageView.class);
        view2131231419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerXsxg = Utils.findRequiredViewAsType(source, R.id.mRecyclerXsxg, "field 'mRecyclerXsxg'", RecyclerView.class);
        // imgLingquan is bound as a field only, without a click listener, unlike the image views
        // around it that use castView.
        target.imgLingquan = Utils.findRequiredViewAsType(source, R.id.img_lingquan, "field 'imgLingquan'", ImageView.class);
        target.mRecyclerLqgw = Utils.findRequiredViewAsType(source, R.id.mRecyclerLqgw, "field 'mRecyclerLqgw'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_huiyuan, "field 'imgHuiyuan' and method 'onViewClicked'");
        target.imgHuiyuan = Utils.castView(view, R.id.img_huiyuan, "field 'imgHuiyuan'", ImageView.class);
        view2131231421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHyzq = Utils.findRequiredViewAsType(source, R.id.mRecyclerHyzq, "field 'mRecyclerHyzq'", RecyclerView.class);
        // The top and bottom image and text views are bound as paired fields. Code that fills them
        // by position depends on every pair being present in the layout.
        target.imgYxsjTop1 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_top1, "field 'imgYxsjTop1'", ImageView.class);
        target.tvYxsjTop1 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_top1, "field 'tvYxsjTop1'", TextView.class);
        target.imgYxsjTop2 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_top2, "field 'imgYxsjTop2'", ImageView.class);
        target.tvYxsjTop2 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_top2, "field 'tvYxsjTop2'", TextView.class);
        target.imgYxsjTop3 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_top3, "field 'imgYxsjTop3'", ImageView.class);
        target.tvYxsjTop3 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_top3, "field 'tvYxsjTop3'", TextView.class);
        target.imgYxsjBottom1 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_bottom1, "field 'imgYxsjBottom1'", ImageView.class);
        target.tvYxsjBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_bottom1, "field 'tvYxsjBottom1'", TextView.class);
        target.imgYxsjBottom2 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_bottom2, "field 'imgYxsjBottom2'", ImageView.class);
        target.tvYxsjBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_bottom2, "field 'tvYxsjBottom2'", TextView.class);
        target.imgYxsjBottom3 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_bottom3, "field 'imgYxsjBottom3'", ImageView.class);
        target.tvYxsjBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_bottom3, "field 'tvYxsjBottom3'", TextView.class);
        target.imgYxsjBottom4 = Utils.findRequiredViewAsType(source, R.id.img_yxsj_bottom4, "field 'imgYxsjBottom4'", ImageView.class);
        target.tvYxsjBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_yxsj_bottom4, "field 'tvYxsjBottom4'", TextView.class);
        // These image rows have no text partners and no listeners, so they are display-only from
        // this binding's point of view.
        target.imgRqtjTop1 = Utils.findRequiredViewAsType(source, R.id.img_rqtj_top1, "field 'imgRqtjTop1'", ImageView.class);
        target.imgRqtjTop2 = Utils.findRequiredViewAsType(source, R.id.img_rqtj_top2, "field 'imgRqtjTop2'", ImageView.class);
        target.imgRqtjBottom1 = Utils.findRequiredViewAsType(source, R.id.img_rqtj_bottom1, "field 'imgRqtjBottom1'", ImageView.class);
        target.imgRqtjBottom2 = Utils.findRequiredViewAsType(source, R.id.img_rqtj_bottom2, "field 'imgRqtjBottom2'", ImageView.class);
        target.imgRqtjBottom3 = Utils.findRequiredViewAsType(source, R.id.img_rqtj_bottom3, "field 'imgRqtjBottom3'", ImageView.class);
        target.imgRxcpTop1 = Utils.findRequiredViewAsType(source, R.id.img_rxcp_top1, "field 'imgRxcpTop1'", ImageView.class);
        target.imgRxcpTop2 = Utils.findRequiredViewAsType(source, R.id.img_rxcp_top2, "field 'imgRxcpTop2'", ImageView.class);
        target.imgRxcpBottom1 = Utils.findRequiredViewAsType(source, R.id.img_rxcp_bottom1, "field 'imgRxcpBottom1'", ImageView.class);
        target.imgRxcpBottom2 = Utils.findRequiredViewAsType(source, R.id.img_rxcp_bottom2, "field 'imgRxcpBottom2'", ImageView.class);
        target.imgRxcpBottom3 = Utils.findRequiredViewAsType(source, R.id.img_rxcp_bottom3, "field 'imgRxcpBottom3'", ImageView.class);
        target.mRecyclerZtjx = Utils.findRequiredViewAsType(source, R.id.mRecyclerZtjx, "field 'mRecyclerZtjx'", RecyclerView.class);
        target.mRecyclerBottom = Utils.findRequiredViewAsType(source, R.id.mRecyclerBottom, "field 'mRecyclerBottom'", RecyclerView.class);
        // The remaining six views are click targets only. The fragment never gets a reference to
        // them, so it can identify them only by id inside onViewClicked.
        view2131230888 = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClicked'");
        view2131230888.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231034 = Utils.findRequiredView(source, R.id.img_type, "method 'onViewClicked'");
        view2131231034.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231749 = Utils.findRequiredView(source, R.id.tv_yxsj_more, "method 'onViewClicked'");
        view2131231749.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231743 = Utils.findRequiredView(source, R.id.tv_rqtj_more, "method 'onViewClicked'");
        view2131231743.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231738 = Utils.findRequiredView(source, R.id.tv_rxcp_more, "method 'onViewClicked'");
        view2131231738.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231751 = Utils.findRequiredView(source, R.id.tv_ztjx_more, "method 'onViewClicked'");
        view2131231751.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields stops it from holding onto the old view hierarchy.
        // Fragment code that runs after unbind() must check for null before touching them.
        target.tvCity = null;
        target.mRecyclerType = null;
        target.mBanner = null;
        target.imgSign = null;
        target.imgActivity = null;
        target.imgCount = null;
        target.gvType = null;
        target.imgXianshi = null;
        target.mRecyclerXsxg = null;
        target.imgLingquan = null;
        target.mRecyclerLqgw = null;
        target.imgHuiyuan = null;
        target.mRecyclerHyzq = null;
        target.imgYxsjTop1 = null;
        target.tvYxsjTop1 = null;
        target.imgYxsjTop2 = null;
        target.tvYxsjTop2 = null;
        target.imgYxsjTop3 = null;
        target.tvYxsjTop3 = null;
        target.imgYxsjBottom1 = null;
        target.tvYxsjBottom1 = null;
        target.imgYxsjBottom2 = null;
        target.tvYxsjBottom2 = null;
        target.imgYxsjBottom3 = null;
        target.tvYxsjBottom3 = null;
        target.imgYxsjBottom4 = null;
        target.tvYxsjBottom4 = null;
        target.imgRqtjTop1 = null;
        target.imgRqtjTop2 = null;
        target.imgRqtjBottom1 = null;
        target.imgRqtjBottom2 = null;
        target.imgRqtjBottom3 = null;
        target.imgRxcpTop1 = null;
        target.imgRxcpTop2 = null;
        target.imgRxcpBottom1 = null;
        target.imgRxcpBottom2 = null;
        target.imgRxcpBottom3 = null;
        target.mRecyclerZtjx = null;
        target.mRecyclerBottom = null;

        // The five dual-use views were already nulled on the fragment above. Their listeners can
        // still be removed because this class kept its own references.
        view2131231023.setOnClickListener(null);
        // Removing the listener before dropping the reference matters because each listener
        // captures target. A view that outlives the binding would otherwise keep the fragment
        // reachable.
        view2131231023 = null;
        view2131231417.setOnClickListener(null);
        view2131231417 = null;
        view2131231575.setOnClickListener(null);
        view2131231575 = null;
        view2131231419.setOnClickListener(null);
        view2131231419 = null;
        view2131231421.setOnClickListener(null);
        view2131231421 = null;
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131231034.setOnClickListener(null);
        view2131231034 = null;
        view2131231749.setOnClickListener(null);
        view2131231749 = null;
        view2131231743.setOnClickListener(null);
        view2131231743 = null;
        view2131231738.setOnClickListener(null);
        view2131231738 = null;
        view2131231751.setOnClickListener(null);
        view2131231751 = null;

        // Set last so that the check at the top of unbind() rejects a repeated call instead of
        // hitting the already-nulled view fields.
        this.target = null;
    }
}
