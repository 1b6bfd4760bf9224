/*
 * Concrete binding for item_game_yuyue that writes a YuYue item and a rank into the views,
 * tracking each variable with its own dirty bit. setData sets 0x1, setRank sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings clears the flags under the
 * lock. When 0x1 or 0x4 is set it refreshes the item views: the icon, name, type line, shangjia
 * text and the styled tvDetail. When 0x2 or 0x4 is set it refreshes tv1 with the rank. So changing
 * only the rank leaves the item views and the icon load untouched.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemGameYuyueBindingImpl extends ItemGameYuyueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bq has an id but no binding expression, so it is located by id and placed in slot 7.
        sViewsWithIds.put(R.id.bq, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvShangjia;

    public ItemGameYuyueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the six tagged views at 1 to 6, and bq at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameYuyueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.elvonex.atools.ui.ArcButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvShangjia is bound here but not exposed by the base class.
        this.tvShangjia = (android.widget.TextView) bindings[5];
        this.tvShangjia.setTag(null);
        this.tv1.setTag(null);
        this.tvDetail.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both the 0x5 and the 0x6 masks, so one full pass refreshes the
                // item views and tv1 alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted and unknown ids return false. A value of the wrong type for
        // either fails at its cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.YuYue) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.YuYue Data) {
        // The field is set before bit 0x1, so the scheduled pass reads this item. Only the 0x5
        // blocks react to that bit.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        // Rank gets bit 0x2, which only the 0x6 blocks test, so a rank change does not recompute
        // the item views.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a YuYue do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataType = null;
        java.lang.String dataShangjia = null;
        android.graphics.drawable.Drawable dataIsYuyueTvDetailAndroidDrawableDrawable6dpWhiteTvDetailAndroidDrawableDrawableBgBorderRadius1bc19c = null;
        java.lang.String dataRank = null;
        boolean dataIsYuyue = false;
        int dataIsYuyueTvDetailAndroidColorFont33TvDetailAndroidColorYuyue = 0;
        java.lang.String dataIsYuyueTvDetailAndroidStringYuyue2TvDetailAndroidStringYuyue = null;
        java.lang.String dataIcon = null;
        com.elvonex.core.beans.YuYue data = mData;
        java.lang.String tvGameTypeAndroidStringKonggeDataPointDataType = null;
        java.lang.Integer rank = mRank;
        java.lang.String dataPoint = null;
        java.lang.String dataRank1 = null;

        // Example: setRank alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so this block and
        // the item view writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null data every string stays null and is_yuyue stays false, so tvDetail gets
            // the false-branch styling.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.type
                dataType = data.getType();
                // read data.shangjia
                dataShangjia = data.getShangjia();
                // read data.isYuyue
                dataIsYuyue = data.is_yuyue();
                // read data.icon
                dataIcon = data.getIcon();
                // read data.point
                dataPoint = data.getPoint();
            }
            // The higher bits record which branch the is_yuyue conditionals take.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsYuyue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read @string/kongge:data.point:data.type
                tvGameTypeAndroidStringKonggeDataPointDataType = tvGameType.getResources().getString(R.string.kongge, dataPoint, dataType);
                // read data.isYuyue ? AppCompatResources.getDrawable(tvDetail.getContext(), R.drawable.bg_6dp_white) : AppCompatResources.getDrawable(tvDetail.getContext(), R.drawable.bg_border_radius_1bc19c)
                dataIsYuyueTvDetailAndroidDrawableDrawable6dpWhiteTvDetailAndroidDrawableDrawableBgBorderRadius1bc19c = dataIsYuyue ? AppCompatResources.getDrawable(tvDetail.getContext(), R.drawable.bg_6dp_white) : AppCompatResources.getDrawable(tvDetail.getContext(), R.drawable.bg_border_radius_1bc19c);
                // read data.isYuyue ? tvDetail.getColor(R.color.font_33) : tvDetail.getColor(R.color.yuyue)
                dataIsYuyueTvDetailAndroidColorFont33TvDetailAndroidColorYuyue = dataIsYuyue ? getColorFromResource(tvDetail, R.color.font_33) : getColorFromResource(tvDetail, R.color.yuyue);
                // read data.isYuyue ? @string/yuyue2 : @string/yuyue
                dataIsYuyueTvDetailAndroidStringYuyue2TvDetailAndroidStringYuyue = dataIsYuyue ? tvDetail.getResources().getString(R.string.yuyue2) : tvDetail.getResources().getString(R.string.yuyue);
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read String.valueOf(rank)
                dataRank1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(rank));
                dataRank = dataRank1;
        }
        // All item-dependent views are written here in one pass, under the same mask that computed
        // their values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivGameIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShangjia, dataShangjia);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDetail, dataIsYuyueTvDetailAndroidDrawableDrawable6dpWhiteTvDetailAndroidDrawableDrawableBgBorderRadius1bc19c);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataIsYuyueTvDetailAndroidStringYuyue2TvDetailAndroidStringYuyue);
            this.tvDetail.setTextColor(dataIsYuyueTvDetailAndroidColorFont33TvDetailAndroidColorYuyue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameType, tvGameTypeAndroidStringKonggeDataPointDataType);
        }
        // Reached on a rank change or a full rebind, writing only tv1.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, dataRank);
        }
    }
    // 0x1: data changed, 0x2: rank changed, 0x4: full rebind; higher bits select the branches of the conditional bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
