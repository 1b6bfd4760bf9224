/*
 * Stand-in for the Android Support Library class of the same name, which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel, built against the support
 * library and meant to be jetified) links to. It is the AndroidX class under its old name.
 */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
