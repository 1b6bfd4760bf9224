package com.elvonex.core

import android.content.Context

import java.util.UUID

//build需要使用的参数

fun getUPID(mContext: Context): String? {
    var uuid = CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE)
        .getString("sysavan_uuid", "")
    // 首次使用时生成并保存设备唯一标识
    if (uuid.equals("")) {
        uuid = UUID.randomUUID().toString()
        CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE).edit()
            .putString("sysavan_uuid", uuid).apply()
    }
    return uuid
}

fun getEaua(context: Context): String {
    CoreApplication.instance.getSharedPreferences("spSurePactfile", Context.MODE_PRIVATE)
        .getBoolean("spSurePact", false)
    return ""
}
