/*
 * Callback contract whose overloads all default to empty bodies, so implementers override only the
 * forms they need.
 */
package com.elvonex.core.listeners

interface ResultListener {
    fun success() {

    }
    fun error() {

    }

    fun error(error:String){

    }

    fun success(bean: Any) {

    }

    fun success(beans: Any, p: Int, max: Int) {

    }

    fun success(beans: Any, p: Int, max: Int, message: String) {

    }

    fun success(bean: Any, message: String) {

    }
}
