/*
 * Holds typed references to the info screen's tab strip and pager, plus a bindable InfoViewModel
 * slot. It also offers static factories that either inflate R.layout.fragment_info or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the concrete subclass supplies setViewModel. A caller usually inflates,
 * sets the view model, then uses tabLayoutInfo and viewPagerInfo to connect tabs to pages.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.info.viewmodel.InfoViewModel;

/**
 * This is the abstract binding for fragment_info: the tabs and the pager of the info screen, plus
 * an optional InfoViewModel.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutInfo;

  @NonNull
  public final ViewPager viewPagerInfo;

  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * Subclasses pass the views already found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutInfo, ViewPager viewPagerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutInfo = tabLayoutInfo;
    this.viewPagerInfo = viewPagerInfo;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must have been inflated from
    // fragment_info.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
