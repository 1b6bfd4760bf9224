/*
 * Holds app-wide helpers: toasts, an IMEI lookup, AES encoding and decoding, MD5 hex digests,
 * request signing and the Retrofit setup. Signing depends on shared state: getTime, or reading
 * time, stores a stamp in timeStamp, and httpSign appends that stamp and a salt before hashing.
 * The stamp must therefore be taken before signing and sent with the same request. Every service
 * made by HttpQuery shares one OkHttpClient, which adds device headers from getAppInfo and logs
 * traffic.
 */
package com.elvonex.core

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Base64
import android.widget.Toast

import com.elvonex.atools.util.ADate
import com.elvonex.core.base.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.dao.RetrofitDao

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description:全局Toast工具
 */
fun Any?.toast() {
    // On a null receiver, toString gives "null", so a toast still appears; only blank text is
    // skipped.
    if (this.toString().isNotBlank())
        Toast.makeText(
            CoreApplication.instance,
            this.toString(),
            Toast.LENGTH_SHORT
        ).show()
}

/**
 * @Description:获取IMEI
 */
fun getIMEI(context: Context, slotId: Int): String {
    try {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // getImei(int) is found by reflection; any exception, such as a missing method or a denied
        // permission, falls through to the empty return.
        return manager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType).invoke(manager, slotId)
            .toString()
    } catch (e: Exception) {
    }

    return ""
}

/**
 * @param sSrc
 * @return
 * @throws Exception
 * @description：AES加密
 */
@Throws(Exception::class)
fun aesEcb(sSrc: String): String {
    // The UTF-8 bytes of the key must be 16, 24 or 32 long, or cipher.init throws.
    var key = "YOUR_AES_KEY_16B"
    val raw = key.toByteArray(charset("utf-8"))
    val skeySpec = SecretKeySpec(raw, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
    val encrypted = cipher.doFinal(sSrc.toByteArray(charset("utf-8")))
    // Base64.DEFAULT wraps output with newlines; each '+' becomes '_', which aesEcbDecode turns
    // back before decoding.
    return android.util.Base64.encodeToString(encrypted, Base64.DEFAULT).replace("+", "_")
}

/**
 * @param sSrc
 * @return
 * @throws Exception
 * @description： AES解密
 */
@Throws(Exception::class)
fun aesEcbDecode(sSrc: String): String {
    //先用base64解密
    var encrypted = android.util.Base64.decode(sSrc.replace("_", "+"), Base64.DEFAULT)

    // Must match the key in aesEcb, or doFinal fails on padding or yields other text.
    val key = "YOUR_AES_KEY_16B"
    val raw = key.toByteArray(charset("utf-8"))
    val skeySpec = SecretKeySpec(raw, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, skeySpec)
    //base64解密后解密
    return String(cipher.doFinal(encrypted), charset("utf-8"))
}

/**
 * @param string
 * @return
 * @description：MD5加密
 */
fun md5(string: String): String {
    var hash: ByteArray

    try {
        hash = MessageDigest.getInstance("MD5").digest(string.toByteArray(charset("UTF-8")))
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return ""
    }

    val hex = StringBuilder(hash.size * 2)
    for (b in hash) {
        // Masking with 0xFF maps a negative byte into 0..255: byte -1 gives "ff", and byte 10
        // gives "a", padded to "0a", so a digest is always 32 hex characters.
        var result = Integer.toHexString(b.toInt() and 0xFF)
        if (result.length < 2) {
            hex.append("0")
        }
        hex.append(result)
    }

    return hex.toString()
}

/**
 * @param string
 * @return
 * @description：加密签名
 */
fun httpSign(vararg string: String): String {

    var out = ""
    //入参数拼接sign
    for (item in string) {
        out += item
    }

    // Example: after getTime, httpSign("a", "b") hashes "ab" followed by that stamp and the salt.
    out += timeStamp
    out += "YOUR_SIGN_SALT"

    return md5(out)
}

/**
 * Written by getTime and read by httpSign, so another getTime call between taking a stamp and
 * signing changes what is signed.
 */
var timeStamp = ""

/**
 * @return
 * @description：获取时间戳
 */
fun getTime() = ADate.getStampAs13().toString().also { timeStamp = it }

/**
 * @return
 * @description：HTTP客户端配置
 */
private val map: Map<String, String> by lazy { getAppInfo() }
/**
 * Passing map reads the lazy value, so getAppInfo runs once when client is built, and those
 * headers are sent unchanged on every request.
 */
private val client: OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(HeadInterceptor(map)) //设置header
    .addInterceptor(CustomLogInterceptor())
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(10, TimeUnit.SECONDS)
    .writeTimeout(10, TimeUnit.SECONDS)
    .build()

/**
 * @description：获取请求Http请求链接
 * Callbacks come on the main thread, as Retrofit does on Android, on any host.
 */
fun HttpQuery(): RetrofitDao = Retrofit.Builder()
    .baseUrl(Base.BASEURL)
    .client(client)
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(RetrofitDao::class.java)

/**
 * @return
 * @description：获取请求Http请求链的请求头信息
 */
fun getAppInfo(): Map<String, String> = mutableMapOf<String, String>().apply {

    //机型
    put("model", Build.MODEL)

    //机型类型
    put("deviceType", "android")

    // The imei header carries the stored oaid value, not the result of getIMEI.
    put("imei", MMKVConsts.oaid)
    // The !! throws if getUPID returns null, which makes building the client fail.
    put("eaua", getUPID(CoreApplication.instance.baseContext)!!)

}

/** The time stamp `t` of a signed request; reading it also sets the one that httpSign uses. */
val time: String
    /**
     * Each read makes a new stamp and overwrites timeStamp, so read it once per request.
     */
    @JvmName("timeValue") get() = getTime()

/** Shows [msg] as a toast, for callers without a receiver. */
@JvmName("toastMessage")
fun toast(msg: Any?) = msg.toast()

/**
 * The extension compiles to a static method taking a String, clashing with md5(String), so JvmName
 * gives it another JVM name.
 */
@JvmName("md5Of")
fun String.md5(): String = md5(this)

@JvmName("aesEcbOf")
fun String.aesEcb(): String = aesEcb(this)

@JvmName("httpSignOf")
fun String.httpSign(): String = httpSign(*arrayOf(this))

/**
 * A call with one string resolves to this overload over the vararg one; it signs that single item.
 */
fun httpSign(uid: String): String = httpSign(*arrayOf(uid))
