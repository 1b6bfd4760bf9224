/*
 * Holds one Huodong entry decoded from the server response; every field has a default, so an
 * instance can be built without arguments.
 */
package com.tellerel.core.sysavan.request.beans

data class Huodong(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var url: String = "",
    var status: Int = 0,
    var banner: String = "",
    var float_image: String = "",
    var alert_image: String = "",
    var float_is_left: Int = 2,
    var float_width: Int = 100,
    var pox_y: String = "8.5",
    var float_height: Int = 100,
    var float_is_show: Int = 1,

    )
