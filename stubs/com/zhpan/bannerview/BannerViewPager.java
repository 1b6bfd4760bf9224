// Stand-in for zhpan's BannerViewPager (not served): a ViewPager2 of the adapter's pages that
// turns by itself every interval while auto play is on, and reports page taps. Indicator and page
// styles are accepted and not drawn.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private int interval = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (autoPlay && count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override public void onPause(LifecycleOwner owner) { handler.removeCallbacks(turn); }

            @Override public void onResume(LifecycleOwner owner) { startLoop(); }

            @Override public void onDestroy(LifecycleOwner owner) { handler.removeCallbacks(turn); }
        });
        return this;
    }

    /**
     * These five setters only return this in this stub, while BannerViewPager applies each one to
     * the indicator it draws or to the page layout.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) { return this; }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) { return this; }

    public BannerViewPager<T> setPageStyle(int style) { return this; }

    public BannerViewPager<T> setPageMargin(int margin) { return this; }

    public BannerViewPager<T> setRevealWidth(int width) { return this; }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    public void setCurrentItem(int item) { pager.setCurrentItem(item); }

    public void create(List<? extends T> data) {
        adapter.setData(data);
        pager.setAdapter(adapter);
        if (pageClickListener != null) {
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            inner.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View child) {
                    child.setOnClickListener(v -> pageClickListener.onPageClick(v, inner.getChildAdapterPosition(v)));
                }

                @Override
                public void onChildViewDetachedFromWindow(View child) {}
            });
        }
        startLoop();
    }

    private void startLoop() {
        handler.removeCallbacks(turn);
        if (autoPlay) handler.postDelayed(turn, interval);
    }
}
