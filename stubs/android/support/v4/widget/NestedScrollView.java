/*
 * Stand-in for the Android Support Library class of the same name, which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel, built against the support
 * library and meant to be jetified) links to. It is the AndroidX class under its old name.
 */
package android.support.v4.widget;

import android.content.Context;

/**
 * Has only the Context constructor, while the support class also has the AttributeSet forms.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
