/*
 * Concrete binding for the avalanche layout that only finds and holds its views: it has no
 * variables, observed fields or computed values. The constructor collects ten views through
 * mapBindings, hands nine of them to the parent's fields and clears the root's tag. invalidateAll
 * and executeBindings merely set and clear a single dirty bit, so pending-binding checks settle
 * after the first pass.
 */
package com.torlavan.erozyoncig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.torlavan.erozyoncig.R;

public class FragmentAvalancheBindingImpl extends FragmentAvalancheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are filled by id lookups. Slot 0 is the root, found by its tag, hence the
        // size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imageView, 2);
        sViewsWithIds.put(R.id.txtTitle1, 3);
        sViewsWithIds.put(R.id.txtTitle2, 4);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.btnMapStyleAvalanche, 5);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.btnMapDownload, 6);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.mapBoxViewAvalanche, 7);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.mapViewGoogleAvalanche, 8);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.fabShare, 9);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentAvalancheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvalancheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (MapView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this binding uses; it stays set until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId and returns true, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as no observable was ever registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            // Clearing the flag is all a pass does. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
