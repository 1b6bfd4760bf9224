/*
 * Binds one news-article row. The constructor looks up the image, title and detail views once, and
 * showData copies a News item's title, time and image into them. The inflate and bind overloads
 * both reach ViewDataBinding with the item_home_find layout id and the default
 * DataBindingComponent.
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

/** Handles for item_home_find: an article of a find channel. */
public class ItemHomeFindBinding extends DataItemBinding<com.elvonex.core.beans.News> {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDetail;

  public ItemHomeFindBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivImage = root.findViewById(R.id.ivImage);
    this.tvTitle = root.findViewById(R.id.tvNewsTitle);
    this.tvDetail = root.findViewById(R.id.tvDetail);
    // setRootTag tags the root with this binding so the framework's lookup from that view returns
    // this object. invalidateAll then requests the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemHomeFindBinding>inflateInternal(inflater, R.layout.item_home_find, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFindBinding bind(@NonNull View view) {
    return (ItemHomeFindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_find);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.News data) {
    tvTitle.setText(data.getTitle());
    // The detail line shows the article's time value.
    tvDetail.setText(data.getTime());
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivImage, data.getImage());
  }
}
