/*
 * Gives typed access to the close button and the error text of the dialog_error layout, and offers
 * two ways to get such a binding: inflating the layout fresh or binding to a view that was already
 * inflated. Overloads without a component argument fall back to DataBindingUtil's default
 * component and forward to the overload that takes one. Every path ends in inflateInternal or the
 * base bind call with R.layout.dialog_error.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final AppCompatTextView textViewError;

  /**
   * The subclass constructor resolves and casts the views before passing them in; they are stored
   * as final fields and never reassigned.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonClose, AppCompatTextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.textViewError = textViewError;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must attach it.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_error.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
