/*
 * Wraps an inflated activity_push_inbox layout, exposing the back button and the RecyclerView and
 * keeping the MainViewModel that drives the progress view. The inflate overloads differ only in
 * whether a parent and a component are passed. Each reaches inflateInternal with
 * R.layout.activity_push_inbox, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a root inflated elsewhere. Subclasses
 * implement setViewModel and write the protected field that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.main.viewmodel.MainViewModel;

/**
 * Abstract binding for activity_push_inbox: back button and the inbox list, with a progress view
 * following the MainViewModel's isLoading.
 */
public abstract class ActivityPushInboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes the two views it located in the layout, along with the count of observable
   * fields it tracks.
   */
  protected ActivityPushInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the subclass can flag the change and schedule a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushInboxBinding>inflateInternal(inflater, R.layout.activity_push_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not resolved against a
    // container, so the caller attaches the returned root itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityPushInboxBinding>inflateInternal(inflater, R.layout.activity_push_inbox, null, false, component);
  }

  public static ActivityPushInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_push_inbox layout.
    return (ActivityPushInboxBinding)bind(component, view, R.layout.activity_push_inbox);
  }
}
