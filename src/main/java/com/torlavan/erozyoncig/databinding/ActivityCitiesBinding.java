/*
 * Declares the typed views and view model slot of the activity_cities binding, and the factory
 * methods that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_cities, which the app mapper turns into an
 * ActivityCitiesBindingImpl. The overloads without a component pass DataBindingUtil's default one.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.content.viewmodel.CitiesViewModel;

/**
 * Abstract binding for activity_cities: back button, the city list and the title taken from the
 * CitiesViewModel.
 */
public abstract class ActivityCitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only through setViewModel in the Impl, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected CitiesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the three
   * views come from the Impl's mapped bindings.
   */
  protected ActivityCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBack, RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CitiesViewModel viewModel);

  @Nullable
  public CitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityCitiesBinding>inflateInternal(inflater, R.layout.activity_cities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityCitiesBinding>inflateInternal(inflater, R.layout.activity_cities, null, false, component);
  }

  public static ActivityCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_cities layout.
    return (ActivityCitiesBinding)bind(component, view, R.layout.activity_cities);
  }
}
