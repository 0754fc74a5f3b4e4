/*
 * Wraps an inflated bottom_sheet_map_style layout, exposing twelve view references, four per
 * style, plus an ItemMapStyleState variable. Callers hand a state object to setItemStateModels,
 * which subclasses implement, and read it back with getItemStateModels. Each inflate overload
 * reaches inflateInternal with R.layout.bottom_sheet_map_style, with or without a parent, and
 * fills in DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to a
 * root already inflated from that layout.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.util.ItemMapStyleState;

/**
 * This is the abstract binding for bottom_sheet_map_style: three style entries, each a clickable
 * layout holding a card, an image container and a text.
 */
public abstract class BottomSheetMapStyleBinding extends ViewDataBinding {
  /**
   * Fields come in sets keyed by the trailing digit: cardMapStyle1, imgContainer1, layoutStyle1
   * and txtStyle1 all belong to style 1. Code that works on one style must use the matching number
   * across all four groups.
   */
  @NonNull
  public final CardView cardMapStyle1;

  @NonNull
  public final CardView cardMapStyle2;

  @NonNull
  public final CardView cardMapStyle3;

  @NonNull
  public final FrameLayout imgContainer1;

  @NonNull
  public final FrameLayout imgContainer2;

  @NonNull
  public final FrameLayout imgContainer3;

  @NonNull
  public final LinearLayoutCompat layoutStyle1;

  @NonNull
  public final LinearLayoutCompat layoutStyle2;

  @NonNull
  public final LinearLayoutCompat layoutStyle3;

  @NonNull
  public final TextView txtStyle1;

  @NonNull
  public final TextView txtStyle2;

  @NonNull
  public final TextView txtStyle3;

  /**
   * Starts null and stays null until setItemStateModels is called. getItemStateModels returns it
   * as is.
   */
  @Bindable
  protected ItemMapStyleState mItemStateModels;

  /**
   * Arguments arrive grouped by view type, not by style: three cards, three containers, three
   * layouts, then three texts, each group in order 1 to 3. A mix-up here would bind one style's
   * views to another style's fields.
   */
  protected BottomSheetMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMapStyle1, CardView cardMapStyle2, CardView cardMapStyle3,
      FrameLayout imgContainer1, FrameLayout imgContainer2, FrameLayout imgContainer3,
      LinearLayoutCompat layoutStyle1, LinearLayoutCompat layoutStyle2,
      LinearLayoutCompat layoutStyle3, TextView txtStyle1, TextView txtStyle2,
      TextView txtStyle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMapStyle1 = cardMapStyle1;
    this.cardMapStyle2 = cardMapStyle2;
    this.cardMapStyle3 = cardMapStyle3;
    this.imgContainer1 = imgContainer1;
    this.imgContainer2 = imgContainer2;
    this.imgContainer3 = imgContainer3;
    this.layoutStyle1 = layoutStyle1;
    this.layoutStyle2 = layoutStyle2;
    this.layoutStyle3 = layoutStyle3;
    this.txtStyle1 = txtStyle1;
    this.txtStyle2 = txtStyle2;
    this.txtStyle3 = txtStyle3;
  }

  /**
   * Abstract so that a subclass can store the state and schedule whatever rebind its layout
   * expressions need.
   */
  public abstract void setItemStateModels(@Nullable ItemMapStyleState itemStateModels);

  @Nullable
  public ItemMapStyleState getItemStateModels() {
    return mItemStateModels;
  }

  @NonNull
  public static BottomSheetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMapStyleBinding>inflateInternal(inflater, R.layout.bottom_sheet_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root are not applied against a container,
    // so the caller attaches the returned root itself.
    return ViewDataBinding.<BottomSheetMapStyleBinding>inflateInternal(inflater, R.layout.bottom_sheet_map_style, null, false, component);
  }

  public static BottomSheetMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetMapStyleBinding)bind(component, view, R.layout.bottom_sheet_map_style);
  }
}
