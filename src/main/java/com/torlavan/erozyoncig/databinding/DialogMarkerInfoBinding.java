/*
 * Exposes the six views of the dialog_marker_info layout and holds the two state objects the
 * layout binds: a HomeBottomViewState and a HomeViewState. The setters are abstract so the
 * implementing subclass can mark its dirty bits and schedule a rebind, while the getters just
 * return the stored reference. The static inflate and bind overloads all end in inflateInternal or
 * the base bind with R.layout.dialog_marker_info. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.home.HomeViewState;
import com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState;

public abstract class DialogMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFeedBack;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final AppCompatButton imgInfo;

  @NonNull
  public final TextView txtMarkerInfoText;

  @NonNull
  public final TextView txtMarkerInfoTitle;

  @NonNull
  public final TextView txtValue;

  @Bindable
  protected HomeBottomViewState mHomeBottomViewState;

  /**
   * Same pattern as above, for the second state object.
   */
  @Bindable
  protected HomeViewState mHomeViewState;

  /**
   * The views are stored in the order the subclass passes them; the subclass decides which slot
   * feeds which field.
   */
  protected DialogMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFeedBack, ImageView imageViewShare, AppCompatButton imgInfo,
      TextView txtMarkerInfoText, TextView txtMarkerInfoTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeedBack = buttonFeedBack;
    this.imageViewShare = imageViewShare;
    this.imgInfo = imgInfo;
    this.txtMarkerInfoText = txtMarkerInfoText;
    this.txtMarkerInfoTitle = txtMarkerInfoTitle;
    this.txtValue = txtValue;
  }

  public abstract void setHomeBottomViewState(@Nullable HomeBottomViewState homeBottomViewState);

  @Nullable
  public HomeBottomViewState getHomeBottomViewState() {
    return mHomeBottomViewState;
  }

  public abstract void setHomeViewState(@Nullable HomeViewState homeViewState);

  @Nullable
  public HomeViewState getHomeViewState() {
    return mHomeViewState;
  }

  @NonNull
  public static DialogMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form resolves the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarkerInfoBinding>inflateInternal(inflater, R.layout.dialog_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogMarkerInfoBinding>inflateInternal(inflater, R.layout.dialog_marker_info, null, false, component);
  }

  public static DialogMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_marker_info.
    return (DialogMarkerInfoBinding)bind(component, view, R.layout.dialog_marker_info);
  }
}
