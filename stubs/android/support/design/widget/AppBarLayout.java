/*
 * Stand-in for the Android Support Library class of the same name, which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel, built against the support
 * library and meant to be jetified) links to. It is the AndroidX class under its old name.
 */
package android.support.design.widget;

import android.content.Context;

/**
 * Has only the Context constructor, while the support class also takes an AttributeSet.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (layout, offset) -> listener.onOffsetChanged(this, offset));
    }
}
