/*
 * Binds an ItemMapStyleState to a bottom sheet that shows three map style choices, each as an
 * image view background plus a text label. The constructor gathers the views once into a 16-slot
 * array and caches them in fields; after that, only executeBindings writes to them. Setting the
 * state or invalidating everything raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes the first three list entries into
 * the views. mDirtyFlags is only read or written inside synchronized blocks, so a setter call and
 * a rebind never see a half-updated flag.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlavan.erozyoncig.R;

public class BottomSheetMapStyleBindingImpl extends BottomSheetMapStyleBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and only resolves plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed by id into slots 7 to 15.
        // Slots 0 to 6 are left to the layout's binding tags, which is why the constructor reads
        // from both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutStyle1, 7);
        sViewsWithIds.put(R.id.cardMapStyle1, 8);
        sViewsWithIds.put(R.id.imgContainer1, 9);
        sViewsWithIds.put(R.id.layoutStyle2, 10);
        sViewsWithIds.put(R.id.cardMapStyle2, 11);
        sViewsWithIds.put(R.id.imgContainer2, 12);
        sViewsWithIds.put(R.id.layoutStyle3, 13);
        sViewsWithIds.put(R.id.cardMapStyle3, 14);
        sViewsWithIds.put(R.id.imgContainer3, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView5 are the three image views whose backgrounds take
     * the images of list entries 0, 1 and 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public BottomSheetMapStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views indexed by slot; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetMapStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order its constructor declares them: the three cards,
        // the three image containers, the three style rows, then the three labels. If a slot held
        // a view of another type, the cast here would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag on a bound view only served to find its slot, so it is cleared once the view is
        // cached; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtStyle1.setTag(null);
        this.txtStyle2.setTag(null);
        this.txtStyle3.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the views get a first binding even
        // if no state is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It overwrites rather than ORs, which loses nothing,
                // because executeBindings rebinds every view for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding accepts for itemStateModels. Any other id returns false so the
        // caller can tell the variable is not declared here. A non-null value of another type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setItemStateModels((com.torlavan.erozyoncig.util.ItemMapStyleState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStateModels(@Nullable com.torlavan.erozyoncig.util.ItemMapStyleState ItemStateModels) {
        // The field is written before the bit is raised under the lock, so a rebind that sees bit
        // 0x1 also sees the new reference.
        this.mItemStateModels = ItemStateModels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(4) tells observers the variable changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count passed
        // up is 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step, so a setter call that lands during this
        // pass raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemStateModelsListMapStylePTxt = null;
        java.lang.String itemStateModelsListMapStyleSTxt = null;
        com.torlavan.erozyoncig.util.ItemMapStyleState itemStateModels = mItemStateModels;
        com.torlavan.erozyoncig.util.BottomSheetMapStyleModel itemStateModelsListGet2 = null;
        com.torlavan.erozyoncig.util.MapStyle itemStateModelsListMapStyleP = null;
        com.torlavan.erozyoncig.util.BottomSheetMapStyleModel itemStateModelsListGet0 = null;
        java.util.List<com.torlavan.erozyoncig.util.BottomSheetMapStyleModel> itemStateModelsList = null;
        com.torlavan.erozyoncig.util.BottomSheetMapStyleModel itemStateModelsListGet1 = null;
        android.graphics.drawable.Drawable itemStateModelsListGet2Image = null;
        android.graphics.drawable.Drawable itemStateModelsListGet1Image = null;
        java.lang.String itemStateModelsListMapStyleTTxt = null;
        com.torlavan.erozyoncig.util.MapStyle itemStateModelsListMapStyleT = null;
        android.graphics.drawable.Drawable itemStateModelsListGet0Image = null;
        com.torlavan.erozyoncig.util.MapStyle itemStateModelsListMapStyleS = null;

        // 0x3 covers both the state bit and the refresh bit. For example, the first pass after
        // setItemStateModels sees 0x2 | 0x1 = 0x3 and enters, and so does 0x2 alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemStateModels != null) {
                    // read itemStateModels.list
                    itemStateModelsList = itemStateModels.getList();
                }


                // A non-null list must hold at least three entries, since indexes 0 to 2 are read
                // without a size check; a shorter list throws IndexOutOfBoundsException.
                if (itemStateModelsList != null) {
                    // read itemStateModels.list.get(0)
                    itemStateModelsListGet0 = itemStateModelsList.get(0);
                    // read itemStateModels.list.get(1)
                    itemStateModelsListGet1 = itemStateModelsList.get(1);
                    // read itemStateModels.list.get(2)
                    itemStateModelsListGet2 = itemStateModelsList.get(2);
                }


                // A null anywhere in the chain (state, list, entry or style) leaves the later
                // locals null, so the matching background and text below are set to null.
                if (itemStateModelsListGet0 != null) {
                    // read itemStateModels.list.get(0).mapStyle
                    itemStateModelsListMapStyleP = itemStateModelsListGet0.getMapStyle();
                    // read itemStateModels.list.get(0).image
                    itemStateModelsListGet0Image = itemStateModelsListGet0.getImage();
                }
                if (itemStateModelsListGet1 != null) {
                    // read itemStateModels.list.get(1).image
                    itemStateModelsListGet1Image = itemStateModelsListGet1.getImage();
                    // read itemStateModels.list.get(1).mapStyle
                    itemStateModelsListMapStyleS = itemStateModelsListGet1.getMapStyle();
                }
                if (itemStateModelsListGet2 != null) {
                    // read itemStateModels.list.get(2).mapStyle
                    itemStateModelsListMapStyleT = itemStateModelsListGet2.getMapStyle();
                    // read itemStateModels.list.get(2).image
                    itemStateModelsListGet2Image = itemStateModelsListGet2.getImage();
                }


                if (itemStateModelsListMapStyleP != null) {
                    // read itemStateModels.list.get(0).mapStyle.text
                    itemStateModelsListMapStylePTxt = itemStateModelsListMapStyleP.getText();
                }
                if (itemStateModelsListMapStyleS != null) {
                    // read itemStateModels.list.get(1).mapStyle.text
                    itemStateModelsListMapStyleSTxt = itemStateModelsListMapStyleS.getText();
                }
                if (itemStateModelsListMapStyleT != null) {
                    // read itemStateModels.list.get(2).mapStyle.text
                    itemStateModelsListMapStyleTTxt = itemStateModelsListMapStyleT.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 0 feeds mboundView1 and txtStyle1, entry 1 feeds mboundView3 and txtStyle2,
            // and entry 2 feeds mboundView5 and txtStyle3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemStateModelsListGet0Image);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemStateModelsListGet1Image);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, itemStateModelsListGet2Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStyle1, itemStateModelsListMapStylePTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStyle2, itemStateModelsListMapStyleSTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStyle3, itemStateModelsListMapStyleTTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStateModels
        flag 1 (0x2L): null
    flag mapping end*/
}
