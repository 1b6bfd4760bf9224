/*
 * Shows the user's "me" screen. Each time the fragment resumes or changes hidden state, it
 * requests the user centre data and fills the data-bound layout with user and config fields. It
 * also pushes the nickname, avatar and custom fields to the IM self profile. initView wires the
 * two VIP-opening clicks once, while initData re-binds every other listener, the sign button, the
 * VIP block, the name colours and both grids on each response. vip and huiyuan_url are shared:
 * initData writes them and the initView listeners read them, so before the first response those
 * clicks see vip 0 and an empty link.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.activities.v3.VipCentreActivity
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.sysavan.qrcode.QrcodeActivity
import com.tellerel.core.databinding.FragMeV31Binding
import com.tellerel.core.databinding.FragMeV3TopDetailBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import com.tellerel.core.utils.startLogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.support.v4.startActivity

class MeFragment1 : BaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    lateinit var binding: FragMeV31Binding
    /**
     * Copied from the user record on each response; 0 is the only value for which the VIP clicks
     * open the link.
     */
    private var vip = 0
    /**
     * Membership link from the server config; it stays empty until the first successful response.
     */
    private var huiyuan_url = ""


    /**
     * Inflates without attaching (false) because the fragment framework adds the returned root to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.frag_me_v3_1,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Both listeners run the same check: nothing happens unless startLogin() returns true and vip
     * is 0, so clicks from a user with any non-zero vip are ignored.
     */
    fun initView() {
        binding.tvOpen.setOnClickListener {
            if (startLogin()) {
                Log.e("TAG", "initData: " + huiyuan_url)
                Log.e("TAG", "initData: " + vip)
                if (vip == 0) {
                    // An empty link only shows a toast, and the labelled return leaves this click
                    // lambda, not initView.
                    if (huiyuan_url.isEmpty()) {
                        toast("未配置链接")
                        return@setOnClickListener
                    }
                    startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to "",
                            GlobalKeys.LINK to huiyuan_url
                    )
                }
            }
        }
        binding.ivNoVip.setOnClickListener {
            if (startLogin()) {
                if (vip == 0) {
                    if (huiyuan_url.isEmpty()) {
                        toast("未配置链接")
                        return@setOnClickListener
                    }
                    startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to "",
                            GlobalKeys.LINK to huiyuan_url
                    )
                }
            }
        }
    }

    /**
     * Runs on every onResume and onHiddenChanged, so each response reassigns all listeners below,
     * replacing the previous ones. A null response opens LoginActivity instead of filling the
     * screen.
     */
    fun initData() {
        UserRequest.newUserCenter {
            if (it == null) {
                startActivity<LoginActivity>()
            } else {
                huiyuan_url = it.config.huiyuan_url
                vip = it.user.vip
                Log.e("TAG", "initData: " + vip)
                Log.e("TAG", "initData: " + huiyuan_url)
                //设置用户本地属性
                val info = V2TIMUserFullInfo()
                info.nickname = it.user.user_name
                info.faceUrl = it.user.face
                // Clearing first matters for "color": that key is written only when the join below
                // succeeds, so a colour from an earlier response cannot linger after a failed
                // join.
                mCustomInfo.clear()
                runCatching {
                    // Joins the colour list with commas, e.g. ["#FF0000", "#00FF00"] gives
                    // "#FF0000,#00FF00"; an empty list leaves "".
                    var color = ""
                    it.user.color.forEach {
                        color = if (color.isNotEmpty()) "$color,$it" else "$it"
                    }
                    color.apply { mCustomInfo["color"] = color.toByteArray(Charsets.UTF_8) }
                }.onSuccess { _ ->
                    mCustomInfo["medal"] = it.user.medal.toByteArray(Charsets.UTF_8)
                    mCustomInfo["headf"] = it.user.head_frame.toByteArray(Charsets.UTF_8)
                    mCustomInfo["vip"] = it.user.vip.toString().toByteArray(Charsets.UTF_8)
                    mCustomInfo["vipimg"] = it.user.vip_img.toByteArray(Charsets.UTF_8)
                }.onFailure { _ ->
                    mCustomInfo["medal"] = it.user.medal.toByteArray(Charsets.UTF_8)
                    mCustomInfo["headf"] = it.user.head_frame.toByteArray(Charsets.UTF_8)
                    mCustomInfo["vip"] = it.user.vip.toString().toByteArray(Charsets.UTF_8)
                    mCustomInfo["vipimg"] = it.user.vip_img.toByteArray(Charsets.UTF_8)
                }

                // Copies the collected entries into the profile object sent to the IM SDK.
                info.customInfo.putAll(mCustomInfo)
                // The outcome is only logged; a failed profile update does not change the screen.
                V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.e("User", "onSuccess: 用户信息设置成功 ")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("User", "onSuccess: 用户信息设置失败  " + code + "   " + desc)
                    }
                })
                binding.config = it.config
                binding.data = it.user
                // The sign button is shown only when checkLogin() reports a logged-in user.
                if (!checkLogin()) {
                    binding.tvSign.setVisibility(false)
                } else {
                    binding.tvSign.setVisibility(true)
                }

                // is_qiandao 0 gives an enabled "sign" button that opens SignActivity; any other
                // value shows a disabled "signed" state with its own colour and background.
                if (it.user.is_qiandao == 0) {
                    binding.tvSign.text = "签到"
                    binding.tvSign.setOnClickListener {
                        if (startLogin()) {
                            startActivity<SignActivity>()
                        }
                    }
                    binding.tvSign.setTextColor(Color.parseColor("#444444"))
                    binding.tvSign.backgroundResource =
                        R.drawable.bg_sign
                    binding.tvSign.isEnabled = true
                } else {
                    binding.tvSign.text = "已签到"
                    binding.tvSign.isEnabled = false
                    binding.tvSign.setTextColor(Color.parseColor("#EEC46F"))
                    binding.tvSign.backgroundResource =
                        R.drawable.bg_signed
                }

                // vip 0 shows the open-membership button and hides the VIP group, medal and tips;
                // any other value does the reverse and fills the experience texts.
                if (it.user.vip == 0) {
                    binding.group1.setVisibility(false)
                    binding.tvOpen.setVisibility(true)
                    binding.xunzhang.setVisibility(false)
                    binding.tips.setVisibility(false)
                } else {
                    binding.group1.setVisibility(true)
                    binding.tvOpen.setVisibility(false)
                    binding.xunzhang.setVisibility(true)
                    binding.tips.setVisibility(true)
                    // The whole block is skipped on a non-numeric exp or last_exp, or when
                    // last_exp is 0. Example: exp "30", last_exp "120" gives 90 remaining and
                    // progress 30*100/120 = 25, using integer division.
                    kotlin.runCatching {
                        binding.tvExp.text =
                            "当前VIP值：${it.config.exp}，距离下一级剩余:${it.config.last_exp.toInt() - it.config.exp.toInt()}"
                        binding.progress.progress =
                            it.config.exp.toInt() * 100 / it.config.last_exp.toInt()
                    }
                    binding.tvExp1.text = "当前${it.config.vip}"
                    binding.tvExp2.text = it.config.last_vip
                }

                // The header is 62dp in both branches; the only difference is that ivBg is made
                // visible when a frame is set.
                if (it.user.head_frame.isNullOrEmpty()) {
                    binding.header.setHeight(dip(62))
                    binding.header.setWidth(dip(62))
                } else {
                    binding.header.setHeight(dip(62))
                    binding.header.setWidth(dip(62))
                    binding.ivBg.setVisibility(true)
                }

                binding.tv1.setOnClickListener {
                    VipCentreActivity.start(requireActivity())
                }
                setInfo(binding.info1, "卡券", it.user.coupon)
                binding.info1.root.setOnClickListener {
                    startActivity<MyCouponActivity>()
                }
                setInfo(binding.info2, getString(R.string.pointText), it.user.point)
                binding.info2.root.setOnClickListener {
                    startActivity<PointsMallActivity>()
                }
                setInfo(binding.info3, getString(R.string.yuyue), it.user.yuyue)
                setInfo(binding.info4, getString(R.string.ptb), it.user.coin)
                binding.info4.root.setOnClickListener {
                    if (startLogin()) {
                        // The recharge link carries the stored uid, the current time and
                        // httpSign(uid) as query parameters.
                        startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to getString(R.string.ptbRecharge),
                            GlobalKeys.LINK to Base.BASEURLV3 + "/?ct=coin&uid=${MMKVConsts.uid}&t=${getTime()}&sign=${
                                httpSign(
                                    MMKVConsts.uid
                                )
                            }"
                        )
                    }
                }
                binding.ivMessage.setOnClickListener {
                    if (startLogin()) {
                        startActivity<NoticeActivity>()
                    }
                }
                // Looked up through the fragment's view rather than the binding; the !! operators
                // throw if the view is gone when the response arrives or the layout lacks
                // htb_scan.
                view!!.findViewById<ImageView>(R.id.htb_scan)!!.setOnClickListener {
                    // The scan event is reported before the scanner screen opens.
                    ReportManager.report(ReportManager.person_scan)
                    startActivity<QrcodeActivity>()
                }
                binding.ivSetting.setOnClickListener {
                    startActivity<SettingsV3Activity>()
                }
                binding.header.setOnClickListener {
                    if (startLogin()) {
                        startActivity<UserDataActivity>()
                    }
                }
                binding.userShow.setOnClickListener {
                    if (startLogin()) {
                        startActivity<UserDataActivity>()
                    }
                }
                val colors = it.user.color

                // No colours gives plain text. One colour sets it as the text colour. Two or more
                // are parsed into an IntArray for the multi-colour mode, e.g. ["#FF0000",
                // "#0000FF"] gives two ints, and the first is also the plain text colour.
                // Color.parseColor is not guarded here, so a malformed entry throws.
                if (colors.isNullOrEmpty()) {
                    //没有颜色的情况下
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.text = it.user.user_name
                } else if (colors.size == 1) {
                    //有一种颜色的情况下直接设置文字颜色
                    binding.tvName.text = it.user.user_name
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.setTextColor(Color.parseColor(colors[0]))
                } else {
                    //当有两种及以上颜色时，传入全部颜色
                    val colorInts = IntArray(colors.size)
                    colors.forEachIndexed { index, string ->
                        colorInts[index] = Color.parseColor(string)
                    }
                    binding.tvName.setTextColor(Color.parseColor(colors[0]))
                    binding.tvName.text = it.user.user_name
                    binding.tvName.setHasColors(true, colorInts)
                    Log.e("TAG", "initData: ")
                }
                // Both grids get new adapters on every response rather than updating existing
                // ones.
                initMeFun(binding, it.nav)
                initQuanzi(binding, it.quanzi.lists)
            }
            // This sits after the if/else, so the unread-notice dot is refreshed even when a null
            // response has opened the login screen.
            UserRequest.hasNewMessage {
                binding.ivHasNotice.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reused across responses and cleared at the start of each fill; it holds UTF-8 encoded values
     * keyed for the IM custom profile.
     */
    var mCustomInfo = HashMap<String, ByteArray>()

    /**
     * An empty list hides the quanzi section, but the adapter is still set. Nothing here makes the
     * section visible again if a later list is non-empty.
     */
    private fun initQuanzi(binding: FragMeV31Binding, list: ArrayList<UserCenter.QuanziList>) {
        if (list.isEmpty()) {
            binding.lingame.visibility = View.GONE
        }
        // Four columns, with scrolling turned off in both directions so the grid never scrolls on
        // its own.
        binding.revGame.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.revGame.adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)
    }

    /**
     * Builds the function grid the same way as the quanzi grid: four fixed columns and no
     * scrolling, filled by NavAdapter.
     */
    private fun initMeFun(binding: FragMeV31Binding, nav: ArrayList<Nav>) {
        binding.revNav.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.revNav.adapter = NavAdapter(R.layout.item_frag_me_function, nav)
    }

    /**
     * Fills the two bound variables of one included top-detail block; used for the coupon, points,
     * yuyue and coin counters.
     */
    private fun setInfo(binding: FragMeV3TopDetailBinding, title: String, info: String) {
        binding.title = title
        binding.info = info
    }

    /**
     * Refetching here keeps sign state, VIP state and counters current after returning from the
     * screens this fragment opens.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Fires on both hide and show, so a request is made in either direction.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        initData()
    }

    /**
     * Inner class so its items can use the fragment's context. Each item shows its name and icon,
     * loading the icon with Glide, and opens the game detail for item.id on click.
     */
    private inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<UserCenter.QuanziList>) :
            BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
            helper.itemView.setOnClickListener {
                context.startGameDetailActivity(item.id)
            }
        }
    }
}
