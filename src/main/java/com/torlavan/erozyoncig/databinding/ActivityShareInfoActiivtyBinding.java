/*
 * Wraps an inflated activity_share_info_actiivty layout and exposes its single FrameLayout. Each
 * inflate overload reaches inflateInternal with R.layout.activity_share_info_actiivty, with or
 * without a parent, and fills in DataBindingUtil.getDefaultComponent() when no component is given.
 * The bind overloads attach to a root that is already inflated. With no variables, the class has
 * no getter or setter and carries only the container reference.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;

/**
 * Abstract binding for activity_share_info_actiivty: only the frame that holds ShareInfoFragment;
 * the layout declares no variables.
 */
public abstract class ActivityShareInfoActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Subclasses pass in the view they found. containerFrame is final, so it cannot be swapped after
   * construction.
   */
  protected ActivityShareInfoActiivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
  }

  @NonNull
  public static ActivityShareInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated frame is added to root and the method still returns
    // this binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInfoActiivtyBinding>inflateInternal(inflater, R.layout.activity_share_info_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInfoActiivtyBinding>inflateInternal(inflater, R.layout.activity_share_info_actiivty, null, false, component);
  }

  public static ActivityShareInfoActiivtyBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInfoActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_share_info_actiivty layout.
    return (ActivityShareInfoActiivtyBinding)bind(component, view, R.layout.activity_share_info_actiivty);
  }
}
