/*
 * Backs a Kotlin delegated property with MMKV storage: reading the property decodes the value
 * stored under the key, and writing encodes it. The runtime type of the default picks the decode
 * call, and the runtime type of the written value picks the encode call. Only Int, Float, Long,
 * Boolean and String are handled; any other type throws IllegalArgumentException.
 */
package com.elvonex.core

import android.app.Application

import com.tencent.mmkv.MMKV

import kotlin.reflect.KProperty

/**
 * @Description:该工具类封装MMKV实现存储功能，使用委托的方式
 * (可保存Int、Float、Long、Boolean、String类型)
 */
class MMKVUtils<T>(key: String, var default: T) {
    var name = key

    companion object {
        lateinit var context: Application
        lateinit var spName: String

        fun init(context: Application, spName: String) {
            Companion.context = context
            Companion.spName = spName
        }
    }

    /**
     * Created on first access for each delegate, so MMKV must be initialized before any delegated
     * property is read or written.
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }


    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Example: a delegate with default 0 reads decodeInt(name, 0), so a missing key yields 0.
        return get(name, default) as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        put(name, value)
    }


    fun get(name: String, default: T): Any? {
        return when (default) {
            is Int -> mmkv.decodeInt(name, default)
            is Float -> mmkv.decodeFloat(name, default)
            is Long -> mmkv.decodeLong(name, default)
            is Boolean -> mmkv.decodeBool(name, default)
            is String -> mmkv.decodeString(name, default)
            else -> throw IllegalArgumentException("mmkv can't be get this type")
        }
    }


    fun put(name: String, value: T) {
        when (value) {
            is Int -> mmkv.encode(name, value)
            is Float -> mmkv.encode(name, value)
            is Long -> mmkv.encode(name, value)
            is Boolean -> mmkv.encode(name, value)
            is String -> mmkv.encode(name, value)
            else -> throw IllegalArgumentException("mmkv can't be save this type")
        }
    }


}
