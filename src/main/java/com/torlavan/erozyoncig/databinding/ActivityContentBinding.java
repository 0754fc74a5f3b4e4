/*
 * Declares the activity_content binding's back button and view model slot, and the factory methods
 * that inflate or bind the layout. Every path passes R.layout.activity_content to ViewDataBinding.
 * The app mapper then turns a root with the matching tag into an ActivityContentBindingImpl.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.content.viewmodel.ContentViewModel;

/**
 * Abstract binding for activity_content: the detail screen whose title, image and texts come from
 * the ContentViewModel.
 */
public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonBack;

  /**
   * Set only by the Impl's setViewModel, so getViewModel gives null before that.
   */
  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * Only the back button is exposed; the bound title, image and text views stay private to the
   * Impl.
   */
  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  /**
   * Casting the mapper's result relies on the root tag being activity_content's, since another
   * layout's tag throws in the mapper before the cast.
   */
  public static ActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_content layout.
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
