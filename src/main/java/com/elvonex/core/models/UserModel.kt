/*
 * Contract for account operations: login, profile, addresses, collections, bills, and the
 * verification-code flows for binding, unbinding and password recovery. Every method reports
 * through a ResultListener except loginByQqWx, which takes a plain lambda receiving Code<String>.
 */
package com.elvonex.core.models

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener

interface UserModel {

    fun login(name: String, password: String, listener: ResultListener)
    fun userInfo(listener: ResultListener)
    fun small(listener: ResultListener)
    fun selectAddress(listener: ResultListener)
    fun addAddress(value:String,listener: ResultListener)
    fun deleteAddress(id: String,listener: ResultListener)
    fun collect(id:String,type:Int,listener: ResultListener)
    fun collectCancel(id:String,type:Int,listener: ResultListener)
    fun myCollect(type:Int,p:Int,listener: ResultListener)
    fun tiedMoney(listener: ResultListener)
    fun bill(type:Int,p:Int,listener: ResultListener)
    fun emailCode(email:String,type:Int,listener: ResultListener)
    fun bindEmailCode(email:String,listener: ResultListener)
    fun getRegCode(phone:String,type:Int,listener: ResultListener)
    fun bindPhoneCode(phone:String,listener: ResultListener)
    /**
     * bindEmail and bindPhone take code as Int, while unBindEmail, unBindPhone and
     * retrievePassword take it as String, so callers must convert to match.
     */
    fun bindEmail(email:String,code:Int,sessionid:String,listener: ResultListener)
    fun bindPhone(phone:String,code:Int,sessionid:String,listener: ResultListener)
    fun unBindEmail(email:String,code:String,sessionid:String,listener: ResultListener)
    fun unBindPhone(phone:String,code:String,sessionid:String,listener: ResultListener)
    /**
     * phone and email are nullable only here, so a caller may pass one of them as null.
     */
    fun retrievePassword(phone:String?,email:String?,code:String,sessionid:String,password:String,listener: ResultListener)
    fun changePassword(oldPassword:String,password:String,rePassword:String,listener: ResultListener)
    fun changeUserInfo(value:String,listener: ResultListener)
    fun loginByQqWx(openid:String,type:String,password:String?,invite:String?,listener: (Code<String>)->Unit)

}
