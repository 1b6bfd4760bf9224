/*
 * Holds the live-room layout's views and shows a LiveRoomInfo through DataItemBinding: setData
 * stores the room and schedules a pass, whose showData writes the name and loads the face image.
 * Views are found by id once in the constructor, and the first pass it schedules draws nothing
 * until data is set.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Handles for activity_live: the room's player, gift animation views, anchor, subscribe button and chat/rank tabs. */
public class ActivityLiveBinding extends DataItemBinding<com.elvonex.core.beans.LiveRoomInfo> {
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

  public ActivityLiveBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // Looked up with findViewById across the whole tree; nothing here checks that each id was
    // found.
    this.video = root.findViewById(R.id.video);
    this.ivSvg = root.findViewById(R.id.ivSvg);
    this.ivShowGif = root.findViewById(R.id.ivShowGif);
    this.ivFace = root.findViewById(R.id.ivFace);
    this.tvName = root.findViewById(R.id.tvName);
    this.mbtCollect = root.findViewById(R.id.mbtCollect);
    this.tab = root.findViewById(R.id.tab);
    this.viewpage = root.findViewById(R.id.viewpage);
    // Records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflateInternal builds the binding through the default component for activity_live.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    // For a view already inflated from activity_live; the result is cast to this class.
    return (ActivityLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.LiveRoomInfo data) {
    tvName.setText(data.getPet_name());
    // loadImage is a top-level Kotlin extension, so Java passes the view as the first argument.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivFace, data.getFace());
  }
}
