/*
 * Declares the typed handle for fragment_livesort: two MaterialButtons, a
 * MaterialButtonToggleGroup, a binding for the included swipe-and-list layout, and a bindable
 * Proxy of the live chat fragment's type. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or the inherited bind with the fragment_livesort layout ID, and
 * the overloads without a component fill in DataBindingUtil's default. setProxy is left abstract
 * for the concrete class to implement.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tellerel.core.R;
import com.tellerel.core.fragments.live.LiveChatFragment;

public abstract class FragmentLivesortBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  /**
   * The concrete class obtains this through LayoutSwipeRecycleBinding.bind and does not register
   * it as a contained binding, so it is not invalidated or rebound together with this binding.
   */
  @NonNull
  public final LayoutSwipeRecycleBinding include;

  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  /**
   * Backing field returned by getProxy and written by setProxy implementations.
   */
  @Bindable
  protected LiveChatFragment.Proxy mProxy;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete class passes 0.
   */
  protected FragmentLivesortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1, MaterialButton btn2, LayoutSwipeRecycleBinding include,
      MaterialButtonToggleGroup mbtg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.include = include;
    this.mbtg = mbtg;
  }

  public abstract void setProxy(@Nullable LiveChatFragment.Proxy proxy);

  @Nullable
  public LiveChatFragment.Proxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching requires a non-null parent; the layout ID selects which concrete binding the
    // library creates.
    return ViewDataBinding.<FragmentLivesortBinding>inflateInternal(inflater, R.layout.fragment_livesort, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLivesortBinding>inflateInternal(inflater, R.layout.fragment_livesort, null, false, component);
  }

  @NonNull
  public static FragmentLivesortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivesortBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the result is cast.
    return (FragmentLivesortBinding)bind(component, view, R.layout.fragment_livesort);
  }
}
