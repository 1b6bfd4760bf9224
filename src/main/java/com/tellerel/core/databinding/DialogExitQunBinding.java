package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_exit_qun: confirm (btGet) or cancel leaving the game's group. */
public abstract class DialogExitQunBinding extends ViewDataBinding {

  public final TextView btGet;
  public final TextView cancel;

  protected DialogExitQunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.cancel = cancel;
  }
}
