/*
 * Concrete binding for item_game_discuss that turns one GameDiscuss into view state. It sets the
 * avatar image, the time and the user name. It shows a count in tvZan whose color and leading
 * drawable depend on is_zan, sets the ivJiajing badge visibility and fills the summary text.
 * setData stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and writes every view when bit 0x1 or 0x2 was
 * set. The constructor's invalidateAll sets 0x2, so the first pass binds even before any item
 * arrives.
 */
package com.tellerel.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemGameDiscussBindingImpl extends ItemGameDiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are bound here but not exposed by the base class. tvTime and ivJiajing are
     * written only in executeBindings.
     */
    private final ConstraintLayout rootLayout;
    private final TextView tvTime;
    private final ImageView ivJiajing;

    public ItemGameDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array by the views' binding tags.
        // Slot 0 is the root ConstraintLayout and slots 1 to 6 are the bound views read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.tellerel.core.utils.TextViewExpandableAnimation) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate views during mapping, so each view's tag is cleared
        // once the view is captured.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.ivJiajing = (android.widget.ImageView) bindings[6];
        this.ivJiajing.setTag(null);
        this.summary.setTag(null);
        this.tvName.setTag(null);
        this.tvZan.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return the same binding
        // when that view is bound again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Because executeBindings tests the mask
                // 0x3, this still forces a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted, and any other id returns false. A value that is not
        // a GameDiscuss fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.GameDiscuss) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.GameDiscuss Data) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        // notifyPropertyChanged informs listeners of getData, and requestRebind schedules
        // executeBindings rather than running it immediately.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so changes inside a
        // GameDiscuss never trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setData racing with this pass sets
        // a fresh bit. That bit gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryText = null;
        java.lang.String dataZan = null;
        com.elvonex.core.beans.GameDiscuss data = mData;
        int dataIsZan = 0;
        boolean isZan = false;
        java.lang.String dataFace = null;
        int jiajingVisibility = 0;
        int zanColor = 0;
        java.lang.String dataUserName = null;
        java.lang.String dataTime = null;
        Drawable zanDrawable = null;
        java.lang.String dataContent = null;
        java.lang.String hotContent = null;
        boolean dataJiajingInt1 = false;
        int dataZan1 = 0;
        int dataJiajing = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: strings are null and ints are 0.
                // So tvZan shows "0", is_zan and jiajing count as 0, and the badge is hidden.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.zan
                    dataZan1 = data.getZan();
                    // read data.userName
                    dataUserName = data.getUser_name();
                    // read data.isZan
                    dataIsZan = data.is_zan();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.jiajing
                    dataJiajing = data.getJiajing();
                }


                // read String.valueOf(data.zan)
                dataZan = java.lang.String.valueOf(dataZan1);
            // read (data.isZan) == (1)
            isZan = (dataIsZan) == (1);
            // The higher bits record which branch each conditional takes, so the blocks below
            // compute only the values the chosen branch needs.
            if((dirtyFlags & 0x3L) != 0) {
                if(isZan) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read (data.jiajing) == (1)
            dataJiajingInt1 = (dataJiajing) == (1);

            // Example: jiajing 1 sets 0x8 and 0x20, so the hot string below gets formatted.
            // Jiajing 0 sets 0x4 and 0x10, and hotContent stays null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataJiajingInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isZan ? TvZan.getColor(R.color.colorPrimary) : TvZan.getColor(R.color.color_cc)
                zanColor = isZan ? getColorFromResource(tvZan, R.color.colorPrimary) : getColorFromResource(tvZan, R.color.color_cc);
                // read data.isZan ? AppCompatResources.getDrawable(TvZan.getContext(), R.drawable.ic_game_discuss_zan) : AppCompatResources.getDrawable(TvZan.getContext(), R.drawable.ic_game_discuss_zan_no)
                zanDrawable = isZan ? AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.ic_game_discuss_zan) : AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.ic_game_discuss_zan_no);
                // read (data.jiajing) == (1) ? View.VISIBLE : View.GONE
                jiajingVisibility = dataJiajingInt1 ? 0 : 8;
        }
        // Entered on every pass that reaches the block above, because one of 0x10 or 0x20 is
        // always set there and both branches use content.
        if ((dirtyFlags & 0x30L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }

                // Only the jiajing == 1 branch pays for formatting R.string.gamediscusshot, with
                // content as its single argument.
                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/gamediscusshot:data.content
                    hotContent = summary.getResources().getString(R.string.gamediscusshot, dataContent);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (data.jiajing) == (1) ? @string/gamediscusshot:data.content : data.content
                summaryText = dataJiajingInt1 ? hotContent : dataContent;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in one pass under the same mask. loadImage receives the face
            // value as it stands, which is null when data is null.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivIcon, dataFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            this.ivJiajing.setVisibility(jiajingVisibility);
            this.summary.setText(summaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, dataZan);
            // The color and the start drawable both follow is_zan == 1. A match gives colorPrimary
            // with ic_game_discuss_zan; anything else gives color_cc with ic_game_discuss_zan_no.
            this.tvZan.setTextColor(zanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvZan, zanDrawable);
        }
    }
    // 0x1: data changed, 0x2: full rebind; higher bits select the branches of the conditional bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
