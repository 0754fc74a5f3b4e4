/*
 * Gives typed access to the announcements screen layout (a loading layout, a shimmer container, a
 * recycler view and a toolbar) plus an AnnouncementsViewModel the layout can bind. setViewModel is
 * abstract so the implementing subclass can record the change and schedule a rebind. getViewModel
 * returns the stored reference, which is null until one is set. The static inflate and bind
 * overloads resolve the default component when none is given and end in inflateInternal or the
 * base bind with R.layout.fragment_announcements.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.announcements.viewmodel.AnnouncementsViewModel;

public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayoutProduct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected AnnouncementsViewModel mViewModel;

  /**
   * The subclass passes the views already cast; they are kept as final fields.
   */
  protected FragmentAnnouncementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingLayoutProduct, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerViewContainer, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayoutProduct = loadingLayoutProduct;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AnnouncementsViewModel viewModel);

  @Nullable
  public AnnouncementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAnnouncementsBinding>inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentAnnouncementsBinding>inflateInternal(inflater, R.layout.fragment_announcements, null, false, component);
  }

  public static FragmentAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_announcements.
    return (FragmentAnnouncementsBinding)bind(component, view, R.layout.fragment_announcements);
  }
}
