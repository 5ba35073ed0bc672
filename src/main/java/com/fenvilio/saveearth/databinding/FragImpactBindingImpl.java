/*
 * Keeps the impact screen in step with ImpactViewModel.stats. setViewModel, or a replaced stats
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, reads stats once and moves the listener to it. It then writes every
 * bound view from the one ImpactModel. Because all eleven written views depend on that same model,
 * any dirty bit rewrites them all.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

/**
 * Shows ImpactViewModel.stats: the level progress, the own and shared impact, and the done
 * challenges per category (nature, recycle, power, action, health). It watches only stats.
 */
public class FragImpactBindingImpl extends FragImpactBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are bound by tag; the views below need only a lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.cardViewLevel, 13);
        sViewsWithIds.put(R.id.cardViewImact, 14);
        sViewsWithIds.put(R.id.cardViewChallenges, 15);
        sViewsWithIds.put(R.id.imageView9, 16);
        sViewsWithIds.put(R.id.layoutMyImpact, 17);
        sViewsWithIds.put(R.id.layoutMyImpact2, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.linearLayout4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found by tag as slot 11 but kept only here, not in the base class; executeBindings writes
     * the health count into it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * mapBindings walks the inflated tree once and fills 21 slots: 0 is the root, 1 to 11 are the
     * tagged views and 12 to 20 come from sViewsWithIds.
     */
    public FragImpactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the views in its own field order, so the indices pick them out of
     * the slot array; for example, the first argument is slot 15, cardViewChallenges, and the last
     * is slot 12, the toolbar.
     */
    private FragImpactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.stats, registered as local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to find the view; the same is done for
        // each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.progressBar.setTag(null);
        this.textLevel.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        this.textView30.setTag(null);
        this.textView34.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves only the 0x4 bit, which is enough for the first pass to fill every view, with
        // empty texts and zeros if no view model is set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: the 0x4 bit alone already passes the 0x7 mask, so any bits it drops
     * are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for the next executeBindings.
     */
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
        // 7 is the variable id of viewModel. Other ids return false.
        if (7 == variableId) {
            setViewModel((com.fenvilio.saveearth.ui.impact.ImpactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so that the next pass reads stats from the new view model and registers on it;
     * a null view model leaves stats unread, so the texts empty and the numbers drop to 0.
     */
    public void setViewModel(@Nullable com.fenvilio.saveearth.ui.impact.ImpactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registered observable, so other ids return false; a true result makes
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStats((androidx.databinding.ObservableField<com.fenvilio.saveearth.ui.uimodels.ImpactModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with a nonzero fieldId is not tracked, returns false and causes no rebind.
     */
    private boolean onChangeViewModelStats(androidx.databinding.ObservableField<com.fenvilio.saveearth.ui.uimodels.ImpactModel> ViewModelStats, int fieldId) {
        // fieldId 0 means the whole model was replaced.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so stats is read
     * and all eleven views are written; a later stats.set gives 0x1, with the same result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvilio.saveearth.ui.impact.ImpactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenvilio.saveearth.ui.uimodels.ImpactModel> viewModelStats = null;
        com.fenvilio.saveearth.ui.uimodels.ImpactModel viewModelStatsGet = null;
        int viewModelStatsProgress = 0;
        java.lang.String viewModelStatsPointsLeft = null;
        java.lang.String viewModelStatsMyCo2 = null;
        java.lang.String viewModelStatsMyTrash = null;
        java.lang.String viewModelStatsTogetherCo2 = null;
        java.lang.String viewModelStatsTogetherTrash = null;
        int viewModelStatsNature = 0;
        int viewModelStatsRecycle = 0;
        int viewModelStatsPower = 0;
        int viewModelStatsAction = 0;
        int viewModelStatsHealth = 0;

        // 0x7 = stats | viewModel | invalidate all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stats
                    viewModelStats = viewModel.getStats();
                }
                // Also called with null, so a listener left on the stats field of an earlier view
                // model is removed; with a field, it registers as local id 0 for onFieldChange.
                updateRegistration(0, viewModelStats);


                if (viewModelStats != null) {
                    // read viewModel.stats.get()
                    viewModelStatsGet = viewModelStats.get();
                }


                // Until stats is set the texts stay empty and the numbers show 0.
                if (viewModelStatsGet != null) {
                    viewModelStatsProgress = viewModelStatsGet.getProgress();
                    viewModelStatsPointsLeft = viewModelStatsGet.getPointsLeft();
                    viewModelStatsMyCo2 = viewModelStatsGet.getMyCo2();
                    viewModelStatsMyTrash = viewModelStatsGet.getMyTrash();
                    viewModelStatsTogetherCo2 = viewModelStatsGet.getTogetherCo2();
                    viewModelStatsTogetherTrash = viewModelStatsGet.getTogetherTrash();
                    viewModelStatsNature = viewModelStatsGet.getNature();
                    viewModelStatsRecycle = viewModelStatsGet.getRecycle();
                    viewModelStatsPower = viewModelStatsGet.getPower();
                    viewModelStatsAction = viewModelStatsGet.getAction();
                    viewModelStatsHealth = viewModelStatsGet.getHealth();
                }
        }
        // This is the same mask as above, because every written view takes its value from stats.
        if ((dirtyFlags & 0x7L) != 0) {

            // Int values go through MultiBinder.setInt and the progress through
            // MultiBinder.setProgressAnimation; the Strings use the standard TextView adapter.
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.mboundView11, viewModelStatsHealth);
            com.fenvilio.saveearth.utils.MultiBinder.setProgressAnimation(this.progressBar, viewModelStatsProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLevel, viewModelStatsPointsLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, viewModelStatsMyCo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, viewModelStatsMyTrash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, viewModelStatsTogetherCo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelStatsTogetherTrash);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView36, viewModelStatsNature);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView37, viewModelStatsRecycle);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView38, viewModelStatsPower);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView39, viewModelStatsAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stats
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
