/*
 * Abstract data binding for the frag_impact layout. It keeps final references to the layout's
 * three cards, image, linear layouts, progress bar, texts and toolbar, and carries an
 * ImpactViewModel variable. The static inflate and bind factories go through
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_impact and return a subclass that
 * implements setViewModel. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.impact.ImpactViewModel;

public abstract class FragImpactBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewChallenges;

    @NonNull
    public final CardView cardViewImact;

    @NonNull
    public final CardView cardViewLevel;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final LinearLayout layoutMyImpact;

    @NonNull
    public final LinearLayout layoutMyImpact2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textLevel;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ImpactViewModel mViewModel;

    /**
     * The view parameters must come in this exact order, since each is assigned once to its
     * matching final field; _localFieldCount sizes the observable slots in the base class.
     */
    protected FragImpactBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewChallenges, CardView cardViewImact, CardView cardViewLevel, ImageView imageView9, LinearLayout layoutMyImpact, LinearLayout layoutMyImpact2, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressBar progressBar, TextView textLevel, TextView textView26, TextView textView28, TextView textView30, TextView textView34, TextView textView36, TextView textView37, TextView textView38, TextView textView39, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewChallenges = cardViewChallenges;
        this.cardViewImact = cardViewImact;
        this.cardViewLevel = cardViewLevel;
        this.imageView9 = imageView9;
        this.layoutMyImpact = layoutMyImpact;
        this.layoutMyImpact2 = layoutMyImpact2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.progressBar = progressBar;
        this.textLevel = textLevel;
        this.textView26 = textView26;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.toolbar = toolbar;
    }

    /**
     * No body here; getViewModel below returns whatever the implementing subclass stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable ImpactViewModel viewModel);

    @Nullable
    public ImpactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragImpactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers that pass none still get the adapters set
        // globally on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_impact, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragImpactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed unchanged to the layout inflation, and the type
        // argument fixes the returned binding type.
        return ViewDataBinding.<FragImpactBinding>inflateInternal(inflater, R.layout.frag_impact, root, attachToRoot, component);
    }

    @NonNull
    public static FragImpactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_impact, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragImpactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the binding's root is returned detached.
        return ViewDataBinding.<FragImpactBinding>inflateInternal(inflater, R.layout.frag_impact, null, false, component);
    }

    public static FragImpactBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragImpactBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to create; the cast assumes the view was
        // inflated from frag_impact.
        return (FragImpactBinding)bind(component, view, R.layout.frag_impact);
    }
}
