package com.bytedance.ads.convert;

import android.content.Context;

/** Stand-in for ByteDance's BDConvert (ad conversion SDK, not served): init does nothing. */
public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() { }

    public static BDConvert getInstance() { return INSTANCE; }

    public void init(Context context) { }
}
