/*
 * Declares typed handles for the views of the fragment_tile layout and static factories that
 * inflate or bind it. The handles are final and are set once by the constructor from views that a
 * subclass locates. Every inflate and bind overload ends in the base class, keyed by
 * R.layout.fragment_tile, and casts the result to this type.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.torlavan.erozyoncig.R;

public abstract class FragmentTileBinding extends androidx.databinding.ViewDataBinding {
 public final ProgressBar progressbarTile;
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTile;
  public final androidx.cardview.widget.CardView search;
  public final AppCompatEditText searchViewEditTxt;
  public final RelativeLayout toolbarTile;
  
    /**
     * localFieldCount is the number of observed fields the subclass tracks; the view arguments are
     * stored as given, in this order.
     */
    protected FragmentTileBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressbarTile, androidx.recyclerview.widget.RecyclerView recyclerViewTile, CardView search, AppCompatEditText searchViewEditTxt, RelativeLayout toolbarTile) {
        super(bindingComponent, root, localFieldCount);
        this.progressbarTile = progressbarTile;
        this.recyclerViewTile = recyclerViewTile;
        this.search = search;
        this.searchViewEditTxt = searchViewEditTxt;
        this.toolbarTile = toolbarTile;
    }
    //static methods
    public static FragmentTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fill it in with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for R.layout.fragment_tile is of this type.
        return (FragmentTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tile, root, attachToRoot, bindingComponent);
    }
    public static FragmentTileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTileBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (FragmentTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tile, null, false, bindingComponent);
    }
    public static FragmentTileBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTileBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes that view came from the
        // fragment_tile layout.
        return (FragmentTileBinding)bind(bindingComponent, view, R.layout.fragment_tile);
    }
}
