/*
 * Holds a paged news list for a find screen: getData asks for page p and refresh asks for page 1,
 * and each callback overwrites p, max and the observed list with what the request returns.
 */
package com.tellerel.core.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elvonex.core.beans.News
import com.elvonex.core.requests.HomeRequest

class HomeFindViewModel : ViewModel() {
    val beans: MutableLiveData<ArrayList<News>> by lazy { MutableLiveData<ArrayList<News>>().apply { value = ArrayList() } }
    var p = 1
    var max = 1

    fun getData(type: Int) {
        HomeRequest.findNews(p, type) { list, lp, lmax ->
            p = lp
            max = lmax
            beans.value = list
        }
    }

    fun refresh(type: Int) {
        HomeRequest.findNews(1, type) { list, lp, lmax ->
            p = lp
            max = lmax
            beans.value = list
        }
    }
}
