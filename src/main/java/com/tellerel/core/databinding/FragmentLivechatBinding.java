/*
 * Declares the typed handle for fragment_livechat: an included game item binding, a chat
 * RecyclerView, two image views and a bindable Proxy variable. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind with the fragment_livechat layout
 * ID, and the data binding library picks the concrete class from that ID. The non-deprecated
 * overloads only add DataBindingUtil's default component. setProxy is abstract so the concrete
 * class decides how a new proxy marks bindings dirty.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.fragments.live.LiveChatFragment;

public abstract class FragmentLivechatBinding extends ViewDataBinding {
  /**
   * A nested data binding for the included item_dynamic_game layout, not a plain view.
   */
  @NonNull
  public final ItemDynamicGameBinding itemGame;

  @NonNull
  public final RecyclerView revChat;

  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final ImageView tvMore;

  /**
   * Backing field for getProxy; setProxy implementations write it and click handlers read it at
   * click time.
   */
  @Bindable
  protected LiveChatFragment.Proxy mProxy;

  /**
   * _localFieldCount is how many observable slots the base class tracks for change callbacks; the
   * concrete class passes 1 for the included game binding.
   */
  protected FragmentLivechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDynamicGameBinding itemGame, RecyclerView revChat, ImageView tvGift, ImageView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGame = itemGame;
    this.revChat = revChat;
    this.tvGift = tvGift;
    this.tvMore = tvMore;
  }

  public abstract void setProxy(@Nullable LiveChatFragment.Proxy proxy);

  @Nullable
  public LiveChatFragment.Proxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the view is added to parent, so parent must then be non-null.
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater, R.layout.fragment_livechat, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater, R.layout.fragment_livechat, null, false, component);
  }

  @NonNull
  public static FragmentLivechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, hence the cast.
    return (FragmentLivechatBinding)bind(component, view, R.layout.fragment_livechat);
  }
}
