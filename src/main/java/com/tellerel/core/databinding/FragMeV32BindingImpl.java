/*
 * Binds a user profile layout: it maps the layout's views and four included copies of one detail
 * layout, then on each rebind writes a user's name, avatar and two badge images, plus two image
 * URLs from a config, into those views. Setters and include-change callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits,
 * updates only the views whose bits are set, then runs the pending bindings of the four includes.
 * The constructor ends with invalidateAll so the first pass writes every view.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class FragMeV32BindingImpl extends FragMeV32Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 26 binding slots, indices 0 to 25, matching the count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view in slot 2 hosts four includes of the same layout, and their bindings fill slots
        // 8 to 11 in order; the private constructor passes those slots to the superclass.
        sIncludes.setIncludes(2,
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.frag_me_v3_top_detail,
                R.layout.frag_me_v3_top_detail,
                R.layout.frag_me_v3_top_detail,
                R.layout.frag_me_v3_top_detail});
        // Views found by resource ID rather than by a binding tag take slots 12 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.ctlRoot, 13);
        sViewsWithIds.put(R.id.vTopLine, 14);
        sViewsWithIds.put(R.id.rvMeFun, 15);
        sViewsWithIds.put(R.id.llQuanzi, 16);
        sViewsWithIds.put(R.id.rvMeQuanzi, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.ivNotice, 20);
        sViewsWithIds.put(R.id.ivHasNotice, 21);
        sViewsWithIds.put(R.id.ivSetting, 22);
        sViewsWithIds.put(R.id.llMyGame, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The slot-2 view that contains the four included layouts; it is kept here only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x100, so
     * hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 26-slot array using the include and ID tables; the
     * private constructor then unpacks that array.
     */
    public FragMeV32BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragMeV32BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields this binding observes, ids 0 to 3, which onFieldChange
        // maps to the four includes.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[8]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[9]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[10]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.elvonex.atools.ui.ArcButton) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Links each included binding to this one so its changes reach onFieldChange and it
        // rebinds within this binding's pass.
        setContainedBinding(this.info1);
        setContainedBinding(this.info2);
        setContainedBinding(this.info3);
        setContainedBinding(this.info4);
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.ivAd.setTag(null);
        this.ivHuiyuan.setTag(null);
        this.ivIcon.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        this.v1.setTag(null);
        // Associates this binding with its root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; it is part of both the 0x120 and 0x140 masks in
                // executeBindings, so the next pass writes the user views and the config views
                // alike.
                mDirtyFlags = 0x100L;
        }
        // The includes keep dirty flags of their own, so they must be invalidated separately.
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that the setters and executeBindings use; then
        // each include is asked in turn, and the first with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info1.hasPendingBindings()) {
            return true;
        }
        if (info2.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
            return true;
        }
        if (info4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID; an unlisted ID returns false, and a value of the wrong type
        // fails with ClassCastException at its cast.
        boolean variableSet = true;
            if (BR.myGameIcon == variableId) {
                setMyGameIcon((java.lang.String) variable);
            }
            else if (BR.data == variableId) {
                setData((com.elvonex.core.beans.UserCenter.User) variable);
            }
            else if (BR.config == variableId) {
                setConfig((com.elvonex.core.beans.UserCenter.Config) variable);
            }
            else if (BR.quanziIcon == variableId) {
                setQuanziIcon((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMyGameIcon(@Nullable java.lang.String MyGameIcon) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it, so no view changes.
        this.mMyGameIcon = MyGameIcon;
    }
    @Override
    public void setData(@Nullable com.elvonex.core.beans.UserCenter.User Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 marks the user as changed; executeBindings tests it through the 0x120 mask.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that data changed, and the views are written on the
        // scheduled pass rather than here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.elvonex.core.beans.UserCenter.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x40 marks the config as changed; executeBindings tests it through the 0x140 mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setQuanziIcon(@Nullable java.lang.String QuanziIcon) {
        // Like setMyGameIcon, it only stores the value, and no view reads it.
        this.mQuanziIcon = QuanziIcon;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to every include.
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not the include numbers: 0 is info3, 1 is
        // info4, 2 is info2 and 3 is info1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo3((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeInfo4((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeInfo2((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeInfo1((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo3(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info3, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; a change to one
        // property of the include returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo4(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info4, int fieldId) {
        // Same rule as for info3, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info2, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo1(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info1, int fieldId) {
        // Same rule, with bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgimg = null;
        java.lang.String iconUrl = null;
        // The model objects are read once into locals; a null data or config leaves every string
        // derived from it null.
        com.elvonex.core.beans.UserCenter.User data = mData;
        java.lang.String xUser_name = null;
        java.lang.String huiyuanUrl = null;
        com.elvonex.core.beans.UserCenter.Config config = mConfig;
        int huiyuanImg = 0;
        int vipImg = 0;
        java.lang.String dataData_huiyuan_img = null;
        boolean dataHuiyuanImgIsEmpty = false;
        boolean dataData_vip_imgIsEmpty = false;
        java.lang.String dataData_vip_img = null;

        // Runs for the user bit 0x20 or the invalidate-all bit 0x100. For example, after only
        // setData the flags are 0x20: 0x20 & 0x120 is nonzero, so this block runs, while 0x20 &
        // 0x140 is zero, so the config views are left alone.
        if ((dirtyFlags & 0x120L) != 0) {



                // A null user leaves the name, face and both badge strings null.
                if (data != null) {
                    // read data.getUser_name()
                    xUser_name = data.getUser_name();
                    // read data.getFace()
                    iconUrl = data.getFace();
                    // read data.getHuiyuan_img()
                    dataData_huiyuan_img = data.getHuiyuan_img();
                    // read data.getVip_img()
                    dataData_vip_img = data.getVip_img();
                }


                // a missing image counts as empty
                dataHuiyuanImgIsEmpty = (dataData_huiyuan_img != null ? dataData_huiyuan_img.length() : 0) == 0;
                dataData_vip_imgIsEmpty = (dataData_vip_img != null ? dataData_vip_img.length() : 0) == 0;
            if((dirtyFlags & 0x120L) != 0) {
                if(dataHuiyuanImgIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(dataData_vip_imgIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // ivHuiyuan shows the vip image, ivVip shows the huiyuan image
            huiyuanImg = ((dataData_vip_imgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            vipImg = ((dataHuiyuanImgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Config fields are read only for the config bit 0x40 or the invalidate-all bit 0x100.
        if ((dirtyFlags & 0x140L) != 0) {
                if (config != null) {
                    // read config.getHuiyuan()
                    huiyuanUrl = config.getHuiyuan();
                    // read config.getBgimg()
                    bgimg = config.getBgimg();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The config's huiyuan URL goes to ivAd, and bgimg goes to v1.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivAd, huiyuanUrl);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.v1, bgimg);
        }
        // Example: a user with an empty huiyuan image and a non-empty vip image leaves ivVip GONE,
        // and ivHuiyuan VISIBLE with the vip image loaded. A null user hides both and passes a
        // null name and null URLs on.
        if ((dirtyFlags & 0x120L) != 0) {
            this.ivHuiyuan.setVisibility(huiyuanImg);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivHuiyuan, dataData_vip_img);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivIcon, iconUrl);
            this.ivVip.setVisibility(vipImg);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivVip, dataData_huiyuan_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xUser_name);
        }
        // The includes' pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info4);
    }
}
