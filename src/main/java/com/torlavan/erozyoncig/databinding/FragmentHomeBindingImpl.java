/*
 * Concrete binding for the home screen. It fills the weather icon, degree and description from a
 * HomeTopViewState, and shows relativeLayoutProgress only while the HomeViewModel's isLoading
 * LiveData holds true. mDirtyFlags records what changed: 0x1 a new isLoading value, 0x2 a new
 * HomeTopViewState, 0x8 a new view model and 0x10 a full refresh. Setters and the LiveData
 * callback set bits under the object's lock and request a rebind. executeBindings then updates
 * only the views whose mask the bits hit, so a weather change leaves the progress layout untouched
 * and a loading change leaves the weather views alone.
 */
package com.torlavan.erozyoncig.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.home.HomeViewState;
import com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel;
import com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 16 are id lookups. Slots 0 to 4, holding the root container, the weather
        // icon, the two weather texts and the progress layout, are found by tag, so mapBindings
        // needs 17 slots.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imageView, 6);
        sViewsWithIds.put(R.id.txtTitle1, 7);
        sViewsWithIds.put(R.id.txtTitle2, 8);
        sViewsWithIds.put(R.id.shareContainer, 9);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imgShare, 10);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.btnMapStyle, 11);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.weatherCardContainer, 12);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.mapBoxView, 13);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.mapViewGoogle, 14);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.speedDial, 15);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imgLogo, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is kept for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[11]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[16]
            , (View) bindings[10]
            , (MapView) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (SpeedDialView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (CardView) bindings[12]
            );
        // bindings[0] is the root, passed in as container. Its tag and the bound views' tags are
        // reset once mapBindings has used them.
        this.container.setTag(null);
        // views
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayoutProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of both 0x12 and 0x19, so a full refresh recomputes the weather views
            // and the progress visibility.
            mDirtyFlags = 0x10L;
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
        // Ids 2, 3 and 6 map to the three setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 2: homeTopViewState, 3: homeViewState, 6: viewModel
        if (2 == variableId) {
            setHomeTopViewState((com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState) variable);
        }
        else if (3 == variableId) {
            setHomeViewState((com.torlavan.erozyoncig.ui.home.HomeViewState) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeTopViewState(@Nullable com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState HomeTopViewState) {
        this.mHomeTopViewState = HomeTopViewState;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x12 is 0x2, so the weather views refresh, while
            // 0x2 & 0x19 is 0, so the progress layout is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHomeViewState(@Nullable com.torlavan.erozyoncig.ui.home.HomeViewState HomeViewState) {
        // Only the field is stored: no dirty bit, notification or rebind follows, so calling this
        // alone changes nothing on screen.
        this.mHomeViewState = HomeViewState;
    }
    public void setViewModel(@Nullable com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies only in 0x19, so a new view model re-reads isLoading and re-registers its
            // LiveData without touching the weather views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Setting 0x1 and returning true lets
        // the base class schedule a rebind that updates only the progress layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are swapped out under the lock, so changes that arrive during the pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // homeTopViewState
        com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState homeTopViewState = mHomeTopViewState;
        // viewModel
        com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // homeTopViewState.weatherIconUrl(context)
        Drawable homeTopViewStateWeatherIcon = null;
        // homeTopViewState.weatherText()
        java.lang.String homeTopViewStateWeatherText = null;
        // homeTopViewState.weatherDegree()
        java.lang.String homeTopViewStateWeatherDegree = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
                // With a null HomeTopViewState, the icon and both texts stay null and are passed
                // on as such to the views.
                if (homeTopViewState != null) {
                    // read homeTopViewState.weatherIconUrl(context)
                    homeTopViewStateWeatherIcon = homeTopViewState.weatherIconUrl(getRoot().getContext());
                    // read homeTopViewState.weatherText()
                    homeTopViewStateWeatherText = homeTopViewState.weatherText();
                    // read homeTopViewState.weatherDegree()
                    homeTopViewStateWeatherDegree = homeTopViewState.weatherDegree();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isLoading()
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }

                // Registering even a null LiveData drops the observer on a previous view model's
                // isLoading, so a replaced view model no longer moves the progress layout.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                boolean viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if(viewModelIsLoadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Writes happen after all reads and are guarded by the same masks as the reads, so
            // each view is set only when its inputs were recomputed in this pass.
            ViewBindingAdapter.setBackground(this.mboundView1, homeTopViewStateWeatherIcon);
            TextViewBindingAdapter.setText(this.mboundView2, homeTopViewStateWeatherDegree);
            TextViewBindingAdapter.setText(this.mboundView3, homeTopViewStateWeatherText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.relativeLayoutProgress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
