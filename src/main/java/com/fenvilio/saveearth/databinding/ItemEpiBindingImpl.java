/*
 * Fills one EPI row from an EpiObject. setEpi stores the object, sets flag 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2 to force one. executeBindings takes and clears the flags
 * under the lock, reads all seven EpiObject values at once, and hands them to MultiBinder and
 * TextViewBindingAdapter. Both flags fall under mask 0x3, so either one leads to a full rewrite of
 * the six views.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one EpiObject: title, ranks and scores (current and baseline) and the verdict text on the
 * verdict colour.
 */
public class ItemEpiBindingImpl extends ItemEpiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is bound by tag, so no id is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemEpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root at 0 and the six text views at 1 to 6, found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 1 title, 2 rank, 3 score, 4 rank baseline, 5 score
        // baseline, 6 result; the arguments are reordered to match the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's binding tag is cleared once the view is captured, leaving the tags free.
        this.textRank.setTag(null);
        this.textRankBaseline.setTag(null);
        this.textResult.setTag(null);
        this.textScore.setTag(null);
        this.textScoreBaseline.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all flag; it replaces rather than adds to any pending
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is epi; any other id returns false.
        if (4 == variableId) {
            setEpi((com.fenvilio.saveearth.ui.uimodels.EpiObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpi(@Nullable com.fenvilio.saveearth.ui.uimodels.EpiObject Epi) {
        // The field is written outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mEpi = Epi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is BR.epi, so callbacks on this binding hear of the change before the scheduled rebind
        // updates the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing lets a setEpi that lands during the pass set a fresh flag for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvilio.saveearth.ui.uimodels.EpiObject epi = mEpi;
        java.lang.String epiTitle = null;
        int epiRank = 0;
        double epiScore = 0.0;
        int epiRankbaseline = 0;
        double epiScoreBaseline = 0.0;
        java.lang.String epiResult = null;
        int epiColor = 0;

        // Mask 0x3 covers both flags; for example, after setEpi alone the flags are 0x1, and 0x1 &
        // 0x3 is non-zero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null epi clears the texts and shows the numbers as 0.
                if (epi != null) {
                    // read epi.title
                    epiTitle = epi.getTitle();
                    // read epi.rank
                    epiRank = epi.getRank();
                    // read epi.score
                    epiScore = epi.getScore();
                    // read epi.rankbaseline
                    epiRankbaseline = epi.getRankbaseline();
                    // read epi.scoreBaseline
                    epiScoreBaseline = epi.getScoreBaseline();
                    // read epi.result
                    epiResult = epi.getResult();
                    // read epi.color
                    epiColor = epi.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Ranks go through setInt and scores through setDouble; the verdict text and its
            // colour both go to textResult.
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textRank, epiRank);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textRankBaseline, epiRankbaseline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResult, epiResult);
            com.fenvilio.saveearth.utils.MultiBinder.setColorBack(this.textResult, epiColor);
            com.fenvilio.saveearth.utils.MultiBinder.setDouble(this.textScore, epiScore);
            com.fenvilio.saveearth.utils.MultiBinder.setDouble(this.textScoreBaseline, epiScoreBaseline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, epiTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): epi
        flag 1 (0x2L): null
    flag mapping end*/
}
