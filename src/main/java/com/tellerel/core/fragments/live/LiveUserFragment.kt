/*
 * Fragment that only inflates the chat-room layout binding and returns its root, with no
 * arguments, listeners or data loading.
 */
package com.tellerel.core.fragments.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

//直播聊天室（用户在线）
class LiveUserFragment : BaseFragment() {
    private var bind:FragmentLivechatBinding?=null
    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though no keys are set.
         */
        fun newInstance(): LiveUserFragment {
            val args = Bundle()
            val fragment = LiveUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind= FragmentLivechatBinding.inflate(inflater)
        return bind!!.root
    }
}
