/*
 * Keeps the challenge details screen in step with a ChallengedetailsViewModel. setViewmodel,
 * invalidateAll and the observable callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * just the affected view model values and pushes them into the views. Four observables (the
 * enabled flag, the challenge entity, the CO2 impact text and the pollution impact text) are
 * registered under local field ids 0 to 3. The constructor maps the inflated layout into a 34-slot
 * array, passes the views to the superclass and then forces a first full bind.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvilio.saveearth.BR;
import com.fenvilio.saveearth.R;

/**
 * Dirty bit meanings: 0x1 enabled flag, 0x2 challenge entity, 0x4 CO2 text, 0x8 pollution text,
 * 0x10 view model replaced, 0x20 full invalidation. Bits above 0x20 are set only on the local copy
 * inside executeBindings, to record which branch a condition took. mDirtyFlags starts as all ones,
 * but the constructor's invalidateAll replaces that with 0x20 before any bind runs.
 */
public class FragDetailsChallangeBindingImpl extends FragDetailsChallangeBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field are found by id and placed
        // in slots 26 to 33. These slots come after 0 to 25, which hold the root and the tagged
        // views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 26);
        sViewsWithIds.put(R.id.left, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.linearProgress, 30);
        sViewsWithIds.put(R.id.cardView2, 31);
        sViewsWithIds.put(R.id.linearLayout, 32);
        sViewsWithIds.put(R.id.textView20, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragDetailsChallangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 34 entries. Slot 0 is
        // the root ConstraintLayout, slots 1 to 25 are the tagged views and slots 26 to 33 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragDetailsChallangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields and must match the cases in onFieldChange and
        // the ids passed to updateRegistration. The casts must follow the superclass constructor's
        // parameter order, so reordering either side assigns views to the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to locate the bound views during mapping, and clearing them
        // leaves each of these views with a null tag.
        this.floatingActionButton.setTag(null);
        this.imageCancel.setTag(null);
        this.imageShare.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text1Rl.setTag(null);
        this.text2.setTag(null);
        this.text2Rl.setTag(null);
        this.text3.setTag(null);
        this.text3Rl.setTag(null);
        this.text4.setTag(null);
        this.text4Rl.setTag(null);
        this.text5.setTag(null);
        this.text5Rl.setTag(null);
        this.text6.setTag(null);
        this.text6Rl.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find the
        // existing binding instead of mapping the tree again.
        setRootTag(root);
        // Without this first full pass the views would keep their layout defaults until a view
        // model or observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x20 lies inside every group
                // mask (0x31, 0x32, 0x34, 0x38), so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses, so a bit set on another
        // thread is not missed.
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
        // 8 is the variable id that setViewmodel also passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched. A value of the wrong type for id 8
        // fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewmodel((com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel Viewmodel) {
        // The field is written outside the lock, but executeBindings copies it into a local once
        // per pass, so a pass uses a single view model throughout.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of all four group masks. The next pass therefore rereads every
            // observable from the new model and re-registers each slot, which drops the listeners
            // on the old model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelObservableChallenge((androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.ChallengeEntity>) object, fieldId);
            case 2 :
                return onChangeViewmodelObservableCo2Impact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelObservablePollutionImpact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEnabled(androidx.databinding.ObservableBoolean ViewmodelIsEnabled, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the bit, and other property ids
        // are ignored. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the largest group in executeBindings: the title, description, category, level,
     * points, step rows and the button icon.
     */
    private boolean onChangeViewmodelObservableChallenge(androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.ChallengeEntity> ViewmodelObservableChallenge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only triggers the text update of textView21.
     */
    private boolean onChangeViewmodelObservableCo2Impact(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservableCo2Impact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only triggers the text update of textView22.
     */
    private boolean onChangeViewmodelObservablePollutionImpact(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservablePollutionImpact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared while the lock is held, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each result starts as null, 0 or false, and those values are what the views receive when
        // the view model or an observable is null.
        java.lang.String viewmodelObservableCo2ImpactGet = null;
        // A local copy keeps one view model for the whole pass, even if setViewmodel runs on
        // another thread meanwhile.
        com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelObservableChallengeGetIsSelectedInt1DrawableIcDone24pxDrawableIcRefresh = null;
        android.graphics.drawable.Drawable drawableChallangeClik = null;
        int colorChallangeStart = 0;
        androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.ChallengeEntity> viewmodelObservableChallenge = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableCo2Impact = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservablePollutionImpact = null;
        androidx.databinding.ObservableBoolean viewmodelIsEnabled = null;
        java.lang.String pollutionImpact = null;
        // read viewmodel.isEnabled().get()
        boolean viewmodelIsEnabledGet = false;
        // read viewmodel.observableChallenge.get()
        com.fenvilio.saveearth.data.local.ChallengeEntity viewmodelObservableChallengeGet = null;
        // read viewmodelObservableChallenge.get().title
        java.lang.String viewmodelObservableChallengeGetTitle = null;
        // read viewmodelObservableChallenge.get().category
        java.lang.Integer viewmodelObservableChallengeGetCategory = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().category)
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory = 0;
        // read viewmodelObservableChallenge.get().doneCount
        int viewmodelObservableChallengeGetDoneCount = 0;
        // read viewmodelObservableChallenge.get().doneCount >= 1 .. 6
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual1 = false;
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual2 = false;
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual3 = false;
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual4 = false;
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual5 = false;
        boolean viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual6 = false;
        // read viewmodelObservableChallenge.get().level
        java.lang.Integer viewmodelObservableChallengeGetLevel = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().level)
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetLevel = 0;
        // read viewmodelObservableChallenge.get().steps
        int viewmodelObservableChallengeGetSteps = 0;
        // read viewmodelObservableChallenge.get().steps >= 1 .. 6
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual1 = false;
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual2 = false;
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual3 = false;
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual4 = false;
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual5 = false;
        boolean viewmodelObservableChallengeGetStepsGreaterThanOrEqual6 = false;
        // read viewmodelObservableChallenge.get().points
        java.lang.Integer viewmodelObservableChallengeGetPoints = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().points)
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetPoints = 0;
        // read viewmodelObservableChallenge.get().description
        java.lang.String viewmodelObservableChallengeGetDescription = null;
        // read viewmodelObservableChallenge.get().isSelected
        int viewmodelObservableChallengeGetIsSelected = 0;
        // read viewmodelObservableChallenge.get().isSelected == 0
        boolean viewmodelObservableChallengeGetIsSelectedInt0 = false;
        // read viewmodelObservableChallenge.get().isSelected == 1
        boolean viewmodelObservableChallengeGetIsSelectedInt1 = false;

        // 0x3f is the union of the six source bits. A snapshot holding none of them skips every
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Reruns when the enabled flag changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel != null ? viewmodel.isEnabled() : null
                    if (viewmodel != null) {
                        viewmodelIsEnabled = viewmodel.isEnabled();
                    }
                    // The registration runs even with null, which clears whatever observable slot
                    // 0 held before. A later change on the old observable can then no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewmodelIsEnabled);

                    // read viewmodel.isEnabled().get()
                    if (viewmodelIsEnabled != null) {
                        viewmodelIsEnabledGet = viewmodelIsEnabled.get();
                    }
                // The marker bits only record the branch taken. The colour chosen below is
                // colorAccent when enabled and gray otherwise, and with no view model the flag
                // stays false, so the button is gray.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsEnabledGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewmodel.isEnabled().get() ? @color/colorAccent : @color/gray
                    colorChallangeStart = ((viewmodelIsEnabledGet) ? (getColorFromResource(floatingActionButton, R.color.colorAccent)) : (getColorFromResource(floatingActionButton, R.color.gray)));
            }

            // Reruns when the challenge entity changed, the view model was replaced or everything
            // was invalidated.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewmodel.observableChallenge
                    if (viewmodel != null) {
                        viewmodelObservableChallenge = viewmodel.getObservableChallenge();
                    }
                    // Slot 1 now follows the current model's challenge observable, or nothing when
                    // the view model is null.
                    updateRegistration(1, viewmodelObservableChallenge);

                    // read viewmodelObservableChallenge != null ? viewmodelObservableChallenge.get() : null
                    if (viewmodelObservableChallenge != null) {
                        // When the entity is null every field below keeps its default. doneCount,
                        // steps and isSelected are 0, so all step rows are hidden, the play icon
                        // shows and cancel and share are hidden.
                        viewmodelObservableChallengeGet = viewmodelObservableChallenge.get();
                    }


                    // read viewmodelObservableChallenge.get().title
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetTitle = viewmodelObservableChallengeGet.getTitle();
                    }
                    // read viewmodelObservableChallenge.get().doneCount
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetDoneCount = viewmodelObservableChallengeGet.getDoneCount();
                    }
                    // read viewmodelObservableChallenge.get().description
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetDescription = viewmodelObservableChallengeGet.getDescription();
                    }
                    // read viewmodelObservableChallenge.get().category
                    if (viewmodelObservableChallengeGet != null) {
                        // category, level and points are read as Integer objects. The safeUnbox
                        // calls below turn a null into 0 before these values reach the int
                        // setters.
                        viewmodelObservableChallengeGetCategory = viewmodelObservableChallengeGet.getCategory();
                    }
                    // read viewmodelObservableChallenge.get().isSelected
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetIsSelected = viewmodelObservableChallengeGet.isSelected();
                    }
                    // read viewmodelObservableChallenge.get().level
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetLevel = viewmodelObservableChallengeGet.getLevel();
                    }
                    // read viewmodelObservableChallenge.get().steps
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetSteps = viewmodelObservableChallengeGet.getSteps();
                    }
                    // read viewmodelObservableChallenge.get().points
                    if (viewmodelObservableChallengeGet != null) {
                        viewmodelObservableChallengeGetPoints = viewmodelObservableChallengeGet.getPoints();
                    }


                    // read viewmodelObservableChallenge.get().doneCount >= 5
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual5 = (viewmodelObservableChallengeGetDoneCount) >= (5);
                    // read viewmodelObservableChallenge.get().doneCount >= 3
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual3 = (viewmodelObservableChallengeGetDoneCount) >= (3);
                    // read viewmodelObservableChallenge.get().doneCount >= 6
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual6 = (viewmodelObservableChallengeGetDoneCount) >= (6);
                    // read viewmodelObservableChallenge.get().doneCount >= 1
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual1 = (viewmodelObservableChallengeGetDoneCount) >= (1);
                    // read viewmodelObservableChallenge.get().doneCount >= 4
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual4 = (viewmodelObservableChallengeGetDoneCount) >= (4);
                    // read viewmodelObservableChallenge.get().doneCount >= 2
                    viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual2 = (viewmodelObservableChallengeGetDoneCount) >= (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().category)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallengeGetCategory);
                    // read viewmodelObservableChallenge.get().isSelected == 0
                    viewmodelObservableChallengeGetIsSelectedInt0 = (viewmodelObservableChallengeGetIsSelected) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().level)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetLevel = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallengeGetLevel);
                    // read viewmodelObservableChallenge.get().steps >= 6
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual6 = (viewmodelObservableChallengeGetSteps) >= (6);
                    // read viewmodelObservableChallenge.get().steps >= 3
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual3 = (viewmodelObservableChallengeGetSteps) >= (3);
                    // read viewmodelObservableChallenge.get().steps >= 1
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual1 = (viewmodelObservableChallengeGetSteps) >= (1);
                    // read viewmodelObservableChallenge.get().steps >= 4
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual4 = (viewmodelObservableChallengeGetSteps) >= (4);
                    // read viewmodelObservableChallenge.get().steps >= 5
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual5 = (viewmodelObservableChallengeGetSteps) >= (5);
                    // read viewmodelObservableChallenge.get().steps >= 2
                    viewmodelObservableChallengeGetStepsGreaterThanOrEqual2 = (viewmodelObservableChallengeGetSteps) >= (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallenge.get().points)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetPoints = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObservableChallengeGetPoints);
                // Each threshold test only sets a branch marker bit. The booleans computed above
                // are what the step views actually use.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual5) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual3) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual6) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // When isSelected is 0, the bits 0x80000 and 0x2000000000 are set. Any other value
                // sets 0x40000 and 0x1000000000, and 0x1000000000 gates the done/refresh lookup
                // below. A value of 0 therefore never loads those two drawables.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetIsSelectedInt0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual6) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual5) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelObservableChallengeGetStepsGreaterThanOrEqual2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // Reruns when the CO2 observable changed, the view model was replaced or everything
            // was invalidated. The observable is registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel.observableCo2Impact
                    if (viewmodel != null) {
                        viewmodelObservableCo2Impact = viewmodel.getObservableCo2Impact();
                    }
                    updateRegistration(2, viewmodelObservableCo2Impact);

                    // read viewmodel.observableCo2Impact.get()
                    if (viewmodelObservableCo2Impact != null) {
                        viewmodelObservableCo2ImpactGet = viewmodelObservableCo2Impact.get();
                    }
            }

            // Reruns when the pollution observable changed, the view model was replaced or
            // everything was invalidated. The observable is registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel.observablePollutionImpact
                    if (viewmodel != null) {
                        viewmodelObservablePollutionImpact = viewmodel.getObservablePollutionImpact();
                    }
                    updateRegistration(3, viewmodelObservablePollutionImpact);

                    // read viewmodel.observablePollutionImpact.get()
                    if (viewmodelObservablePollutionImpact != null) {
                        pollutionImpact = viewmodelObservablePollutionImpact.get();
                    }
            }
        }

        // only reached when the challenge is not unselected (isSelected != 0)
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read viewmodelObservableChallenge.get().isSelected == 1
                viewmodelObservableChallengeGetIsSelectedInt1 = (viewmodelObservableChallengeGetIsSelected) == (1);
            if((dirtyFlags & 0x1000000000L) != 0) {
                // Exactly 1 picks ic_done_24px, and any other non-zero value picks ic_refresh. For
                // example, isSelected = 2 gives the refresh icon.
                if(viewmodelObservableChallengeGetIsSelectedInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read (viewmodelObservableChallenge.get().isSelected) == (1) ? @drawable/ic_done_24px : @drawable/ic_refresh
                viewmodelObservableChallengeGetIsSelectedInt1DrawableIcDone24pxDrawableIcRefresh = ((viewmodelObservableChallengeGetIsSelectedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(floatingActionButton.getContext(), R.drawable.ic_done_24px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(floatingActionButton.getContext(), R.drawable.ic_refresh)));
        }

        // Combines both choices: 0 gives the play arrow, 1 the done icon and any other value the
        // refresh icon. The done/refresh drawable is filled whenever it is used here, because its
        // gate bit is set in the same pass whenever isSelected is non-zero.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (viewmodelObservableChallenge.get().isSelected) == (0) ? @drawable/ic_play_arrow : the done/refresh drawable
                drawableChallangeClik = ((viewmodelObservableChallengeGetIsSelectedInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(floatingActionButton.getContext(), R.drawable.ic_play_arrow)) : (viewmodelObservableChallengeGetIsSelectedInt1DrawableIcDone24pxDrawableIcRefresh));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The button image is replaced on every challenge pass, so switching the selection
            // state always updates the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.floatingActionButton, drawableChallangeClik);
            // Cancel and share are hidden only while isSelected is 0. For 1 or any other value
            // they are visible.
            this.imageCancel.setVisibility(((viewmodelObservableChallengeGetIsSelectedInt0) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.imageShare.setVisibility(((viewmodelObservableChallengeGetIsSelectedInt0) ? android.view.View.GONE : android.view.View.VISIBLE));
            // The category reaches these helpers as an int, so a challenge with no category is
            // passed as 0.
            com.fenvilio.saveearth.utils.MultiBinder.setIconeChallenge(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory);
            // Example with steps = 4 and doneCount = 2: text1 and text2 show a check mark, text3
            // shows "3" and text4 shows "4". Rows 1 to 4 are visible, while rows 5 and 6 are GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual1) ? ("✓") : ("1"));
            // Row n is visible only when steps is at least n, so six rows is the most shown. For
            // steps of 6 or more, every row is visible.
            this.text1Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 1) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual2) ? ("✓") : ("2"));
            this.text2Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 2) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual3) ? ("✓") : ("3"));
            this.text3Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 3) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual4) ? ("✓") : ("4"));
            this.text4Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 4) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual5) ? ("✓") : ("5"));
            this.text5Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 5) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, (viewmodelObservableChallengeGetDoneCountGreaterThanOrEqual6) ? ("✓") : ("6"));
            this.text6Rl.setVisibility(((viewmodelObservableChallengeGetSteps >= 6) ? android.view.View.VISIBLE : android.view.View.GONE));
            // The category is also used, through MultiBinder, by the icon, the two impact labels
            // and the coloured view below.
            com.fenvilio.saveearth.utils.MultiBinder.setCategoryChallenge(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView10, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetPoints);
            // Unlike level and points, steps arrives already as a primitive int from the getter,
            // so it needs no unboxing.
            com.fenvilio.saveearth.utils.MultiBinder.setStepMsg(this.textView13, viewmodelObservableChallengeGetSteps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewmodelObservableChallengeGetTitle);
            // textView21 and textView22 get their colour from the category here, while their text
            // comes from the CO2 and pollution groups below. A category change therefore recolours
            // them without touching their text.
            com.fenvilio.saveearth.utils.MultiBinder.setColorText(this.textView21, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory);
            com.fenvilio.saveearth.utils.MultiBinder.setColorText(this.textView22, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.textView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewmodelObservableChallengeGetDescription);
            com.fenvilio.saveearth.utils.MultiBinder.setColorChallenge(this.view, androidxDatabindingViewDataBindingSafeUnboxViewmodelObservableChallengeGetCategory);
        }
        // The text is set only when a CO2-related bit is present. A null view model or observable
        // leaves the text null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewmodelObservableCo2ImpactGet);
        }
        // The text is set only when a pollution-related bit is present. A null view model or
        // observable leaves the text null.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, pollutionImpact);
        }
        // Only the enabled-flag group recolours the button.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // The single colour is wrapped into a ColorStateList, so the button uses the same
                // tint in every state.
                this.floatingActionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorChallangeStart));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
