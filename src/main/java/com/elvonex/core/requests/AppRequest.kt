/*
 * Wraps the app's HTTP calls in one singleton, and each function launches its own coroutine in a
 * new RxLifeScope and reports back through callbacks. Most requests send the stored member id and
 * language, parse a Code wrapper, and hand data to the listener only when code equals 1, otherwise
 * toasting or forwarding the server message. getMemberId writes MMKVConsts.sub, which every other
 * request here reads as member_id, so its result affects later calls. getBaseUrl fills
 * Base.BASEURL and Base.BASEURLV3 before running its listener, so requests built from those fields
 * should wait for that listener.
 */
package com.elvonex.core.requests

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.AboutInfo
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Launch
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.await
import rxhttp.awaitString
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.upload
import java.util.ArrayList

object AppRequest {
    /***
     * 获取应用配置信息
     *
     */
    fun appConfig(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch({
            val code = RxHttp.get(GlobalConsts.APP_CONFIG)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<AppConfig>>().await()
            // A code of 1 with null data calls neither listener nor error, so the caller can get
            // no callback at all.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                toast(code.message)
                error()
            }
        }, { error() })
    }

    /**
     * Same flow as appConfig but against the APP_CONFIG_New endpoint, with identical parameters
     * and error handling.
     */
    fun appConfig1(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch({
            val code = RxHttp.get(GlobalConsts.APP_CONFIG_New)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<AppConfig>>().await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                toast(code.message)
                error()
            }
        }, { error() })
    }

    /**
     * 上传图片或视频
     * @param context Activity
     * @param uris Uri
     * @param listener 获取服务器返回内容
     */
    fun uploadImageOrVideo(context: Activity, uris: Uri, listener: (String) -> Unit) {
        // There is no error block here, so a failed upload never reaches the listener.
        RxLifeScope().launch {
            val result = RxHttp
                .postForm(GlobalConsts.IMAGE_UPLOAD_2021)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .addPart(context, "image", uris)
                .upload(this) { progress ->
                    Log.e("TAG1", "${progress}uploadImageOrVideo: +$uris")
                }.awaitString()
            // The raw response body is passed on unparsed, and the caller must decode it.
            listener(result)
        }
    }

    /***
     * 获取应用更新信息
     *
     */
    fun updateApp(
        versionCode: Long,
        listener: (UpdateAppBean) -> Unit,
        error: (String) -> Unit
    ) {
        // Only a non-1 code reaches the error callback with the server message; thrown failures
        // produce no callback.
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.UPDATE_APP)
                .add("versionCode", versionCode)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UpdateAppBean>>().await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                error(code.message)
            }
        }
    }

    fun launch(
        listener: (Launch) -> Unit
    ) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.LAUNCH)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Launch>>().await()
            // Any non-1 code is ignored without a toast or callback.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            }
        }
    }

    fun about(
        listener: (AboutInfo) -> Unit
    ) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.ABOUT_INFO)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<AboutInfo>>().await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                toast(code.message)
            }
        }
    }

    fun getMemberId() {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GETMEMBERID)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<String>>().await()
            if (code.code == 1) {
                // A successful reply with null data stores "0", so sub is never set to null here.
                MMKVConsts.sub = code.data ?: "0"
            } else {
                toast(code.message)
            }
        }
    }


    /**
     * 上传图片
     * @param context Activity
     * @param uri Uri
     * @param listener 获取服务器返回内容
     */
    fun uploadImage(context: Activity, uri: Uri, listener: String.() -> Unit) {
        // Unlike uploadImageOrVideo, this sends language, ignores progress, and calls listener
        // with the response string as its receiver.
        RxLifeScope().launch {
            val result: String = RxHttp
                .postForm(GlobalConsts.IMAGE_UPLOAD)
                .add("language", MMKVConsts.language)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .addPart(context, "image", uri)
                .upload(this) {

                }
                .awaitString()
            listener(result)
        }
    }

    /**
     * 获取服务器地址
     * @param key String
     * @param listener Function0<Unit>
     */
    fun getBaseUrl(key: String, listener: () -> Unit) {
        // The request is skipped only when a URL is already stored and the current base contains
        // neither of the two listed substrings; otherwise the base is fetched again.
        if (MMKVConsts.hasUrl && !Base.BASEURL.contains("95php") && !Base.BASEURL.contains("94php")) {
            listener()
        } else {
            RxLifeScope().launch {
                // The token endpoint is fixed, not built from Base.BASEURL, so it still works
                // before any base URL is known.
                var baseUrl = RxHttp
                    .get("https://api.example/api/token.php")
                    .add("author", key)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<String>()
                    .await()
                Base.BASEURL = baseUrl
                Base.BASEURLV3 = "${baseUrl}/api/app/v3/"
                MMKVConsts.hasUrl = true
                // The listener runs only after both base fields and the flag are set, so requests
                // it starts use the new address.
                listener()
            }
        }

    }

    /***
     * 获取地区电话号
     *
     */
    fun getPhoneCode(listener: (ArrayList<PhoneCodeBean>) -> Unit) {
        RxLifeScope().launch {
            // This request sends only member_id and no language parameter.
            val code = RxHttp.get(GlobalConsts.LANGUAGE)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<ArrayList<PhoneCodeBean>>>().await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                toast(code.message)
            }
        }
    }
}
