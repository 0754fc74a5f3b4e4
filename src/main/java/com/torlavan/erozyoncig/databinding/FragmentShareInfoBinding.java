/*
 * Holds typed references to the views of R.layout.fragment_share_info, plus a bindable
 * ShareInfoViewModel slot. It also offers the same static inflate and bind factories as the other
 * bindings, built on ViewDataBinding.inflateInternal and bind with that layout id. Nothing in this
 * class writes to the views, so listeners, text and images are set by whoever holds the binding.
 * The concrete subclass supplies setViewModel.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.share.viewmodel.ShareInfoViewModel;

/**
 * This is the abstract binding for fragment_share_info, the report form: type spinner, two photo
 * slots, location, description and send button.
 */
public abstract class FragmentShareInfoBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so a holder reaches each view directly, without
   * findViewById or a cast.
   */
  @NonNull
  public final LinearLayout buttonLocation;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final CardView cardImage1;

  @NonNull
  public final CardView cardImage2;

  @NonNull
  public final CardView cardLocation1;

  @NonNull
  public final CardView cardLocation2;

  @NonNull
  public final CardView cardViewEdittext;

  @NonNull
  public final CardView cardViewSpinner;

  /**
   * clear1, clear2, refresh1 and refresh2 are typed as plain View, so only View methods such as
   * visibility and click listeners are available without a cast.
   */
  @NonNull
  public final View clear1;

  @NonNull
  public final View clear2;

  /**
   * Text typed by the user is read from here; this class does not bind it to the view model.
   */
  @NonNull
  public final EditText editText;

  /**
   * AppCompatImageView extends ImageView, so any ImageView setter or image loader accepts these
   * fields.
   */
  @NonNull
  public final AppCompatImageView imageViewAdded1;

  @NonNull
  public final AppCompatImageView imageViewAdded2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lineerLayoutEmptyImage;

  @NonNull
  public final LinearLayout lineerLayoutEmptyImage2;

  @NonNull
  public final LinearLayout lineerLayoutImage;

  @NonNull
  public final LinearLayout lineerLayoutLocation;

  @NonNull
  public final View refresh1;

  @NonNull
  public final View refresh2;

  @NonNull
  public final RelativeLayout relativeLayoutProgress;

  /**
   * The spinner's adapter and selection are not set in this class, so the holder must supply its
   * entries.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * txtLat and txtLng are only references; any coordinates shown in them are written by the
   * holder, since nothing here binds them.
   */
  @NonNull
  public final AppCompatTextView txtLat;

  @NonNull
  public final AppCompatTextView txtLng;

  @Bindable
  protected ShareInfoViewModel mViewModel;

  /**
   * Stores 25 view references; the order of the arguments must match what the subclass passes from
   * its mapped bindings, or the wrong view lands in a field.
   */
  protected FragmentShareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLocation, AppCompatButton buttonSend, CardView cardImage1,
      CardView cardImage2, CardView cardLocation1, CardView cardLocation2,
      CardView cardViewEdittext, CardView cardViewSpinner, View clear1, View clear2,
      EditText editText, AppCompatImageView imageViewAdded1, AppCompatImageView imageViewAdded2,
      ImageView imgLogo, LinearLayout lineerLayoutEmptyImage, LinearLayout lineerLayoutEmptyImage2,
      LinearLayout lineerLayoutImage, LinearLayout lineerLayoutLocation, View refresh1,
      View refresh2, RelativeLayout relativeLayoutProgress, Spinner spinner,
      RelativeLayout toolbar, AppCompatTextView txtLat, AppCompatTextView txtLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocation = buttonLocation;
    this.buttonSend = buttonSend;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardLocation1 = cardLocation1;
    this.cardLocation2 = cardLocation2;
    this.cardViewEdittext = cardViewEdittext;
    this.cardViewSpinner = cardViewSpinner;
    this.clear1 = clear1;
    this.clear2 = clear2;
    this.editText = editText;
    this.imageViewAdded1 = imageViewAdded1;
    this.imageViewAdded2 = imageViewAdded2;
    this.imgLogo = imgLogo;
    this.lineerLayoutEmptyImage = lineerLayoutEmptyImage;
    this.lineerLayoutEmptyImage2 = lineerLayoutEmptyImage2;
    this.lineerLayoutImage = lineerLayoutImage;
    this.lineerLayoutLocation = lineerLayoutLocation;
    this.refresh1 = refresh1;
    this.refresh2 = refresh2;
    this.relativeLayoutProgress = relativeLayoutProgress;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.txtLat = txtLat;
    this.txtLng = txtLng;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable ShareInfoViewModel viewModel);

  @Nullable
  public ShareInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned in
    // the binding.
    return ViewDataBinding.<FragmentShareInfoBinding>inflateInternal(inflater, R.layout.fragment_share_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentShareInfoBinding>inflateInternal(inflater, R.layout.fragment_share_info, null, false, component);
  }

  public static FragmentShareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_share_info, because the layout id decides which binding
    // class is built.
    return (FragmentShareInfoBinding)bind(component, view, R.layout.fragment_share_info);
  }
}
