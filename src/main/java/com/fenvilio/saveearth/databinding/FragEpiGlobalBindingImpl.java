/*
 * Binds an EpiViewModel to the frag_epi_global layout by watching three observables: an
 * air-quality flag, a card-visibility flag and a card value. These drive the progress bar's
 * visibility, the card's visibility and the state, city and description texts. setViewModel, or a
 * change reported by any watched observable, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings clears the bits under the lock and re-reads only the observables whose own bit,
 * the view-model bit or the invalidate bit is set. It then re-registers watchers on slots 0 to 2
 * and writes only the views those values feed. Views listed in sViewsWithIds get references only
 * and receive no bound values.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.epi.EpiViewModel;
import com.fenvilio.saveearth.ui.uimodels.CardAirePollution;

public class FragEpiGlobalBindingImpl extends FragEpiGlobalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view that has an id but no bound value to its slot in the bindings array;
        // slots 0 to 5 hold the root and the views with bound values, whose tags are cleared in
        // the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textEpiTitle, 8);
        sViewsWithIds.put(R.id.llCountry, 9);
        sViewsWithIds.put(R.id.country, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.view_pager_tab, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragEpiGlobalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the indexes read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragEpiGlobalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the air-quality flag, 1 for the card-visibility flag and 2
        // for the card.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            );
        this.cardAirQA.setTag(null);
        // The RelativeLayout root at slot 0 has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textState.setTag(null);
        this.textView16.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers everything because each block mask below (0x19, 0x1a, 0x1c)
                // includes it.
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
        boolean variableSet = true;
        // Id 7 is the id used for viewModel, the same one passed to notifyPropertyChanged in
        // setViewModel.
        if (7 == variableId) {
            setViewModel((EpiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three block masks, so a new view model re-reads every
            // observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets its own bit: 0
        // sets 0x1, 1 sets 0x2, 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableAirQuality((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCardVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableCard((ObservableField<CardAirePollution>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableAirQuality(ObservableBoolean ViewModelObservableAirQuality, int fieldId) {
        // Only field id 0, the whole-value change, marks the binding dirty; other property ids are
        // ignored here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCardVisibility(ObservableBoolean ViewModelObservableCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCard(ObservableField<CardAirePollution> ViewModelObservableCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes during binding schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.observableAirQuality.get() ? View.VISIBLE : View.GONE
        int viewModelObservableAirQualityViewVISIBLEViewGONE = 0;
        // viewModel
        EpiViewModel viewModel = mViewModel;
        // viewModel.observableCard
        ObservableField<CardAirePollution> viewModelObservableCard = null;
        // viewModel.observableCard.get()
        CardAirePollution viewModelObservableCardGet = null;
        // viewModel.observableCardVisibility.get()
        boolean viewModelObservableCardVisibilityGet = false;
        // viewModel.observableAirQuality.get()
        boolean viewModelObservableAirQualityGet = false;
        // viewModel.observableCardVisibility? View.VISIBLE: View.GONE
        int viewModelObservableCardVisibilityViewVISIBLEViewGONE = 0;
        // viewModel.observableCardVisibility
        ObservableBoolean viewModelObservableCardVisibility = null;
        // viewModel.observableAirQuality
        ObservableBoolean viewModelObservableAirQuality = null;
        // viewModel.observableCard.get().color
        java.lang.Integer viewModelObservableCardGetColor = null;
        // viewModel.observableCard.get().city
        java.lang.String viewModelObservableCardGetCity = null;
        // viewModel.observableCard.get().description
        int viewModelObservableCardGetDescription = 0;
        // viewModel.observableCard.get().aqi
        float viewModelObservableCardGetAqi = 0f;
        // viewModel.observableCard.get().color
        int viewModelObservableCardGetColorInt0 = 0;

        // 0x1f covers bits 0x1 to 0x10, the only bits stored in mDirtyFlags; the higher bits are
        // set only on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read viewModel
                viewModel = mViewModel;


                // 0x19 is 0x1 (air quality) plus 0x8 plus 0x10; a change to the card alone gives
                // 0x4 & 0x19 = 0, so the progress bar is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableAirQuality
                            viewModelObservableAirQuality = viewModel.getObservableAirQuality();
                        }
                        // Registration is refreshed even with a null observable, so switching to a
                        // null view model stops watching the old flag.
                        updateRegistration(0, viewModelObservableAirQuality);


                        if (viewModelObservableAirQuality != null) {
                            // read viewModel.observableAirQuality.get()
                            viewModelObservableAirQualityGet = viewModelObservableAirQuality.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObservableAirQualityGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.observableAirQuality.get() ? View.VISIBLE : View.GONE
                    viewModelObservableAirQualityViewVISIBLEViewGONE = ((viewModelObservableAirQualityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a is 0x2 (card visibility) plus 0x8 plus 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableCardVisibility
                            viewModelObservableCardVisibility = viewModel.getObservableCardVisibility();
                        }
                        updateRegistration(1, viewModelObservableCardVisibility);


                        if (viewModelObservableCardVisibility != null) {
                            // read viewModel.observableCardVisibility.get()
                            viewModelObservableCardVisibilityGet = viewModelObservableCardVisibility.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelObservableCardVisibilityGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.observableCardVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelObservableCardVisibilityViewVISIBLEViewGONE = ((viewModelObservableCardVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is 0x4 (card) plus 0x8 plus 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableCard
                            viewModelObservableCard = viewModel.getObservableCard();
                        }
                        updateRegistration(2, viewModelObservableCard);


                        if (viewModelObservableCard != null) {
                            // read viewModel.observableCard.get()
                            viewModelObservableCardGet = viewModelObservableCard.get();
                        }


                        // With no card, the defaults stay: city null, aqi 0f, description 0 and
                        // color null.
                        if (viewModelObservableCardGet != null) {
                            // read viewModel.observableCard.get().color
                            viewModelObservableCardGetColor = viewModelObservableCardGet.getColor();
                            // read viewModel.observableCard.get().city
                            viewModelObservableCardGetCity = viewModelObservableCardGet.getCity();
                            // read viewModel.observableCard.get().aqi
                            viewModelObservableCardGetAqi = viewModelObservableCardGet.getAqi();
                            // read viewModel.observableCard.get().description
                            viewModelObservableCardGetDescription = viewModelObservableCardGet.getDescription();
                        }


                        // read ((viewModel.observableCard.get().color) != (null)) ? (viewModel.observableCard.get().color) : (0)
                        viewModelObservableCardGetColorInt0 = ViewDataBinding.safeUnbox(viewModelObservableCardGetColor);
                }
        }
        // Each view write uses the same mask as its read block, so a view is set only when its
        // inputs could have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cardAirQA.setVisibility(viewModelObservableCardVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar2.setVisibility(viewModelObservableAirQualityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All four card-driven writes run together; aqi and the unboxed color both go to the
            // same textState view, through setAqiStatus and setColorBack.
            com.fenvilio.saveearth.utils.MultiBinder.setAqiStatus(this.textState, viewModelObservableCardGetAqi);
            com.fenvilio.saveearth.utils.MultiBinder.setColorBack(this.textState, viewModelObservableCardGetColorInt0);
            // A null city from a missing card is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, viewModelObservableCardGetCity);
            com.fenvilio.saveearth.utils.MultiBinder.setTexWithSrc(this.textView18, viewModelObservableCardGetDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableAirQuality
        flag 1 (0x2L): viewModel.observableCardVisibility
        flag 2 (0x4L): viewModel.observableCard
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.observableCardVisibility.get() is false
        flag 6 (0x40L): viewModel.observableCardVisibility.get() is true
        flag 7 (0x80L): viewModel.observableAirQuality.get() is false
        flag 8 (0x100L): viewModel.observableAirQuality.get() is true
    flag mapping end*/
}
