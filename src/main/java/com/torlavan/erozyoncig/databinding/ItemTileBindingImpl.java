/*
 * Fills an item_tile row from a TileModel, putting its name and city into two text views; the
 * status image is found by id and left untouched here. setTileModel sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock and, when the model bit
 * or the full-refresh bit is set, reads both strings and pushes them to the views. A null tile
 * leaves both strings null, so the texts are cleared.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;

/**
 * Shows the name and the city of a tile.
 */
public class ItemTileBindingImpl extends ItemTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status image is found by id at slot 3, not by a binding tag.
        sViewsWithIds.put(R.id.imgTileStatus, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root layout at 0, the two text views at 1 and 2, and the
        // status image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status image is passed up without a tag reset, because it was found by id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; the text views below get the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores the binding on the root so that DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both texts even before any tile is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so both texts are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is tileModel; any other id returns false.
        if (5 == variableId) {
            setTileModel((com.torlavan.erozyoncig.data.model.TileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTileModel(@Nullable com.torlavan.erozyoncig.data.model.TileModel TileModel) {
        this.mTileModel = TileModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this call makes them 0x3, and one
            // pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps a setter that runs
            // during the pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlavan.erozyoncig.data.model.TileModel tileModel = mTileModel;
        java.lang.String tileModelName = null;
        java.lang.String tileModelCity = null;

        // Both blocks use the same mask: 0x1 means a new tile was set, 0x2 means a full refresh
        // was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tileModel != null) {
                // read tileModel.name
                tileModelName = tileModel.getName();
                // read tileModel.city
                tileModelCity = tileModel.getCity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tileModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tileModelCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tileModel
        flag 1 (0x2L): null
    flag mapping end*/
}
