/*
 * Holds the status image of the item_tile layout together with the TileModel bound to the row, and
 * offers the static ways to create or attach the binding. The inflate overloads build the view
 * tree, with or without a parent, and bind wraps a view that was already inflated from that
 * layout. Each short form passes DataBindingUtil's default component to the matching deprecated
 * form. The tile is read through getTileModel and written only through the abstract setTileModel,
 * which the subclass uses to trigger the refresh of the views.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.TileModel;

/**
 * Item binding for a downloadable map tile; the status image is set from code.
 */
public abstract class ItemTileBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Last value passed to setTileModel: null until one is set, and it may be set back to null.
   */
  @Bindable
  protected TileModel mTileModel;
  /**
   * Found by id and not tied to any model value, so code that holds the binding can change it
   * directly.
   */
  public final AppCompatImageView imgTileStatus;

    protected ItemTileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgTileStatus) {
        super(bindingComponent, root, localFieldCount);
        this.imgTileStatus = imgTileStatus;
    }

    //getters
    public TileModel getTileModel() {
        return mTileModel;
    }

    //abstract methods
    public abstract void setTileModel(@Nullable com.torlavan.erozyoncig.data.model.TileModel tileModel);

    //static methods
    public static ItemTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the parent is used only for the root's layout params, and the
        // view is not added to it.
        return (ItemTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_tile, root, attachToRoot, bindingComponent);
    }
    public static ItemTileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTileBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the row is inflated on its own and the caller attaches it later.
        return (ItemTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_tile, null, false, bindingComponent);
    }
    public static ItemTileBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTileBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when view is the root of an item_tile layout.
        return (ItemTileBinding)bind(bindingComponent, view, R.layout.item_tile);
    }
}
