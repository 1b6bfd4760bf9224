/*
 * Contract for game detail, gift, category and ranking requests; every method returns Unit and
 * delivers its outcome only through the ResultListener argument.
 */
package com.elvonex.core.models

import com.elvonex.core.listeners.ResultListener

interface GameModel {

    fun gameDetailTop(listener: ResultListener)
    fun gameDetailTab(listener: ResultListener)
    fun gameDetailDeal(p: Int, listener: ResultListener)
    fun gameDetailServer(p: Int,listener: ResultListener)
    fun getGift(id:String,listener: ResultListener)


    fun sort(listener: ResultListener)
    fun sortGame(type:Int,p: Int,listener: ResultListener)
    fun rank(t:Int,type:Int,p:Int,listener: ResultListener)
}
