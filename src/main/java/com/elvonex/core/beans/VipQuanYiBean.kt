package com.elvonex.core.beans

/** Data of `vip&ac=quanyi` (`Code<VipQuanYiBean>`): `content_2` is the page shown in the dialog. */
data class VipQuanYiBean(
    var content_2: String = ""
)
