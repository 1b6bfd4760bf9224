/*
 * Reads config.json from the app assets and parses it into an AssetsBean with fastjson; member1
 * repeats this full read on every access.
 */
package com.tellerel.core.utils

import android.app.Activity

import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.AssetsBean

/**
 * 获取member
 */
val Activity.member1: String get() = getBean().member



fun Activity.getBean(): AssetsBean {
    // 加载assets
    val stream = assets.open("config.json")
    // 获取文件的字节数
    val length = stream.available()
    //创建byte数组
    val buffer = ByteArray(length)
    stream.read(buffer)
    //将byte数组转换为指定编码类型
    val str = String(buffer)
    return JSONObject.parseObject(str, AssetsBean::class.java)
}
