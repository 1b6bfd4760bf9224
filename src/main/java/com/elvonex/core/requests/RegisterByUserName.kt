/*
 * Posts the user name, password, a time value, a sign built from both credentials and the invite
 * code. On success it saves the returned data as the uid and then calls the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

// 用户名账号密码注册
suspend fun registerByUserNameRequest(
    userName: String,
    password: String,
    code: String,
    listener: () -> Unit
) {
    val result = RxHttp.postForm(GlobalConsts.REGBYUSERNAME)
        .add("user_name", userName)
        .add("passwd", password)
        .add("t", getTime())
        .add("sign", httpSign(userName, password))
        .add("invite", code)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
    if (result.code == 1) {
        // The uid is written before the listener runs, so the callback sees the new uid. Null data
        // skips only this write.
        result.data?.let {
            MMKVConsts.uid = it
        }
        listener.invoke()
    } else {
        toast(result.message)
    }
}
