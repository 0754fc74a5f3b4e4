/*
 * Declares the home layout's views as public final fields and its three data variables,
 * homeTopViewState, viewModel and homeViewState, as @Bindable protected fields. The variables are
 * read through getters and written through abstract setters that a subclass implements. The static
 * inflate and bind overloads all target R.layout.fragment_home and route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, the shorter forms supplying
 * DataBindingUtil's default component. A caller inflates or binds, then sets the variables so the
 * subclass can refresh the views.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.home.HomeViewState;
import com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel;
import com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnMapStyle;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View imgShare;

    @NonNull
    public final MapView mapBoxView;

    /**
     * Qualified to keep the Google Maps view apart from the imported Mapbox MapView.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapViewGoogle;

    /**
     * The implementation in this package shows or hides it according to the view model's loading
     * state.
     */
    @NonNull
    public final RelativeLayout relativeLayoutProgress;

    @NonNull
    public final RelativeLayout shareContainer;

    @NonNull
    public final SpeedDialView speedDial;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final AppCompatTextView txtTitle1;

    @NonNull
    public final AppCompatTextView txtTitle2;

    @NonNull
    public final CardView weatherCardContainer;

    /**
     * Source of the weather icon, degree and description shown on the home screen.
     */
    @Bindable
    protected HomeTopViewState mHomeTopViewState;

    /**
     * Supplies the isLoading LiveData that drives the progress layout.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Only stored and returned by getHomeViewState; executeBindings in the implementation here
     * never reads it.
     */
    @Bindable
    protected HomeViewState mHomeViewState;

    /**
     * Receives views already found by the subclass; _localFieldCount sets how many observable
     * slots the base class keeps.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton btnMapStyle, RelativeLayout container,
            AppCompatImageView imageView, ImageView imgLogo, View imgShare, MapView mapBoxView,
            com.google.android.gms.maps.MapView mapViewGoogle,
            RelativeLayout relativeLayoutProgress, RelativeLayout shareContainer,
            SpeedDialView speedDial, RelativeLayout toolbar, AppCompatTextView txtTitle1,
            AppCompatTextView txtTitle2, CardView weatherCardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMapStyle = btnMapStyle;
        this.container = container;
        this.imageView = imageView;
        this.imgLogo = imgLogo;
        this.imgShare = imgShare;
        this.mapBoxView = mapBoxView;
        this.mapViewGoogle = mapViewGoogle;
        this.relativeLayoutProgress = relativeLayoutProgress;
        this.shareContainer = shareContainer;
        this.speedDial = speedDial;
        this.toolbar = toolbar;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.weatherCardContainer = weatherCardContainer;
    }

    /**
     * Setters are abstract because marking the right dirty bits and requesting a rebind belongs to
     * the concrete binding.
     */
    public abstract void setHomeTopViewState(@Nullable HomeTopViewState homeTopViewState);

    public HomeTopViewState getHomeTopViewState() {
        return mHomeTopViewState;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHomeViewState(@Nullable HomeViewState homeViewState);

    public HomeViewState getHomeViewState() {
        return mHomeViewState;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the library, which picks the concrete binding registered for
        // R.layout.fragment_home.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is the root of an already inflated fragment_home hierarchy and casts
        // the general result.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
