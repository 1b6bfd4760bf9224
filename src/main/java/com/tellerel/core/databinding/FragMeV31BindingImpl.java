/*
 * Implements the frag_me_v3_1 binding: it maps the layout's tagged and ID'd views into one array,
 * wires the fields from it, and keeps six images in step with the bound User and Config. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and reloads only the images whose source changed, then runs the
 * four included detail bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to those includes, so the screen acts as one binding.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;

public class FragMeV31BindingImpl extends FragMeV31Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 34 slots: 0 to 11 hold tagged views and includes, and 12 to 33
        // hold views found only by ID. Both tables here must agree with the casts in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 6, the lin1 LinearLayout, hosts four inclusions of frag_me_v3_top_detail. Their
        // bindings land in slots 8 to 11 and become info1 to info4.
        sIncludes.setIncludes(6, 
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {8, 9, 10, 11},
            new int[] {com.tellerel.core.R.layout.frag_me_v3_top_detail, com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail, com.tellerel.core.R.layout.frag_me_v3_top_detail});
        // Views without expressions are located by ID. For example, R.id.revGame maps to slot 33,
        // which the constructor casts to RecyclerView for revGame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.linTitle, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.htb_scan, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.ivMessage, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.ivHasNotice, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.ivSetting, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.tvSign, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.userShow, 19);
        sViewsWithIds.put(com.tellerel.core.R.id.tvOpen, 20);
        sViewsWithIds.put(com.tellerel.core.R.id.group1, 21);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp, 22);
        sViewsWithIds.put(com.tellerel.core.R.id.progress, 23);
        sViewsWithIds.put(com.tellerel.core.R.id.view1, 24);
        sViewsWithIds.put(com.tellerel.core.R.id.view2, 25);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp1, 26);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp2, 27);
        sViewsWithIds.put(com.tellerel.core.R.id.conQuanYi, 28);
        sViewsWithIds.put(com.tellerel.core.R.id.tv1, 29);
        sViewsWithIds.put(com.tellerel.core.R.id.revNav, 30);
        sViewsWithIds.put(com.tellerel.core.R.id.lingame, 31);
        sViewsWithIds.put(com.tellerel.core.R.id.view, 32);
        sViewsWithIds.put(com.tellerel.core.R.id.revGame, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 is slot 1 and has no public field; it receives config.bgimg. mboundView0 is the
     * NestedScrollView root in slot 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 34-slot array, and the private
     * constructor only casts entries from it.
     */
    public FragMeV31BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragMeV31BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count so the four includes can be watched through
        // onFieldChange. Each cast must match the view type at its slot, e.g. slot 2 is the
        // CircleImageView header.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[8]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[9]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[10]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.elvonex.atools.ui.ArcButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (com.tellerel.core.uis.ZzHorizontalProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.tellerel.core.uis.NenoTextview) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views in slots 0 to 7. Slots 8 to 11
        // hold bindings rather than views, so they are registered as contained bindings instead.
        this.header.setTag(null);
        setContainedBinding(this.info1);
        setContainedBinding(this.info2);
        setContainedBinding(this.info3);
        setContainedBinding(this.info4);
        this.ivBg.setTag(null);
        this.ivNoVip.setTag(null);
        this.lin1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tips.setTag(null);
        this.xunzhang.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // root later.
        setRootTag(root);
        // Marks everything dirty so the first pass loads every image even before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x40, which lies outside the six
                // mapped flags. Both masks in executeBindings include it: 0x40 & 0x50 and 0x40 &
                // 0x60 are nonzero, so the data and config images both reload.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the includes here makes one full rebind refresh their views as well.
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. A dirty include also counts, so the screen
        // is not reported settled while a detail binding still has work.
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
        // Returns false for any variable ID other than data and config, so the caller learns the
        // value was not taken. A value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.UserCenter.User) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.elvonex.core.beans.UserCenter.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elvonex.core.beans.UserCenter.User Data) {
        this.mData = Data;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees bit 0x10. With only this bit
            // set, 0x10 & 0x60 is zero and the config images are left alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the data property changed, separately from the
        // image reload.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setConfig(@Nullable com.elvonex.core.beans.UserCenter.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x20 selects only the config images: 0x20 & 0x50 is zero, while 0x20 & 0x60 is
            // nonzero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0 to 3 belong to info3, info4, info2 and info1 in that order, matching
        // dirty bits 0x1 to 0x8. Any other ID is reported as no change.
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
        // Only a change to the whole include, BR._all, sets its bit. Other field IDs return false
        // and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo4(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo1(com.tellerel.core.databinding.FragMeV3TopDetailBinding Info1, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs while images load sets
        // a fresh bit and gets its own later pass. Bits 0x1 to 0x8 are cleared here without
        // selecting any work in this method.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read outside the lock, so a setter racing with this pass may be applied now
        // and again in the next pass.
        com.elvonex.core.beans.UserCenter.User data = mData;
        com.elvonex.core.beans.UserCenter.Config config = mConfig;
        java.lang.String dataFace = null;
        java.lang.String configHuiyuan = null;
        java.lang.String dataHeadFrame = null;
        java.lang.String dataHuiyuanImg = null;
        java.lang.String configBgimg = null;
        java.lang.String dataMedal = null;

        // 0x50 covers setData and a full invalidate. When data is null every string stays null and
        // is still passed to loadImage.
        if ((dirtyFlags & 0x50L) != 0) {



                if (data != null) {
                    // read data.face
                    dataFace = data.getFace();
                    // read data.head_frame
                    dataHeadFrame = data.getHead_frame();
                    // read data.medal
                    dataMedal = data.getMedal();
                    // read data.huiyuan_img
                    dataHuiyuanImg = data.getHuiyuan_img();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (config != null) {
                    // read config.huiyuan
                    configHuiyuan = config.getHuiyuan();
                    // read config.bgimg
                    configBgimg = config.getBgimg();
                }
        }
        // Image loads use the same masks as the reads. For example, flags of 0x20 from setConfig
        // alone skip these four and reload only ivNoVip and mboundView1.
        if ((dirtyFlags & 0x50L) != 0) {

            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.header, dataFace);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivBg, dataHeadFrame);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.tips, dataHuiyuanImg);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.xunzhang, dataMedal);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivNoVip, configHuiyuan);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView1, configBgimg);
        }
        // Every pass calls executeBindingsOn for each include, whichever bits were set here, so it
        // can apply its own pending changes.
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info3
        flag 1 (0x2L): info4
        flag 2 (0x4L): info2
        flag 3 (0x8L): info1
        flag 4 (0x10L): data
        flag 5 (0x20L): config
    flag mapping end*/
}
