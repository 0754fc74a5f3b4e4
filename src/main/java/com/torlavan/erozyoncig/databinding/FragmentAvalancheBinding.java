/*
 * Declares the typed view fields of the avalanche layout, which holds both a Mapbox map and a
 * Google Maps map view, plus the static factories that create or attach a binding for
 * R.layout.fragment_avalanche. The layout has no data variables, so a binding only exposes views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.torlavan.erozyoncig.R;

public abstract class FragmentAvalancheBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnMapDownload;

    @NonNull
    public final FloatingActionButton btnMapStyleAvalanche;

    @NonNull
    public final FloatingActionButton fabShare;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MapView mapBoxViewAvalanche;

    /**
     * Fully qualified because the imported MapView name already refers to the Mapbox class.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapViewGoogleAvalanche;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final AppCompatTextView txtTitle1;

    @NonNull
    public final AppCompatTextView txtTitle2;

    /**
     * Called by a subclass after it has located every view; _localFieldCount is the number of
     * observable slots the base class allocates.
     */
    protected FragmentAvalancheBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnMapDownload, FloatingActionButton btnMapStyleAvalanche,
            FloatingActionButton fabShare, AppCompatImageView imageView, MapView mapBoxViewAvalanche,
            com.google.android.gms.maps.MapView mapViewGoogleAvalanche, RelativeLayout toolbar,
            AppCompatTextView txtTitle1, AppCompatTextView txtTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMapDownload = btnMapDownload;
        this.btnMapStyleAvalanche = btnMapStyleAvalanche;
        this.fabShare = fabShare;
        this.imageView = imageView;
        this.mapBoxViewAvalanche = mapBoxViewAvalanche;
        this.mapViewGoogleAvalanche = mapViewGoogleAvalanche;
        this.toolbar = toolbar;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
    }

    @NonNull
    public static FragmentAvalancheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form. With attachToRoot false, the
        // caller must add the returned root to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvalancheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the data binding library, which chooses the concrete
        // binding class for R.layout.fragment_avalanche.
        return ViewDataBinding.<FragmentAvalancheBinding>inflateInternal(inflater, R.layout.fragment_avalanche, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvalancheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvalancheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without layout
        // parameters from any parent.
        return ViewDataBinding.<FragmentAvalancheBinding>inflateInternal(inflater, R.layout.fragment_avalanche, null, false, component);
    }

    public static FragmentAvalancheBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as the root of an existing fragment_avalanche
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAvalancheBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the library's bind returns the general
        // ViewDataBinding.
        return (FragmentAvalancheBinding)bind(component, view, R.layout.fragment_avalanche);
    }
}
