/*
 * Holds one banner entry's fields as mutable strings, each defaulting to empty.
 */
package com.elvonex.core.beans

data class WealBanner(
    var id:String ="",
    var image:String ="",
    var url:String ="",
    var title:String ="",
    var gid:String =""
)
