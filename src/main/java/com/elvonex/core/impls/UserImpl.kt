/*
 * Implements the account operations of UserModel as one singleton that turns each call into an
 * HTTP request and reports the result to a listener the caller supplies. Three calls post forms
 * with RxHttp inside a coroutine and hand the parsed Code straight to a lambda. The rest build a
 * Retrofit call through HttpQuery, enqueue it, and map the server's code field to listener.success
 * or listener.error, where 1 means success. Most requests carry MMKVConsts.sub and
 * MMKVConsts.language. The signed ones add a timestamp and an MD5 of an identity, that timestamp
 * and a salt. login is the only method here that writes MMKVConsts.uid, which the uid-signed calls
 * then read.
 */
package com.elvonex.core.impls

import android.util.Log
import com.elvonex.atools.util.ADate
import com.elvonex.core.HttpQuery
import com.elvonex.core.aesEcb
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.md5
import com.elvonex.core.models.UserModel
import com.rxlife.coroutine.RxLifeScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Declares no fields of its own; the session state these methods read, such as uid, sub and
 * language, comes from MMKVConsts.
 */
object UserImpl : UserModel {
    /**
     * Third-party login: posts openid and its type, with password and invite that may be null. The
     * whole Code goes to the lambda unexamined, so the caller must check its code field itself.
     */
    override fun loginByQqWx(
        openid: String,
        type: String,
        password: String?,
        invite: String?,
        listener: (Code<String>) -> Unit
    ) {
        // The request runs in a coroutine: await suspends until the form response is parsed into
        // Code<String>, and the lambda is then called from that coroutine.
        RxLifeScope().launch {
            val code =
                RxHttp.postForm(GlobalConsts.LOGIN_BY_QQ_WX)
                    .add("openid", openid)
                    .add("type", type)
                    .add("language", MMKVConsts.language)
                    .add("passwd", password)
                    .add("invite", invite)
                    .add("member_id", MMKVConsts.sub)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>().await()
            listener(code)
        }
    }

    /**
     * Sets a password for the account identified by token rather than by MMKVConsts.uid. The token
     * is sent as uid and is also the identity part of the signature.
     */
    fun setPassword(token: String, password: String, invite: String, listener: (Code<String>) -> Unit) {
        // Read once and reused, so the value sent as t is the same one hashed into sign.
        val t =  ADate.stampAs13
        // MD5 of token, t and a fixed salt concatenated with no separators; e.g. token "u1" with t
        // 123 hashes "u1123" followed by the salt.
        val sign = (token + t + "YOUR_SIGN_SALT").md5()
        RxLifeScope().launch {
            val code =
                RxHttp.postForm(GlobalConsts.SET_PASSWORD)
                    .add("uid", token)
                    .add("t", t)
                    .add("sign", sign)
                    .add("passwd", password)
                    .add("invite", invite)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>().await()
            listener(code)
        }
    }

