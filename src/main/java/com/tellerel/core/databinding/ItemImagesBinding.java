/*
 * Binds a single image URL to a layout whose root is the ImageView itself, so no child lookup is
 * made. Inflate and bind pass item_images and the default component to ViewDataBinding. showData
 * forwards the string to DataBindingImageHelper.loadImage.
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

/** Handles for item_images: one picture of a trade listing, the root ImageView; data is its URL. */
public class ItemImagesBinding extends DataItemBinding<String> {
  @NonNull
  private final android.widget.ImageView image;

  public ItemImagesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    // The root is cast directly, so wrapping item_images in a container would make this
    // constructor throw ClassCastException.
    this.image = (android.widget.ImageView) root;
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemImagesBinding>inflateInternal(inflater, R.layout.item_images, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View view) {
    return (ItemImagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_images);
  }

  @Override
  protected void showData(@NonNull String data) {
    // This binding loads through DataBindingImageHelper, while the other item bindings here call
    // ImageExtsKt.loadImage.
    com.tellerel.core.helpers.DataBindingImageHelper.loadImage(image, data);
  }
}
