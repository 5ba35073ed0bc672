/*
 * Keeps the bonus screen's views in step with BonusViewModel: it watches the view model's loading
 * flag and product list and pushes their values into the progress bar's visibility and the
 * RecyclerView. setViewModel and onFieldChange each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads only the affected
 * observables, refreshes listener registrations and updates only the matching views. Every read
 * and write of mDirtyFlags takes the lock on this.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

public class FragBonusBindingImpl extends FragBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here, each with its slot in the array
        // mapBindings fills; the root (slot 0), bonusList (1) and loadProducts (2) are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: observableLoading is local field 0 and
        // observableList local field 1, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the tags used for mapping leaves these views' tags free for other use.
        this.bonusList.setTag(null);
        this.loadProducts.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x8 is inside both masks used in
                // executeBindings, so it alone is enough to refresh every bound view.
                mDirtyFlags = 0x8L;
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
        // 7 is the id of the viewModel variable; any other id returns false to report it was not
        // handled.
        if (7 == variableId) {
            setViewModel((com.fenvilio.saveearth.ui.bonus.BonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvilio.saveearth.ui.bonus.BonusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced; it falls inside both 0xd and 0xe,
            // so the loading and the list bindings both re-read from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.SkuDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLoading(androidx.databinding.ObservableBoolean ViewModelObservableLoading, int fieldId) {
        // fieldId 0 means the observable's whole value changed; other ids mark nothing and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.SkuDetails>> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvilio.saveearth.ui.bonus.BonusViewModel viewModel = mViewModel;
        java.util.List<com.android.billingclient.api.SkuDetails> viewModelObservableListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.android.billingclient.api.SkuDetails>> viewModelObservableList = null;
        int viewModelObservableLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelObservableLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelObservableLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading (0x1), view model (0x4) and invalidate all (0x8). For example, a
            // change to only the product list sets 0x2, so this block is skipped and only the list
            // branch below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableLoading
                    viewModelObservableLoading = viewModel.getObservableLoading();
                }
                // Registering the current observable, or null, moves the listener off any previous
                // one, so later callbacks come only from the view model now bound.
                updateRegistration(0, viewModelObservableLoading);


                if (viewModelObservableLoading != null) {
                    // read viewModel.observableLoading.get()
                    viewModelObservableLoadingGet = viewModelObservableLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.observableLoading.get() ? View.VISIBLE : View.GONE
                viewModelObservableLoadingViewVISIBLEViewGONE = ((viewModelObservableLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is list (0x2), view model (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                updateRegistration(1, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.get()
                    viewModelObservableListGet = viewModelObservableList.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setBonus receives null when there is no view model, no list observable or the
            // observable holds no list.
            com.fenvilio.saveearth.utils.MultiBinder.setBonus(this.bonusList, viewModelObservableListGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadProducts.setVisibility(viewModelObservableLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableLoading
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.observableLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.observableLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