    /**
     * Requests an email verification code with no uid or signature; type is forwarded unchanged.
     * On code 1 the listener gets data, or an empty string when data is null.
     */
    override fun emailCode(email: String, type: Int, listener: ResultListener) {
        HttpQuery().emailCode(GlobalConsts.EMAIL_CODE, email, type, MMKVConsts.sub, MMKVConsts.language)
            .enqueue(object : Callback<Code<String>> {
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    // Retrofit leaves body() null for a non-2xx reply, so that case reports the
                    // fixed failure text; the null check below then skips, and only one callback
                    // fires.
                    if (response.body() == null) {
                        listener.error("获取失败")
                    }
                    val code = response.body()
                    // onResponse runs for any HTTP reply, so success is decided by the body's code
                    // field, not by the HTTP status.
                    if (code != null) {
                        // Code 1 is success; any other value is a failure whose server message is
                        // passed on.
                        if (code.code == 1) {
                            listener.success(code.data ?: "")
                        } else {
                            listener.error(code.message)
                        }
                    }
                }

                // Transport errors and response-parsing failures arrive here and get the same text
                // as a missing body.
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("获取失败")
                }

            })
    }

    /**
     * Unbinds a phone from the logged-in account using the verification code and its sessionid.
     * The signature is over MMKVConsts.uid, and success carries no value.
     */
    override fun unBindPhone(phone: String, code: String, sessionid: String, listener: ResultListener) {
        val date = ADate.stampAs13
        // Same signing rule as the other uid-based calls: MD5 of uid, then the timestamp, then the
        // fixed salt.
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().unbindPhone(
            GlobalConsts.UNBIND_PHONE,
            MMKVConsts.uid,
            date,
            sign,
            phone,
            code,
            sessionid,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("解绑失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success()
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("解绑失败")
            }

        })
    }

    /**
     * Email counterpart of unBindPhone, with the same signature, callback handling and failure
     * text.
     */
    override fun unBindEmail(email: String, code: String, sessionid: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().unbindEmail(
            GlobalConsts.UNBIND_EMAIL,
            MMKVConsts.uid,
            date,
            sign,
            email,
            code,
            sessionid,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("解绑失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success()
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("解绑失败")
            }

        })
    }

    /**
     * Resets a password by phone or email plus a verification code; either contact may be null.
     * The request carries no uid or signature.
     */
    override fun retrievePassword(phone: String?, email: String?, code: String, sessionid: String, password: String, listener: ResultListener) {
        HttpQuery().retrievePassword(
            GlobalConsts.RETRIEVE_PASSWORD,
            phone,
            email,
            code,
            sessionid,
            password,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("重置失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success()
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("重置失败")
            }

        })
    }

    /**
     * Fetches page p of point details filtered by type through HttpQuery.pointDetail. Every
     * failure path here calls error() with no message.
     */
    override fun bill(type: Int, p: Int, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().pointDetail(
            GlobalConsts.BILL,
            MMKVConsts.uid,
            type,
            p,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<PointDetail>> {
                override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
                    listener.error()
                }

                override fun onResponse(
                    call: Call<Codes<PointDetail>>,
                    response: Response<Codes<PointDetail>>
                ) {
                    if (response.body() == null) {
                        listener.error()
                    }
                    val codes = response.body()
                    if (codes != null) {
                        if (codes.code == 1) {
                            // On success the list goes out with codes.p and codes.max_p exactly as
                            // the response gives them, so the caller can drive paging from them.
                            listener.success(codes.data,codes.p,codes.max_p)
                        } else {
                            listener.error()
                        }
                    }
                }

            })
    }

    /**
     * Loads TiedMoney records for MMKVConsts.uid. A code other than 1 forwards the server message;
     * a missing body calls error() with none.
     */
    override fun tiedMoney(listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().tiedMoney(
            GlobalConsts.TIEDMONEY,
            MMKVConsts.uid,
            date,
            sign,
            MMKVConsts.sub,
            MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<TiedMoney>> {
                override fun onFailure(call: Call<Codes<TiedMoney>>, t: Throwable) {
                    Log.e("small",t.toString())
                }

                override fun onResponse(
                    call: Call<Codes<TiedMoney>>,
                    response: Response<Codes<TiedMoney>>
                ) {
                    if (response.body() == null) {
                        listener.error()
                    }
                    val codes = response.body()
                    if (codes != null) {
                        if (codes.code == 1) {
                            listener.success(codes.data)
                        } else {
                            listener.error(codes.message)
                        }
                    }
                }

            })
    }

    /**
     * Same request shape and result handling as tiedMoney, for Small records via
     * GlobalConsts.SMALL.
     */
    override fun small(listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().small(
            GlobalConsts.SMALL,
            MMKVConsts.uid,
            date,
            sign,
            MMKVConsts.sub,
            MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<Small>> {
                override fun onFailure(call: Call<Codes<Small>>, t: Throwable) {
                    Log.e("small",t.toString())
                }

                override fun onResponse(
                    call: Call<Codes<Small>>,
                    response: Response<Codes<Small>>
                ) {
                    if (response.body() == null) {
                        listener.error()
                    }
                    val codes = response.body()
                    if (codes != null) {
                        if (codes.code == 1) {
                            listener.success(codes.data)
                        } else {
                            listener.error(codes.message)
                        }
                    }
                }

            })
    }

    /**
     * Paged list of the user's collected items of the given type. The p and max_p passthrough and
     * the no-message errors match bill.
     */
    override fun myCollect(type: Int, p: Int, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().myCollect(
            GlobalConsts.MYCOLLECT,
            MMKVConsts.uid,
            type,
            p,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<Collection>> {
                override fun onFailure(call: Call<Codes<Collection>>, t: Throwable) {
                    listener.error()
                }

                override fun onResponse(
                    call: Call<Codes<Collection>>,
                    response: Response<Codes<Collection>>
                ) {
                    if (response.body() == null) {
                        listener.error()
                    }
                    val codes = response.body()
                    if (codes != null) {
                        if (codes.code == 1) {
                            listener.success(codes.data,codes.p,codes.max_p)
                        } else {
                            listener.error()
                        }
                    }
                }

            })
    }

    /**
     * Removes item id of the given type from the collection through GAME_COLLECT_CANCEL; success
     * carries no value.
     */
    override fun collectCancel(id: String, type: Int, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().collectCancel(
            GlobalConsts.GAME_COLLECT_CANCEL,
            MMKVConsts.uid,
            id,
            type,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Code<String>> {
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    if (response.body() == null) {
                        listener.error("取消失败")
                    }
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            listener.success()
                        } else {
                            listener.error(code.message)
                        }
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("取消失败")
                }

            })
    }

    /**
     * Adds item id of the given type to the collection, signed the same way as collectCancel.
     */
    override fun collect(id: String, type: Int, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        Log.e("rerer",id+"........."+type)
        HttpQuery().collect(
            GlobalConsts.COLLECT,
            MMKVConsts.uid,
            id,
            type,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Code<String>> {
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    if (response.body() == null) {
                        listener.error("收藏失败")
                    }
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            // Kotlin's toString on a nullable value yields the text "null" rather
                            // than throwing, so success here receives a String even when data is
                            // null.
                            listener.success(code.data.toString())
                        } else {
                            listener.error(code.message)
                        }
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("收藏失败")
                }

            })
    }

    /**
     * Binds an email to the logged-in account, sending the numeric code and the sessionid along
     * with the signature.
     */
    override fun bindEmail(email: String, code: Int, sessionid: String, listener: ResultListener) {
        val date = ADate.stampAs13
        // The salt here is GlobalKeys.KEY, not the literal salt; bindEmail, bindEmailCode,
        // changePassword, bindPhoneCode and bindPhone all sign this way.
        val sign = (MMKVConsts.uid + date + GlobalKeys.KEY).md5()
        HttpQuery().bindEmail(
            GlobalConsts.BIND_EMAIL,
            MMKVConsts.uid,
            email,
            sessionid,
            code,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("绑定失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        // Falls back to a fixed success text when the server sends no data.
                        listener.success(code.data ?: "绑定成功")
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("绑定失败")
            }

        })
    }

    /**
     * Asks for a binding code to be sent to email. Success passes data, or an empty string when
     * data is null.
     */
    override fun bindEmailCode(email: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + GlobalKeys.KEY).md5()
        HttpQuery().bindEmailCode(
            GlobalConsts.BIND_EMAIL_CODE,
            MMKVConsts.uid,
            email,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("验证码获取失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success(code.data ?: "")
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("验证码获取失败")
            }

        })
    }

    /**
     * Changes the password from oldPassword; password and rePassword are both sent, and no
     * comparison between them is done here.
     */
    override fun changePassword(
        oldPassword: String,
        password: String,
        rePassword: String,
        listener: ResultListener
    ) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + GlobalKeys.KEY).md5()
        HttpQuery().changePassword(
            GlobalConsts.CHANGE_PASSWORD,
            MMKVConsts.uid,
            oldPassword,
            password,
            rePassword,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("修改失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        // Success reports the server message rather than data.
                        listener.success(code.message)
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("修改失败")
            }

        })
    }

    /**
     * Posts token as str with a fixed type of 2 to CheckREG and hands the raw Code to the lambda.
     * Neither a signature nor language is sent.
     */
    fun checkReg(
        token: String,
        listener: (Code<String>) -> Unit
    ) {
        RxLifeScope().launch {
            var code =
                RxHttp.postForm(GlobalConsts.CheckREG)
                    .add("str", token)
                    .add("type", 2)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>().await()
            listener(code)
        }
    }

    /**
     * Phone counterpart of bindEmailCode: same GlobalKeys.KEY signature and the same empty-string
     * fallback on success.
     */
    override fun bindPhoneCode(phone: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + GlobalKeys.KEY).md5()
        HttpQuery().bindPhoneCode(
            GlobalConsts.BIND_PHONE_CODE,
            MMKVConsts.uid,
            phone,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("验证码获取失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success(code.data ?: "")
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("验证码获取失败")
            }

        })
    }

    /**
     * Phone counterpart of bindEmail, with the same fallback text when success has no data.
     */
    override fun bindPhone(phone: String, code: Int, sessionid: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + GlobalKeys.KEY).md5()
        HttpQuery().bindPhone(
            GlobalConsts.BIND_PHONE,
            MMKVConsts.uid,
            phone,
            sessionid,
            code,
            date,
            sign, MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("绑定失败")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success(code.data ?: "绑定成功")
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("绑定失败")
            }

        })
    }

    /**
     * Password login. The signature covers name and password as well as the timestamp, with its
     * own salt; e.g. name "a", password "b" and t 123 hash "ab123" followed by that salt.
     */
    override fun login(name: String, password: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (name + password + date + "YOUR_LOGIN_SIGN_SALT").md5()
        HttpQuery().login(
            GlobalConsts.LOGIN,
            name,
            password,
            date,
            sign,
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                if (response.body() == null) {
                    listener.error("登录失败,请稍后重试")
                }
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        // On success data holds the user id. Storing it in MMKVConsts.uid is what
                        // the uid-signed methods in this object read afterwards.
                        MMKVConsts.uid = code.data!!
                        listener.success()
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("登录失败,请稍后重试")
            }

        })
    }

    /**
     * Deletes address id. The response is typed Codes<Address>, but only code and message are
     * read; success passes the message.
     */
    override fun deleteAddress(id: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().deleteAddress(
            GlobalConsts.DELETE_ADDRESS,
            MMKVConsts.uid,
            date,
            sign,
            id,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<Address>> {
                override fun onResponse(
                    call: Call<Codes<Address>>,
                    response: Response<Codes<Address>>
                ) {
                    val codes = response.body()
                    if (codes != null) {
                        if (codes.code == 1) {
                            listener.success(codes.message)
                        } else {
                            listener.error(codes.message)
                        }
                    }
                    // Here the null-body check comes after the branch above. The two cases exclude
                    // each other, so the order does not change which callback fires.
                    if (response.body() == null) {
                        listener.error("删除失败")
                    }
                }

                override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                    listener.error("删除失败")
                }

            })
    }

    /**
     * Adds an address by reusing HttpQuery.changeUserInfo with the ADD_ADDRESS URL. value is sent
     * as given, whereas changeUserInfo encrypts its value first.
     */
    override fun addAddress(value: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().changeUserInfo(
            GlobalConsts.ADD_ADDRESS,
            MMKVConsts.uid,
            date,
            sign,
            value,
            MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Code<UserInfo>> {
                override fun onResponse(
                    call: Call<Code<UserInfo>>,
                    response: Response<Code<UserInfo>>
                ) {
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            listener.success(code.message)
                        } else {
                            listener.error(code.message)
                        }
                    }
                    if (response.body() == null) {
                        listener.error("新增地址失败")
                    }
                }

                override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                    listener.error("新增地址失败")
                }

            })
    }

    /**
     * Updates profile data for MMKVConsts.uid. value passes through aesEcb before sending, and
     * success reports the server message.
     */
    override fun changeUserInfo(value: String, listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().changeUserInfo(
            GlobalConsts.CHANGE_USER_INFO,
            MMKVConsts.uid,
            date,
            sign,
            value.aesEcb(),
            MMKVConsts.sub, MMKVConsts.language
        ).enqueue(object : Callback<Code<UserInfo>> {
            override fun onResponse(
                call: Call<Code<UserInfo>>,
                response: Response<Code<UserInfo>>
            ) {
                val code = response.body()
                if (code != null) {
                    if (code.code == 1) {
                        listener.success(code.message)
                    } else {
                        listener.error(code.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("修改失败")
            }

        })
    }

    /**
     * Loads the UserInfo for MMKVConsts.uid; on code 1 the listener receives the UserInfo object
     * itself, and only when data is present.
     */
    override fun userInfo(listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().userInfo(
            GlobalConsts.USER_INFO,
            MMKVConsts.uid,
            date,
            sign, MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Code<UserInfo>> {
                override fun onResponse(
                    call: Call<Code<UserInfo>>,
                    response: Response<Code<UserInfo>>
                ) {
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            code.data?.let { listener.success(it) }
                        } else {
                            listener.error(code.message)
                        }
                    }
                    if (response.body() == null) {
                        listener.error("获取用户信息失败,请稍后重试")
                    }
                }

                override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                    listener.error("获取用户信息失败,请稍后重试")
                }

            })
    }

    /**
     * Lists the saved addresses of MMKVConsts.uid; on success codes.data is passed on as the
     * response gives it.
     */
    override fun selectAddress(listener: ResultListener) {
        val date = ADate.stampAs13
        val sign = (MMKVConsts.uid + date + "YOUR_SIGN_SALT").md5()
        HttpQuery().selectAddress(
            GlobalConsts.SELECT_ADDRESS,
            MMKVConsts.uid,
            date,
            sign, MMKVConsts.sub, MMKVConsts.language
        )
            .enqueue(object : Callback<Codes<Address>> {
                override fun onResponse(
                    call: Call<Codes<Address>>,
                    response: Response<Codes<Address>>
                ) {
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            listener.success(code.data)
                        } else {
                            listener.error(code.message)
                        }
                    }
                    if (response.body() == null) {
                        listener.error("查询失败,请稍后重试")
                    }
                }

                override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                    listener.error("查询失败,请稍后重试")
                }

            })
    }

    /**
     * Requests a registration code for phone, unsigned; type is forwarded unchanged. On code 1,
     * success is called only when data is present.
     */
    override fun getRegCode(phone: String, type: Int, listener: ResultListener) {
        HttpQuery().getRegCode(GlobalConsts.GETREGCODE, phone, type, MMKVConsts.sub, MMKVConsts.language)
            .enqueue(object : Callback<Code<String>> {
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    val code = response.body()
                    if (code != null) {
                        if (code.code == 1) {
                            code.data?.let { listener.success(it) }
                        } else {
                            listener.error(code.message)
                        }
                    }
                    if (response.body() == null) {
                        listener.error("获取失败,请稍后重试")
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("获取失败,请稍后重试")
                }

            })
    }

}
