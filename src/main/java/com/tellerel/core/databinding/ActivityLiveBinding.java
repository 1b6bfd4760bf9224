package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Handles for activity_live: the room's player, gift animation views, anchor, subscribe button and chat/rank tabs. */
public class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final com.tellerel.core.utils.SampleLiveVideo video;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView ivSvg;

  @NonNull
  public final android.widget.ImageView ivShowGif;

  @NonNull
  public final android.widget.ImageView ivFace;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.google.android.material.button.MaterialButton mbtCollect;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpage;

  @Nullable
  protected com.elvonex.core.beans.LiveRoomInfo mData;

  private boolean mDirty = true;

  public ActivityLiveBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    this.video = root.findViewById(R.id.video);
    this.ivSvg = root.findViewById(R.id.ivSvg);
    this.ivShowGif = root.findViewById(R.id.ivShowGif);
    this.ivFace = root.findViewById(R.id.ivFace);
    this.tvName = root.findViewById(R.id.tvName);
    this.mbtCollect = root.findViewById(R.id.mbtCollect);
    this.tab = root.findViewById(R.id.tab);
    this.viewpage = root.findViewById(R.id.viewpage);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    return (ActivityLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live);
  }

  public void setData(@Nullable com.elvonex.core.beans.LiveRoomInfo data) {
    mData = data;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.elvonex.core.beans.LiveRoomInfo getData() {
    return mData;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.data) return false;
    setData((com.elvonex.core.beans.LiveRoomInfo) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    com.elvonex.core.beans.LiveRoomInfo data = mData;
    if (data == null) return;
    tvName.setText(data.getPet_name());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivFace, data.getFace());
  }
}
