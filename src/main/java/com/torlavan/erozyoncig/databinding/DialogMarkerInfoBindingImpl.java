/*
 * Pushes two view-state objects into the marker info dialog. HomeBottomViewState drives the info
 * button's background and visibility and the text's visibility; HomeViewState drives the feedback
 * button's visibility. Each variable has its own dirty bit, and a third bit forces a full refresh.
 * executeBindings tests masks that each combine one variable bit with the refresh bit, so a change
 * to one state leaves the other state's views alone.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlavan.erozyoncig.R;

public class DialogMarkerInfoBindingImpl extends DialogMarkerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The share button, title and value text are found by id in slots 4 to 6 and get no
        // binding. Slots 1 to 3 hold the bound views, passed up as txtMarkerInfoText, imgInfo and
        // buttonFeedBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewShare, 4);
        sViewsWithIds.put(R.id.txtMarkerInfoTitle, 5);
        sViewsWithIds.put(R.id.txtValue, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMarkerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMarkerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonFeedBack.setTag(null);
        this.imgInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMarkerInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it matches both masks in executeBindings, so every
                // bound view is updated.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable ids 1 and 3 select the two states; any other id returns false and stores
        // nothing.
        if (1 == variableId) {
            setHomeBottomViewState((com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState) variable);
        }
        else if (3 == variableId) {
            setHomeViewState((com.torlavan.erozyoncig.ui.home.HomeViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeBottomViewState(@Nullable com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState HomeBottomViewState) {
        this.mHomeBottomViewState = HomeBottomViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHomeViewState(@Nullable com.torlavan.erozyoncig.ui.home.HomeViewState HomeViewState) {
        // Raises bit 0x2, which only the 0x6 mask in executeBindings tests, so only the feedback
        // button is rebound.
        this.mHomeViewState = HomeViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter call during this pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState homeBottomViewState = mHomeBottomViewState;
        // The locals default to 0 and null, so a null state yields visibility 0, which is
        // View.VISIBLE, and a null background on imgInfo.
        int homeBottomViewStateTxtControl = 0;
        com.torlavan.erozyoncig.ui.home.HomeViewState homeViewState = mHomeViewState;
        int homeViewStateCalculateDistanceVisibility = 0;
        int homeBottomViewStateBtnControl = 0;
        android.graphics.drawable.Drawable homeBottomViewStateBtnOpenCloseVisibilityImgInfoAndroidDrawableObjectNull = null;

        // 0x5 is the state bit 0x1 plus the refresh bit 0x4. For example, after only
        // setHomeViewState the flags are 0x2: 0x2 & 0x5 is 0, so this block is skipped, while 0x2
        // & 0x6 is 2, so the feedback button is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (homeBottomViewState != null) {
                    // read homeBottomViewState.btnControl
                    homeBottomViewStateBtnControl = homeBottomViewState.btnControl();
                    // read homeBottomViewState.btnOpenCloseVisibility(getRoot().getContext())
                    homeBottomViewStateBtnOpenCloseVisibilityImgInfoAndroidDrawableObjectNull = homeBottomViewState.btnOpenCloseVisibility(getRoot().getContext());
                    // read homeBottomViewState.txtControl
                    homeBottomViewStateTxtControl = homeBottomViewState.txtControl();
                }


        }

        if ((dirtyFlags & 0x6L) != 0) {



                if (homeViewState != null) {
                    // read homeViewState.calculateDistanceVisibility()
                    homeViewStateCalculateDistanceVisibility = homeViewState.calculateDistanceVisibility();
                }
        }
        // Uses the same mask as the read step, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgInfo, homeBottomViewStateBtnOpenCloseVisibilityImgInfoAndroidDrawableObjectNull);
            this.imgInfo.setVisibility(homeBottomViewStateBtnControl);
            this.txtMarkerInfoText.setVisibility(homeBottomViewStateTxtControl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonFeedBack.setVisibility(homeViewStateCalculateDistanceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeBottomViewState
        flag 1 (0x2L): homeViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
