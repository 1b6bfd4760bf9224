/*
 * Populates a dynamic feed item from a DynamicBean. The constructor maps sixteen view slots and
 * clears their binding tags. setData marks bit 0x1 and requests a rebind, while invalidateAll
 * marks bit 0x2. executeBindings clears the flags under a lock, reads nine string properties of
 * the bean when either bit is set, and then loads four images and sets five texts. A null bean
 * sends null to every target. Six views are resolved by id only and never receive bean values
 * here.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 10 through 15, after
        // the slots that mapBindings fills from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con1, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
        sViewsWithIds.put(R.id.revImg, 14);
        // For example, tvZan lands in slot 15, which the private constructor passes as the tvZan
        // argument.
        sViewsWithIds.put(R.id.tvZan, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, 1 to 9 are the bound children, and 10 to 15 are the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each index must match its entry in the
        // layout or the casts fail. For instance, circleIcon comes from slot 1 and circle from
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tellerel.core.uis.NenoTextview) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[13]
            );
        // Only views that received a binding tag have it cleared. card, con1, revImg, videoPlayer,
        // tvUserName and tvZan were found by id and keep their own tags.
        this.circle.setTag(null);
        this.circleIcon.setTag(null);
        this.ivHuiyuan.setTag(null);
        this.ivMedal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLook.setTag(null);
        this.tvPingLun.setTag(null);
        this.tvTags.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the bound views are reset to the bean's values, or to null,
        // before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, leaving only bit 0x2, the full-rebind marker that
                // executeBindings accepts through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit remains set, including the all-bits-set starting value of
            // the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data and returns false for any other variable id.
        if (BR.data == variableId) {
            // A non-DynamicBean value passed under BR.data causes a ClassCastException in this
            // cast.
            setData((com.elvonex.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.DynamicBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending invalidate: 0x2 after construction plus this 0x1 gives 0x3,
            // and both are cleared together in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With no observable fields registered, property changes inside the bean never
                // trigger a rebind on their own.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setData racing with this pass sets a
            // new bit that the next pass will handle.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.DynamicBean data = mData;
        java.lang.String dataNote = null;
        java.lang.String dataTime = null;
        java.lang.String dataContent = null;
        java.lang.String dataHead_frame = null;
        java.lang.String dataFace = null;
        java.lang.String dataPinglun = null;
        java.lang.String dataLook = null;
        java.lang.String dataMedal = null;
        java.lang.String dataHuiyuan_img = null;

        // Skips all reads when neither bit is set; the views then keep whatever they showed
        // before.
        if ((dirtyFlags & 0x3L) != 0) {
        // read data
            if (data != null) {
                // read data.note
                dataNote = data.getNote();
                // read data.time
                dataTime = data.getTime();
                // read data.content
                dataContent = data.getContent();
                // read data.head_frame
                dataHead_frame = data.getHead_frame();
                // read data.face
                dataFace = data.getFace();
                // read data.pinglun
                dataPinglun = data.getPinglun();
                // read data.look
                dataLook = data.getLook();
                // read data.medal
                dataMedal = data.getMedal();
                // read data.huiyuan_img
                dataHuiyuan_img = data.getHuiyuan_img();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // head_frame goes to circle and face goes to circleIcon; the image helper receives
            // null for each when the bean is null.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.circle, dataHead_frame);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.circleIcon, dataFace);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivHuiyuan, dataHuiyuan_img);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivMedal, dataMedal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLook, dataLook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPingLun, dataPinglun);
            // The note property fills tvTags, not a view named for notes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, dataNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
