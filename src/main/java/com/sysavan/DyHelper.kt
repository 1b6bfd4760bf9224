/*
 * Returns the HumeSDK channel for the app and logs it with the SDK version; a null channel becomes
 * an empty string.
 */
package com.sysavan

import android.content.Context
import android.util.Log

import com.bytedance.hume.readapk.HumeSDK

object DyHelper {
    fun getDyChannel(context: Context): String {
        val dycode = HumeSDK.getChannel(context);
            Log.e("dyhelper","获取抖音渠道号:"+dycode+" --version:"+ HumeSDK.getVersion())
        return dycode ?: ""
    }
}
