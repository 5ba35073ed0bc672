/*
 * Binds the sound-pollution view model to the screen. Eight observable fields feed the status,
 * current, average and maximum level, elapsed time, a background color, the reset button's
 * visibility and the play/pause icon. Each observable owns one dirty bit from 0x1 to 0x80,
 * setViewModel sets 0x100 and invalidateAll sets 0x200; each per-field mask is that field's bit
 * plus 0x300, so a new view model or a full invalidation refreshes everything. executeBindings
 * snapshots and clears the bits, re-reads and re-registers only the affected observables, then
 * writes the matching views, and the reset button's click runs through one callback to
 * resetSoundDB.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvilio.saveearth.R;

public class FragSoundPollutionBindingImpl extends FragSoundPollutionBinding implements com.fenvilio.saveearth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by tag fill slots 10 to 14 of the bindings array, and the
     * constructor's casts depend on these slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleMaxSound, 10);
        sViewsWithIds.put(R.id.separator1, 11);
        sViewsWithIds.put(R.id.titleAverageSound, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.titleTime, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A plain view in slot 6 that receives the same background color as toolbarSpeed.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragSoundPollutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 9 from tagged views and 10 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragSoundPollutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local observable slots, one for each field id 0 to 7 in onFieldChange. Each following
        // argument is the slot that holds that view; for example, averagesound comes from slot 8
        // and toolbarSpeed from slot 1.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.averagesound.setTag(null);
        this.currentSpeed.setTag(null);
        this.currentState.setTag(null);
        this.floatingPlayButton.setTag(null);
        this.floatingReset.setTag(null);
        this.maxSound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.time.setTag(null);
        this.toolbarSpeed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvilio.saveearth.generated.callback.OnClickListener(this, 1);
        // mCallback1 is already assigned at this point, and the 0x200 bit set here is what makes
        // the first pass attach it to floatingReset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200, which sits in every mask, so the next pass re-reads all eight
                // observables and also attaches the reset click listener, which no other bit does.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 from the constructor, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; it goes to setViewModel, and any other id
        // returns false.
        if (7 == variableId) {
            setViewModel((com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every per-field mask but is not 0x200, so a new view model refreshes all
            // values and registrations without re-attaching the click listener; the listener reads
            // mViewModel at click time instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 status, 1 average,
        // 2 color, 3 reset visibility, 4 maximum, 5 running, 6 current level, 7 time. Each handler
        // sets the bit 1 shifted left by its slot; slot 4, for example, gives 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoundStatu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSoundDbAvg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelResetVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSoundDbMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSoundDb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSoundTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSoundStatu(androidx.databinding.ObservableField<java.lang.String> ViewModelSoundStatu, int fieldId) {
        // As in every handler below, only fieldId 0 sets the bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundDbAvg(androidx.databinding.ObservableInt ViewModelSoundDbAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetVisible(androidx.databinding.ObservableBoolean ViewModelResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundDbMax(androidx.databinding.ObservableField<java.lang.String> ViewModelSoundDbMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.databinding.ObservableBoolean ViewModelRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundDb(androidx.databinding.ObservableField<java.lang.String> ViewModelSoundDb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSoundTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change that arrives during binding sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSoundDbMaxGet = null;
        android.graphics.drawable.Drawable floatingPlayButtonAndroidDrawableAttrIcPauseFloatingPlayButtonAndroidDrawableAttrIcPlayArrow = null;
        java.lang.String viewModelSoundDbGet = null;
        java.lang.String viewModelSoundTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoundStatu = null;
        com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel viewModel = mViewModel;
        java.lang.String viewModelSoundStatuGet = null;
        int viewModelColorGet = 0;
        int viewModelResetVisibleGetViewVISIBLEViewGONE = 0;
        boolean viewModelResetVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelRunning = null;
        int viewModelSoundDbAvgGet = 0;
        androidx.databinding.ObservableInt viewModelColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoundDb = null;
        boolean viewModelRunningGet = false;
        androidx.databinding.ObservableBoolean viewModelResetVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoundDbMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoundTime = null;
        androidx.databinding.ObservableInt viewModelSoundDbAvg = null;

        // Example: if only the running field changed, dirtyFlags is 0x20. Only the 0x320 branch
        // passes, so running is re-read and re-registered and only the play button's drawable is
        // replaced.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundStatu
                        viewModelSoundStatu = viewModel.getSoundStatu();
                    }
                    // Registered whether or not the field is null, so slot 0 follows whichever
                    // field the current view model exposes.
                    updateRegistration(0, viewModelSoundStatu);


                    if (viewModelSoundStatu != null) {
                        // read viewModel.soundStatu.get()
                        viewModelSoundStatuGet = viewModelSoundStatu.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundDbAvg
                        viewModelSoundDbAvg = viewModel.getSoundDbAvg();
                    }
                    updateRegistration(1, viewModelSoundDbAvg);


                    if (viewModelSoundDbAvg != null) {
                        // read viewModel.soundDbAvg.get()
                        viewModelSoundDbAvgGet = viewModelSoundDbAvg.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(2, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetVisible
                        viewModelResetVisible = viewModel.getResetVisible();
                    }
                    updateRegistration(3, viewModelResetVisible);


                    if (viewModelResetVisible != null) {
                        // read viewModel.resetVisible.get()
                        viewModelResetVisibleGet = viewModelResetVisible.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelResetVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.resetVisible.get() ? View.VISIBLE : View.GONE
                    viewModelResetVisibleGetViewVISIBLEViewGONE = ((viewModelResetVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundDbMax
                        viewModelSoundDbMax = viewModel.getSoundDbMax();
                    }
                    updateRegistration(4, viewModelSoundDbMax);


                    if (viewModelSoundDbMax != null) {
                        // read viewModel.soundDbMax.get()
                        viewModelSoundDbMaxGet = viewModelSoundDbMax.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.running
                        viewModelRunning = viewModel.getRunning();
                    }
                    updateRegistration(5, viewModelRunning);


                    if (viewModelRunning != null) {
                        // read viewModel.running.get()
                        viewModelRunningGet = viewModelRunning.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelRunningGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.running.get() ? @drawable/ic_pause : @drawable/ic_play_arrow
                    floatingPlayButtonAndroidDrawableAttrIcPauseFloatingPlayButtonAndroidDrawableAttrIcPlayArrow = viewModelRunningGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(floatingPlayButton.getContext(), R.drawable.ic_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(floatingPlayButton.getContext(), R.drawable.ic_play_arrow);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundDb
                        viewModelSoundDb = viewModel.getSoundDb();
                    }
                    updateRegistration(6, viewModelSoundDb);


                    if (viewModelSoundDb != null) {
                        // read viewModel.soundDb.get()
                        viewModelSoundDbGet = viewModelSoundDb.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundTime
                        viewModelSoundTime = viewModel.getSoundTime();
                    }
                    updateRegistration(7, viewModelSoundTime);


                    if (viewModelSoundTime != null) {
                        // read viewModel.soundTime.get()
                        viewModelSoundTimeGet = viewModelSoundTime.get();
                    }
            }
        }
        // A missing view model or field leaves the average at 0, which is still passed to setInt.
        if ((dirtyFlags & 0x302L) != 0) {

            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.averagesound, viewModelSoundDbAvgGet);
        }
        // The current level, status, maximum and time views receive null text when the view model
        // or their field is absent.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentSpeed, viewModelSoundDbGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentState, viewModelSoundStatuGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.floatingPlayButton, floatingPlayButtonAndroidDrawableAttrIcPauseFloatingPlayButtonAndroidDrawableAttrIcPlayArrow);
        }
        // Only bit 0x200 attaches the listener, so it is set by the first pass after construction
        // and stays on floatingReset across later view-model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.floatingReset.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.floatingReset.setVisibility(viewModelResetVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSound, viewModelSoundDbMaxGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The same color goes to both the slot-6 view and toolbarSpeed, and it is 0 when the
            // color field is absent.
            com.fenvilio.saveearth.utils.MultiBinder.setColorBack(this.mboundView6, viewModelColorGet);
            com.fenvilio.saveearth.utils.MultiBinder.setColorBack(this.toolbarSpeed, viewModelColorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelSoundTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so it acts on whichever view model was set
        // last; sourceId is not checked because this is the only callback.
        com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.resetSoundDB();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
