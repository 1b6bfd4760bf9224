/*
 * Stand-in for the Android Support Library class of the same name, which the served
 * SmartRefreshLayout classic header (io.github.scwang90:refresh-header-classics, built against the
 * support library and meant to be jetified) links to. It is the AndroidX class under its old name.
 */
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
