/*
 * Contract for sign-in, tasks, points mall, gifts, and deal operations from listing through
 * settlement, order lookup and deletion. All methods report through a ResultListener except
 * dealProductDetail, whose lambda receives a SimpleResultListener on which the caller registers
 * its handlers.
 */
package com.elvonex.core.models

import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.listeners.SimpleResultListener

interface WealModel {

    fun sign(listener: ResultListener)
    fun reSign(date: String, listener: ResultListener)
    fun selectSign(listener: ResultListener)
    fun getTasks(listener: ResultListener)
    fun pointsMall(type: Int, p: Int, listener: ResultListener)
    fun gift(p: Int,keyword:String,listener: ResultListener)
    fun pointDetail(type: Int, p: Int, listener: ResultListener)
    fun deal(sort: Int,system:Int,smoney:String,emoney:String,keyword:String,p: Int, listener: ResultListener)
    fun myDeal(type: Int, p: Int, listener: ResultListener)

    /**
     * 结算
     *     type   支付方式
     *     money  支付金额
     *     goods_id  商品id
     */
    fun dealSettle(type:Int,goods_id:String,money:String,listener: ResultListener)
    fun dealOrderSelect(oid:String,listener: ResultListener)
    fun dealProductDetail(id:String,listener:(SimpleResultListener)->Unit)
    fun dealDelete(id: String,listener: ResultListener)
    fun getServer(type: Int, p: Int,listener: ResultListener)
    fun dealDynamic(p: Int,listener: ResultListener)
    /**
     * Every listing field except system is passed as a separate String, including images, and the
     * result arrives only through listener.
     */
    fun addDeal(
        title: String,            //标题
        introduction: String,     //简介\描述
        content:String,           //内容
        gname:String,             //游戏名称
        sname:String,             //服务器名称
        gid:String,               //游戏id
        twoPassword:String,       //二级密码
        images:String,            //展示图文件
        xuid:String,
        money:String,             //金额
        system:Int,
        listener: ResultListener)
}
