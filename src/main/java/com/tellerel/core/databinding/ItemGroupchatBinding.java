/*
 * Keeps handles to the icon, name, content and join views of an item_groupchat tree. showData
 * fills name, content and icon from a GroupChatItem. The join button is not written here.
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

/** Handles for item_groupchat: a group chat with its join button. */
public class ItemGroupchatBinding extends DataItemBinding<com.elvonex.core.beans.GroupChatItem> {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * This field is read from the view with id tvGroupName, not tvName.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * showData sets neither the text nor a listener on btJoin.
   */
  @NonNull
  public final android.widget.TextView btJoin;

  public ItemGroupchatBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root);
    this.ivIcon = root.findViewById(R.id.ivIcon);
    // The field name and the layout id differ. Renaming either one must keep this lookup pointing
    // at the tvGroupName view.
    this.tvName = root.findViewById(R.id.tvGroupName);
    this.tvContent = root.findViewById(R.id.tvContent);
    this.btJoin = root.findViewById(R.id.btJoin);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemGroupchatBinding>inflateInternal(inflater, R.layout.item_groupchat, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupchatBinding bind(@NonNull View view) {
    // Precondition: view is the root of an item_groupchat tree, otherwise the cast fails.
    return (ItemGroupchatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_groupchat);
  }

  @Override
  protected void showData(@NonNull com.elvonex.core.beans.GroupChatItem data) {
    tvName.setText(data.getName());
    tvContent.setText(data.getContent());
    // The icon is loaded through ImageExtsKt.loadImage after both texts have been set.
    com.tellerel.core.utils.ImageExtsKt.loadImage(ivIcon, data.getIcon());
  }
}
