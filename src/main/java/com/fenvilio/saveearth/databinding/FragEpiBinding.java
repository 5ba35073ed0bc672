/*
 * Declares the binding type for the frag_epi layout. It exposes the layout's RecyclerView and a
 * bindable EpiDataViewModel, and its static inflate and bind helpers create or attach an instance
 * through ViewDataBinding. Concrete subclasses supply setViewmodel.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel;

public abstract class FragEpiBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView epiList;
    @Bindable
    protected EpiDataViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register.
     */
    protected FragEpiBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView epiList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epiList = epiList;
    }
    /**
     * getViewmodel returns mViewmodel, which is null until a value is stored there.
     */
    public abstract void setViewmodel(@Nullable EpiDataViewModel viewmodel);

    @Nullable
    public EpiDataViewModel getViewmodel() {
        return mViewmodel;
    }


    @NonNull
    public static FragEpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the inflated view takes
        // layout parameters from root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragEpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragEpiBinding>inflateInternal(inflater, R.layout.frag_epi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragEpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragEpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragEpiBinding>inflateInternal(inflater, R.layout.frag_epi, null, false, bindingComponent);
    }
    @NonNull
    public static FragEpiBinding bind(@NonNull View view) {
        // Attaches to a view tree inflated from frag_epi, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragEpiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is frag_epi, so binding any other layout through this
        // helper fails.
        return (FragEpiBinding)bind(bindingComponent, view, R.layout.frag_epi);
    }
}
