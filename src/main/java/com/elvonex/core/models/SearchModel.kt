/*
 * Contract implemented by SearchImpl for keyword search and hot-search lookups.
 */
package com.elvonex.core.models

import com.elvonex.core.listeners.ResultListener

interface SearchModel {

    fun search(keyword:String,listener: ResultListener)

    fun hot(listener: ResultListener)
}
