/*
 * Binds a view model's observable list of EpiObject items to a single RecyclerView by passing the
 * list to MultiBinder.setEpis. Changes are tracked as bits in mDirtyFlags. setViewmodel and the
 * observable's change callback each set a bit and ask for a rebind. executeBindings later reads
 * and clears those bits under the lock, moves the list watcher to the current observable, and
 * applies the list. invalidateAll marks everything dirty, so the first rebind after construction
 * always binds.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel;
import com.fenvilio.saveearth.ui.uimodels.EpiObject;
import com.fenvilio.saveearth.utils.MultiBinder;

import java.util.List;

public class FragEpiBindingImpl extends FragEpiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 so hasPendingBindings reports true even before invalidateAll narrows the value
     * to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public FragEpiBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array of size 1, and slot 0 holds the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragEpiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may watch; slot 0 is the list
        // observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.epiList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the mask 0x7, which
                // includes 0x4, so every binding still runs.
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
        // Id 8 is the id used for viewmodel, the same one passed to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled.
        if (8 == variableId) {
            setViewmodel((EpiDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable EpiDataViewModel Viewmodel) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list observable registered by updateRegistration(0, ...); unknown
                // slots return false and cause no rebind.
                return onChangeViewmodelListEpiObservable((ObservableField<List<EpiObject>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListEpiObservable(ObservableField<List<EpiObject>> ViewmodelListEpiObservable, int fieldId) {
        // Field id 0 is the catch-all id an ObservableField reports when its whole value is set;
        // any other id is ignored.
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
            // Reading and clearing the bits together means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<EpiObject> viewmodelListEpis = null;
        // viewmodel
        EpiDataViewModel viewmodel = mViewmodel;
        // viewmodel.listEpiObservable
        ObservableField<List<EpiObject>> viewmodelListEpiObservable = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Any of the three bits forces a re-read; for example, after setViewmodel only 0x2 is set,
        // and 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelListEpiObservable = viewmodel.getListEpiObservable();
            }
            // Registration is refreshed even with a null observable, so the watcher on a replaced
            // or cleared view model's list is dropped.
            updateRegistration(0, viewmodelListEpiObservable);


            if (viewmodelListEpiObservable != null) {
                // read viewmodel.listEpiObservable.get()
                viewmodelListEpis = viewmodelListEpiObservable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an empty observable passes null to setEpis.
            MultiBinder.setEpis(this.epiList, viewmodelListEpis);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.listEpiObservable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
