/*
 * Abstract data binding for the frag_epi_global layout. It keeps final references to the layout's
 * card, texts, progress bar, pager, tab strip and toolbar, plus the EpiViewModel variable. The
 * static inflate and bind factories go through ViewDataBinding.inflateInternal or bind with the
 * layout id, which return a subclass that implements setViewModel. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.epi.EpiViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragEpiGlobalBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardAirQA;

    @NonNull
    public final TextView country;

    @NonNull
    public final LinearLayout llCountry;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textEpiTitle;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout viewPagerTab;

    @Bindable
    protected EpiViewModel mViewModel;

    /**
     * _localFieldCount sizes the set of observable slots the subclass may register; the views
     * arrive already resolved from the inflated layout and are assigned once.
     */
    protected FragEpiGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardAirQA, TextView country, LinearLayout llCountry, ViewPager pager, ProgressBar progressBar2, TextView textEpiTitle, TextView textState, TextView textView16, TextView textView18, TextView textView9, Toolbar toolbar, TabLayout viewPagerTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAirQA = cardAirQA;
        this.country = country;
        this.llCountry = llCountry;
        this.pager = pager;
        this.progressBar2 = progressBar2;
        this.textEpiTitle = textEpiTitle;
        this.textState = textState;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.viewPagerTab = viewPagerTab;
    }

    /**
     * No body here; getViewModel below returns whatever the implementing subclass stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable EpiViewModel viewModel);

    @Nullable
    public EpiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragEpiGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so binding adapters set globally on DataBindingUtil
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_epi_global, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragEpiGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed unchanged to the layout inflation, and the type
        // argument fixes the returned binding type.
        return ViewDataBinding.<FragEpiGlobalBinding>inflateInternal(inflater, R.layout.frag_epi_global, root, attachToRoot, component);
    }

    @NonNull
    public static FragEpiGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_epi_global, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragEpiGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached.
        return ViewDataBinding.<FragEpiGlobalBinding>inflateInternal(inflater, R.layout.frag_epi_global, null, false, component);
    }

    public static FragEpiGlobalBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragEpiGlobalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to create; the cast assumes the view came from
        // frag_epi_global.
        return (FragEpiGlobalBinding)bind(component, view, R.layout.frag_epi_global);
    }
}
