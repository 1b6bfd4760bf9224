/*
 * Holds one game's listing fields as plain strings, each defaulting to empty.
 */
package com.elvonex.core.beans

data class Newgame(

     val name:String="",
     val type:String ="",
     val icon:String ="",
     val id:String ="",
     val shangjia:String =""
)
