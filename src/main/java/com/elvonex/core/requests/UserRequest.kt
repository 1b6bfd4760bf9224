/*
 * Wraps the app's account-related HTTP endpoints as callback-style calls on one stateless object.
 * Each public method starts an RxLifeScope coroutine and either hands off to a private *Request
 * function or issues the RxHttp GET itself. Most requests add uid, a t value, a sign computed by
 * httpSign from the uid, member_id and language, all read from MMKVConsts at call time. The body
 * is parsed into Code, Codes or WealCodes. A response code of 1 passes data to the listener, any
 * other code toasts the server message, and the user-center paths treat 100 as a separate case.
 */
package com.elvonex.core.requests

import android.app.Activity
import android.content.Context
import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import org.jetbrains.anko.runOnUiThread
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserRequest {

    /**
     * Fetches one page of the user's gifts and reports the page numbers the server returns, not
     * the requested p. For example, if the server answers p=2 and max_p=5, the listener gets (2,
     * 5, list), so callers can stop paging when current reaches totalPage.
     */
    private fun myGiftRequest(
        p: Int,
        type: Int,
        listener: (current: Int, totalPage: Int, list: ArrayList<Gift>) -> Unit
    ) {
        // Each call launches on the main thread in its own RxLifeScope, so the listener and toast run
        // on the main thread and the request is not cancelled when the caller goes away.
        RxLifeScope().launch {
            // uid is sent both raw and inside sign, so both values must come from the same
            // MMKVConsts.uid read for the signature to line up.
            val code =
                RxHttp.get(GlobalConsts.MYGIFT)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("p", p)
                    .add("type", type)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<Gift>>()
                    .await()
            if (code.code == 1) {
                listener.invoke(code.p, code.max_p, code.data)
            } else {
                toast(code.message)
            }
        }
    }

    /**
     * The response is parsed as Code<String>, but only code is checked; data is never read.
     */
    private fun myGiftDeleteRequest(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code =
                RxHttp.get(GlobalConsts.MYGIFTDELETE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener.invoke()
            } else {
                toast(code.message)
            }
        }
    }

    private fun newUserCenterRequest(
        listener: (UserCenter?) -> Unit
    ) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.New_USER_CENTER_INFO)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UserCenter>>()
                .await()
            // When code is 1 but data is null, nothing is called and nothing is toasted, so the
            // caller gets no callback at all.
            if (code.code==1){
                code.data?.let { listener.invoke(it) }
            }else if(code.code==100){
                // Code 100 is reported as a null UserCenter rather than as an error, so every
                // listener must accept null.
                listener.invoke(null)
            } else {
                toast(code.message)
            }
        }
    }

    /**
     * Same paging contract as myGiftRequest, but this endpoint also gets a fixed Version=3.0
     * parameter.
     */
    private fun noticeRequest(
        p: Int,
        listener: (current: Int, totalPage: Int, list: ArrayList<Notice>) -> Unit
    ){
        RxLifeScope().launch {
            val code =
                RxHttp.get(GlobalConsts.NOTICE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("p", p)
                    .add("Version", "3.0")
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<Notice>>()
                    .await()
            if (code.code == 1) {
                listener.invoke(code.p, code.max_p, code.data)
            } else {
                toast(code.message)
            }
        }
    }

    private fun noticeDeleteRequest(id: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            val code =
                RxHttp.get(GlobalConsts.NOTICEDELETE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("id", id)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("Version", "3.0")
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            // Logs the whole parsed response at error level on every delete, whether it succeeded
            // or not.
            Log.e("noticeDelete: ", "$code")
            if (code.code == 1) {
                listener.invoke()
            } else {
                toast(code.message)
            }
        }
    }

    private fun taskRequest(context: Context, listener: (TaskTop) -> Unit) {
        RxLifeScope().launch {
            // The URL already carries ct=newapp&ac=goldtask in its query, and the add() calls
            // append the signed parameters after it.
            RxHttp.get("${Base.BASEURL}?ct=newapp&ac=goldtask")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<TaskTop>>()
                .await()
                .apply {
                    // The result is delivered on the main thread
                    context.runOnUiThread {
                        // A success code with null data is dropped silently, just as in
                        // newUserCenterRequest.
                        if (code == 1) data?.let {  listener(it) }
                        else toast(message)
                    }
                }
        }
    }

    /**
     * Handles responses like newUserCenterRequest, including null for code 100, but calls the
     * USER_CENTER_INFO endpoint instead.
     */
    private fun userCenterRequest(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.USER_CENTER_INFO)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UserCenter>>()
                .await()
                .apply {
                    // Like task, this callback runs on the main thread, so listeners may touch
                    // views directly.
                    when (code) {
                        1 -> data?.let { listener(it) }
                        100 ->  listener(null)
                        else -> toast(message)
                    }
                }
        }
    }

    /**
     * On success, the listener gets the whole WealCodes object (this), not just a data field.
     */
    private fun wealFunctionRequest(listener: (WealCodes<Nav>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.WEAL_FUNCTION)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<WealCodes<Nav>>()
                .await()
                .apply {
                    when(code){
                        1 -> listener(this)
                        else -> toast(message)
                    }
                }
        }
    }

    /**
     * This is the only request here that sends neither uid, t nor sign; only member_id and
     * language go out.
     */
    private fun wealHuodongRequest(listener: (ArrayList<WealDoing>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.WEAL_HUODONG)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<WealDoing>>()
                .await()
                .apply {
                    when(code){
                        // data goes to the listener as-is, with no null check.
                        1 -> listener(data)
                        else -> toast(message)
                    }
                }
        }
    }

    /**
     * 我的游戏
     */
    fun getSmallAccountList(listener: (ArrayList<SmallAccountGame>) -> Unit) {
        // Each public wrapper launches a coroutine whose only step is calling the private request,
        // which launches its own scope in turn.
        RxLifeScope().launch {
            getSmallAccountListRequest(listener)
        }
    }
    /**
     * 设置主小号
     */
    fun setMainSmallAccount(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            setMainSmallAccountRequest(id, listener)
        }
    }
    /**
     * 用户中心
     */
    fun userCenter(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            userCenterRequest(listener)
        }
    }
    /**
     * 新用户中心
     */
    fun newUserCenter(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            newUserCenterRequest(listener)
        }
    }

    fun smallDel(smallId: String, listener: () -> Unit) {
        RxLifeScope().launch {
            smallDelRequest(smallId, listener)
        }
    }

    /**
     * The listener is declared with a receiver so that callers can read fields through this.
     * Kotlin treats WealCodes<Nav>.() -> Unit and (WealCodes<Nav>) -> Unit as interchangeable,
     * which is why it can be passed straight to wealFunctionRequest.
     */
    fun wealFunction(listener: WealCodes<Nav>.() -> Unit) {
        RxLifeScope().launch {
            wealFunctionRequest(listener)
        }
    }
    fun wealHuodong(listener: ArrayList<WealDoing>.() -> Unit) {
        RxLifeScope().launch {
            wealHuodongRequest(listener)
        }
    }

    /**
     * 获取验证码(登录)
     */
    fun getCodeByPhoneLogin(
        phone: String, phoneCode: String, listener: (SmsResult) -> Unit
    ) {
        RxLifeScope().launch {
            // The wrapper only forwards phone, phoneCode and the listener; it does no local checks
            // before the request.
            getCodeByPhoneLoginRequest(phone, phoneCode, listener)
        }
    }

    /**
     * 手机号注册/登录，先在本地校验输入
     */
    fun register(
        phone: String, phoneCode: String, isRegister: Boolean, password: String, sessionid: String,
        code: String, share: String, listener: () -> Unit
    ) {
        // The rules run in order, and the first failure toasts and returns. For example, a
        // 10-character phone toasts at once, even if the code is blank. The password length is
        // checked only when isRegister is true, so a login with an empty password reaches the
        // request. The only phone check is a minimum of 11 characters; there is no maximum.
        if (phone.length < 11) {
            "请输入正确的手机号".toast()
        } else if (isRegister && password.length < 6) {
            "密码不能小于六位".toast()
        } else if (sessionid.isBlank()) {
            "请获取验证码".toast()
        } else if (code.isBlank()) {
            "请输入验证码".toast()
        } else {
            RxLifeScope().launch {
                // share and phoneCode are passed through unchecked; isRegister is used only for
                // the local password rule and is not forwarded.
                registerRequest(phone, phoneCode, password, sessionid, code, share, listener)
            }
        }
    }

    /**
     * 用户名注册，先在本地校验输入
     */
    fun registerByUserName(
        userName: String, password: String, password2: String, code: String, listener: () -> Unit
    ) {
        // Each rule shows one toast and stops there. Only when every rule passes does
        // registerByUserNameRequest run; password2 is used just for the local match and is not passed
        // on.
        if (userName.isBlank()) {
            "用户名不能为空".toast()
        } else if (userName.length < 6) {
            "用户名不能小于6位".toast()
        } else if (password.isBlank()) {
            "密码不能为空".toast()
        } else if (password.length < 6) {
            "密码不能小于6位".toast()
        } else if (password != password2) {
            "两次输入的密码不一致".toast()
        } else {
            RxLifeScope().launch {
                registerByUserNameRequest(userName, password, code, listener)
            }
        }
    }

    /**
     * 资产信息
     */
    fun myAssets(listener: (MyAssets) -> Unit) {
        RxLifeScope().launch {
            myAssetsRequest(listener)
        }
    }

    /**
     * 我的评论
     */
    fun myDiscuss(p: Int, listener: (Int, Int, ArrayList<Discuss>) -> Unit) {
        RxLifeScope().launch {
            myDiscussRequest(p, listener)
        }
    }

    /**
     * type is an Int here and is forwarded along with a free-text key, and the result carries two
     * page numbers and a Game list.
     */
    fun giftCenter(key: String, type: Int, p: Int, listener: (Int, Int, ArrayList<Game>) -> Unit) {
        RxLifeScope().launch {
            // The arguments go to giftCenterRequest in the order type, key, p, which is not the order of
            // this method's parameters.
            giftCenterRequest(type, key, p, listener)
        }
    }

    /**
     * 删除我的评论
     */
    fun myDiscussDelete(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            myDiscussDeleteRequest(id, listener)
        }
    }

    /**
     * 我的礼包
     */
    fun myGift(type: Int, p: Int, listener: (Int, Int, ArrayList<Gift>) -> Unit) {
        RxLifeScope().launch {
            // The arguments go to myGiftRequest in the order p, type, which is the reverse of this
            // method's parameters.
            myGiftRequest(p, type, listener)
        }
    }

    /**
     * 删除我的礼包
     */
    fun myGiftDelete(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            myGiftDeleteRequest(id, listener)
        }
    }

    /**
     * 是否有未读的新信息
     */
    fun hasNewMessage(listener: (Boolean) -> Unit) {
        RxLifeScope().launch {
            hasNewMessageRequest(listener)
        }
    }

    /**
     * 消息列表
     */
    fun notice(p: Int, listener: (Int, Int, ArrayList<Notice>) -> Unit) {
        RxLifeScope().launch {
            noticeRequest(p, listener)
        }
    }

    /**
     * 读取消息
     */
    fun noticeRead(id: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            noticeReadRequest(id, listener)
        }
    }

    /**
     * 删除消息
     */
    fun noticeDelete(id: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            noticeDeleteRequest(id, listener)
        }
    }

    /**
     * 我的任务
     */
    fun task(context: Context, listener: (TaskTop) -> Unit) {
        RxLifeScope().launch {
            taskRequest(context, listener)
        }
    }

    /**
     * 纳币明细
     */
    fun goldDetail(
        context: Activity, p: Int, listener: (ArrayList<GoldDetail>, Int, Int) -> Unit
    ) {
        // goldDetailRequest takes p before the Activity. Its listener receives the list first and
        // the two Ints after it, which is the reverse of the (Int, Int, list) order used by
        // myDiscuss, myGift and notice.
        RxLifeScope().launch {
            goldDetailRequest(p, context, listener)
        }
    }

    /**
     * 获取我的中奖记录
     */
    fun Zhongjiang(
        context: Activity, type: String, listener: (ArrayList<GoldDetail>) -> Unit
    ) {
        // Unlike most methods, this one builds and sends its request inline instead of going
        // through a private *Request function. Its type parameter is a String, not an Int.
        RxLifeScope().launch {
            RxHttp.get("${Base.BASEURL}?ct=app&ac=choujiang_log").add("uid", MMKVConsts.uid)
                .add("t", time).add("type", type).add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid)).add("language", MMKVConsts.language)
                .toClass<Codes<GoldDetail>>().await().let {
                    // Results are posted to the Activity's UI thread before either the listener or
                    // the toast runs.
                    context.runOnUiThread {
                        // Only the list is delivered; the paging fields of Codes are ignored here.
                        if (it.code == 1) {
                            listener(it.data)
                        } else {
                            it.message.toast()
                        }
                    }
                }
        }
    }

    /**
     * 兑换奖品填写地址
     */
    fun changeAddress(value:String, id:String, listener: () -> Unit) {
        RxLifeScope().launch {
            // id and value are added before the signed parameters, and sign is computed from uid
            // alone, so value and id are not part of what httpSign receives.
            RxHttp.get(GlobalConsts.CHANGE_ADDRESS).add("id",id).add("value",value)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("t",  time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>().await().let {
                    // The listener runs directly in the coroutine, with no runOnUiThread hop like
                    // the one in Zhongjiang.
                    if (it.code == 1) {
                        listener()
                    } else {
                        it.message.toast()
                    }
                }
        }
    }
    /**
     * 安全信息
     */
    fun safety(listener: (SafetyV3) -> Unit) {
        // Forwards to safetyRequest, whose listener receives a SafetyV3 result.
        RxLifeScope().launch {
            safetyRequest(listener)
        }
    }
    /**
     * 注销登录验证码
     */
    fun getPhoneCodeByUid(listener: (String) -> Unit) {
        // Both code-by-uid calls take no input; the listener receives a String from the respective
        // private request.
        RxLifeScope().launch {
            getPhoneCodeByUidRequest(listener)
        }
    }
    /**
     * 修改邮箱验证码
     */
    fun getEmailCodeByUid(listener: (String) -> Unit) {
        RxLifeScope().launch {
            getEmailCodeByUidRequest(listener)
        }
    }
}
