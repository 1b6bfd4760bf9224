/*
 * Resolves the binding class for a data-binding layout. The static block registers each layout
 * once, and each registration fills two tables: one maps the root tag string to the layout id, the
 * other maps the layout id to a constructor. getDataBinder checks a view's tag against the first
 * table before calling the second. getLayoutId reads the first table alone, and
 * convertBrIdToString turns the BR numbers back into names. The library's base-adapter mapper is
 * reported as a dependency.
 */
package com.tellerel.core;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import java.util.List;
import java.util.Collections;

/**
 * The app's data-binding mapper (normally generated): layout id and its root tag
 * "layout/NAME_0" to the binding class. Each data-binding layout joins the table as its screen
 * comes into the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds one binding over a root view that is already inflated. Each registration passes a
     * constructor as a lambda, so adding a layout needs no switch case.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * Keyed by the full root tag string, e.g. "layout/item_gift_0" maps to R.layout.item_gift.
     * getLayoutId and the tag check in getDataBinder read it.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();
    /**
     * Keyed by layout id in a SparseArray, so the int keys are not boxed. Both tables are written
     * only in the static block and only read afterwards.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    /**
     * Each call writes both tables, so every layout id that has a factory also has a tag.
     * Registering the same id again replaces its factory, and the same name with another id
     * repoints the tag, so the later call wins.
     */
    private static void map(int layoutId, String name, Factory factory) {
        // The "_0" suffix matches the tag on a layout's root view. A bare name such as
        // "dialog_vip" is never found in this table.
        LAYOUTS.put("layout/" + name + "_0", layoutId);
        FACTORIES.put(layoutId, factory);
    }

    static {
        // Runs once when the class loads, before any lookup. The name string must equal the layout
        // file's name, or that layout's root tag will not match and getDataBinder throws for it.
        map(R.layout.brvah_quick_view_load_more, "brvah_quick_view_load_more", (c, v) -> new com.tellerel.core.databinding.BrvahQuickViewLoadMoreBinding(c, v));
        map(R.layout.item_dynamic_discuss3, "item_dynamic_discuss3", (c, v) -> new com.tellerel.core.databinding.ItemDynamicDiscuss3Binding(c, v));
        map(R.layout.item_mycoupon, "item_mycoupon", (c, v) -> new com.tellerel.core.databinding.ItemMycouponBinding(c, v));
        map(R.layout.item_coupon_detail, "item_coupon_detail", (c, v) -> new com.tellerel.core.databinding.ItemCouponDetailBinding(c, v));
        map(R.layout.item_game_discuss, "item_game_discuss", (c, v) -> new com.tellerel.core.databinding.ItemGameDiscussBindingImpl(c, v));
        map(R.layout.item_gift, "item_gift", (c, v) -> new com.tellerel.core.databinding.ItemGiftBinding(c, v));
        map(R.layout.item_gift_detail, "item_gift_detail", (c, v) -> new com.tellerel.core.databinding.ItemGiftDetailBinding(c, v));
        map(R.layout.item_coupon, "item_coupon", (c, v) -> new com.tellerel.core.databinding.ItemCouponBinding(c, v));
        map(R.layout.item_coupon_item, "item_coupon_item", (c, v) -> new com.tellerel.core.databinding.ItemCouponItemBinding(c, v));
        map(R.layout.item_weal_top, "item_weal_top", (c, v) -> new com.tellerel.core.databinding.ItemWealTopBinding(c, v));
        map(R.layout.dialog_exchange, "dialog_exchange", (c, v) -> new com.tellerel.core.databinding.DialogExchangeBindingImpl(c, v));
        map(R.layout.dialog_getpoint, "dialog_getpoint", (c, v) -> new com.tellerel.core.databinding.DialogGetpointBinding(c, v));
        map(R.layout.item_images, "item_images", (c, v) -> new com.tellerel.core.databinding.ItemImagesBinding(c, v));
        map(R.layout.item_deallist_top_item, "item_deallist_top_item", (c, v) -> new com.tellerel.core.databinding.ItemDeallistTopItemBindingImpl(c, v));
        map(R.layout.item_game_soild, "item_game_soild", (c, v) -> new com.tellerel.core.databinding.ItemGameSoildBindingImpl(c, v));
        map(R.layout.item_game_border, "item_game_border", (c, v) -> new com.tellerel.core.databinding.ItemGameBorderBinding(c, v));
        map(R.layout.item_game_yuyue, "item_game_yuyue", (c, v) -> new com.tellerel.core.databinding.ItemGameYuyueBindingImpl(c, v));
        map(R.layout.dialog_exit_qun, "dialog_exit_qun", (c, v) -> new com.tellerel.core.databinding.DialogExitQunBinding(c, v));
        map(R.layout.item_dynamic_discuss, "item_dynamic_discuss", (c, v) -> new com.tellerel.core.databinding.ItemDynamicDiscussBinding(c, v));
        map(R.layout.activity_live, "activity_live", (c, v) -> new com.tellerel.core.databinding.ActivityLiveBinding(c, v));
        map(R.layout.fragment_livechat, "fragment_livechat", (c, v) -> new com.tellerel.core.databinding.FragmentLivechatBindingImpl(c, v));
        map(R.layout.fragment_livesort, "fragment_livesort", (c, v) -> new com.tellerel.core.databinding.FragmentLivesortBindingImpl(c, v));
        map(R.layout.fragment_send_gift_item, "fragment_send_gift_item", (c, v) -> new com.tellerel.core.databinding.FragmentSendGiftItemBindingImpl(c, v));
        map(R.layout.item_dynamic_game, "item_dynamic_game", (c, v) -> new com.tellerel.core.databinding.ItemDynamicGameBinding(c, v));
        map(R.layout.item_fragment_live, "item_fragment_live", (c, v) -> new com.tellerel.core.databinding.ItemFragmentLiveBinding(c, v));
        map(R.layout.item_live_paihang, "item_live_paihang", (c, v) -> new com.tellerel.core.databinding.ItemLivePaihangBinding(c, v));
        map(R.layout.item_send_gift_item, "item_send_gift_item", (c, v) -> new com.tellerel.core.databinding.ItemSendGiftItemBinding(c, v));
        map(R.layout.item_voiceroom_manager, "item_voiceroom_manager", (c, v) -> new com.tellerel.core.databinding.ItemVoiceroomManagerBinding(c, v));
        map(R.layout.trtcvoiceroom_dialog_top_user_item, "trtcvoiceroom_dialog_top_user_item", (c, v) -> new com.tellerel.core.databinding.TrtcvoiceroomDialogTopUserItemBinding(c, v));
        map(R.layout.dialog_toverify, "dialog_toverify", (c, v) -> new com.tellerel.core.databinding.DialogToverifyBinding(c, v));
        map(R.layout.item_settings_switch, "item_settings_switch", (c, v) -> new com.tellerel.core.databinding.ItemSettingsSwitchBindingImpl(c, v));
        map(R.layout.item_settings_text, "item_settings_text", (c, v) -> new com.tellerel.core.databinding.ItemSettingsTextBindingImpl(c, v));
        map(R.layout.item_settings_v3, "item_settings_v3", (c, v) -> new com.tellerel.core.databinding.ItemSettingsV3BindingImpl(c, v));
        map(R.layout.activity_settingsv3, "activity_settingsv3", (c, v) -> new com.tellerel.core.databinding.ActivitySettingsv3BindingImpl(c, v));
        map(R.layout.activity_standard_settings, "activity_standard_settings", (c, v) -> new com.tellerel.core.databinding.ActivityStandardSettingsBindingImpl(c, v));
        map(R.layout.activity_notice_settings, "activity_notice_settings", (c, v) -> new com.tellerel.core.databinding.ActivityNoticeSettingsBindingImpl(c, v));
        map(R.layout.activity_share, "activity_share", (c, v) -> new com.tellerel.core.databinding.ActivityShareBindingImpl(c, v));
        map(R.layout.item_share_code, "item_share_code", (c, v) -> new com.tellerel.core.databinding.ItemShareCodeBinding(c, v));
        map(R.layout.dialog_desc, "dialog_desc", (c, v) -> new com.tellerel.core.databinding.DialogDescBindingImpl(c, v));
        map(R.layout.item_vip, "item_vip", (c, v) -> new com.tellerel.core.databinding.ItemVipBinding(c, v));
        map(R.layout.tablayout_vip_text, "tablayout_vip_text", (c, v) -> new com.tellerel.core.databinding.TablayoutVipTextBinding(c, v));
        map(R.layout.dialog_vip, "dialog_vip", (c, v) -> new com.tellerel.core.databinding.DialogVipBinding(c, v));
        map(R.layout.item_vipcentre_content_header, "item_vipcentre_content_header", (c, v) -> new com.tellerel.core.databinding.ItemVipcentreContentHeaderBinding(c, v));
        map(R.layout.item_vipcentre_content, "item_vipcentre_content", (c, v) -> new com.tellerel.core.databinding.ItemVipcentreContentBinding(c, v));
        map(R.layout.item_vipcentre_content1, "item_vipcentre_content1", (c, v) -> new com.tellerel.core.databinding.ItemVipcentreContent1Binding(c, v));
        map(R.layout.item_vipcentre_content_coupon, "item_vipcentre_content_coupon", (c, v) -> new com.tellerel.core.databinding.ItemVipcentreContentCouponBinding(c, v));
        map(R.layout.activity_vipcentre, "activity_vipcentre", (c, v) -> new com.tellerel.core.databinding.ActivityVipcentreBindingImpl(c, v));
        map(R.layout.frag_me_v3_top_detail, "frag_me_v3_top_detail", (c, v) -> new com.tellerel.core.databinding.FragMeV3TopDetailBindingImpl(c, v));
        map(R.layout.frag_me_v3_1, "frag_me_v3_1", (c, v) -> new com.tellerel.core.databinding.FragMeV31BindingImpl(c, v));
        map(R.layout.frag_me_v3_2, "frag_me_v3_2", (c, v) -> new com.tellerel.core.databinding.FragMeV32BindingImpl(c, v));
        map(R.layout.frag_quanzi, "frag_quanzi", (c, v) -> new com.tellerel.core.databinding.FragQuanziBindingImpl(c, v));
        map(R.layout.frag_quanzi_dynamic, "frag_quanzi_dynamic", (c, v) -> new com.tellerel.core.databinding.FragQuanziDynamicBindingImpl(c, v));
        map(R.layout.item_dynamic, "item_dynamic", (c, v) -> new com.tellerel.core.databinding.ItemDynamicBindingImpl(c, v));
        map(R.layout.item_dynamic_top, "item_dynamic_top", (c, v) -> new com.tellerel.core.databinding.ItemDynamicTopBinding(c, v));
        map(R.layout.item_dynamic_discuss2, "item_dynamic_discuss2", (c, v) -> new com.tellerel.core.databinding.ItemDynamicDiscuss2Binding(c, v));
        map(R.layout.item_quanzi_top, "item_quanzi_top", (c, v) -> new com.tellerel.core.databinding.ItemQuanziTopBinding(c, v));
        map(R.layout.item_home_recom_gongneng, "item_home_recom_gongneng", (c, v) -> new com.tellerel.core.databinding.ItemHomeRecomGongnengBinding(c, v));
        map(R.layout.item_home_recom_gongneng_v3, "item_home_recom_gongneng_v3", (c, v) -> new com.tellerel.core.databinding.ItemHomeRecomGongnengV3BindingImpl(c, v));
        map(R.layout.item_home_recom_tui3, "item_home_recom_tui3", (c, v) -> new com.tellerel.core.databinding.ItemHomeRecomTui3Binding(c, v));
        map(R.layout.include_tui, "include_tui", (c, v) -> new com.tellerel.core.databinding.IncludeTuiBinding(c, v));
        map(R.layout.home_item_jingxuan, "home_item_jingxuan", (c, v) -> new com.tellerel.core.databinding.HomeItemJingxuanBinding(c, v));
        map(R.layout.frag_sort_right_item_jingxuan, "frag_sort_right_item_jingxuan", (c, v) -> new com.tellerel.core.databinding.FragSortRightItemJingxuanBinding(c, v));
        map(R.layout.item_home_find, "item_home_find", (c, v) -> new com.tellerel.core.databinding.ItemHomeFindBinding(c, v));
        map(R.layout.item_groupchat, "item_groupchat", (c, v) -> new com.tellerel.core.databinding.ItemGroupchatBinding(c, v));
    }

    /**
     * Returns null for a layout id not registered here. It throws when the view has no tag, and
     * when the tag names a different layout. Example: a view tagged "layout/item_gift_0" asked for
     * R.layout.item_gift yields a new ItemGiftBinding, while the same view asked for
     * R.layout.item_coupon fails the check below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) return null;
        Object tag = view.getTag();
        // An untagged root cannot be checked against LAYOUTS, so it fails here rather than getting
        // a binding.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Comparing through Integer.equals keeps an unknown tag, for which the map returns null,
        // from being unboxed. Such a tag takes this branch instead of throwing
        // NullPointerException.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag.toString()))) {
            // getResourceEntryName turns the id back into the layout's name for the message.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    /**
     * No layout here is registered for binding over several root views, so every id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 both for a null tag and for a tag not in LAYOUTS. For example,
     * "layout/dialog_vip_0" gives R.layout.dialog_vip, but "dialog_vip" without the prefix and
     * suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The array's order must follow the BR constants, because the index is the id: 12 gives
        // "vm". A variable added to BR needs its name appended here in the same place.
        String[] names = {"_all", "config", "data", "desc", "desc2", "info", "myGameIcon", "proxy", "quanziIcon", "rank", "text", "title", "vm"};
        // Negative ids and ids past the end, such as 13, give null rather than an exception.
        return id >= 0 && id < names.length ? names[id] : null;
    }

    /**
     * Adds the data-binding library's own base-adapter mapper, so its bindings resolve alongside
     * these layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
