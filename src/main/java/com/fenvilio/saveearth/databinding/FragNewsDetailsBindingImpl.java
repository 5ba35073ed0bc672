/*
 * Binds a news-detail screen's view model to its views: an image, a title, a description and a web
 * view that is fed from a separate text field. Two observable fields of the view model are
 * watched. A change to either field, a new view model or a full invalidation sets a bit in
 * mDirtyFlags and asks for a rebind: 0x1 means the text changed, 0x2 the news changed, 0x4 the
 * view model was replaced and 0x8 everything is invalid. executeBindings later snapshots and
 * clears those bits, re-reads only the observables the bits call for, and pushes the values into
 * the views.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvilio.saveearth.R;

public class FragNewsDetailsBindingImpl extends FragNewsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by layout tag get a slot in the bindings array; here only the
     * toolbar goes to slot 5, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, and the private constructor casts each slot to its
        // view type, so slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots, matching field ids 0 (observableText) and 1
        // (observableNews) used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each view's tag is cleared once the view is stored in its field.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myWabView.setTag(null);
        this.textView2.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside both masks 0xd and 0xe; the
                // next pass re-reads both observables and rebinds every view, so any finer bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x8 set by the constructor
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it routes to setViewModel; any other id returns
        // false so the caller knows it was not consumed.
        if (7 == variableId) {
            setViewModel((com.fenvilio.saveearth.ui.news.details.NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvilio.saveearth.ui.news.details.NewsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so both observables are re-read and re-registered; the new
            // view model may expose different field instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the text field and 1 for
        // the news field; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableNews((androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.entities.News>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableText, int fieldId) {
        // Only fieldId 0 dirties the view; any other id returns false and leaves the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableNews(androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.entities.News> ViewModelObservableNews, int fieldId) {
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
        // Copying and zeroing under one lock means a change that arrives mid-bind sets fresh bits
        // and schedules another pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableTextGet = null;
        java.lang.String viewModelObservableNewsDescription = null;
        com.fenvilio.saveearth.ui.news.details.NewsDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableNewsTitle = null;
        com.fenvilio.saveearth.data.local.entities.News viewModelObservableNewsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableText = null;
        androidx.databinding.ObservableField<com.fenvilio.saveearth.data.local.entities.News> viewModelObservableNews = null;
        java.lang.String viewModelObservableNewsImage = null;

        // Example: after a news change alone dirtyFlags is 0x2. Since 0x2 & 0xd is 0 the web view
        // is skipped, and since 0x2 & 0xe is non-zero the image, title and description are
        // rebound.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableText
                            viewModelObservableText = viewModel.getObservableText();
                        }
                        // Registration runs whether or not the field is null, so slot 0 follows
                        // whichever field the current view model exposes.
                        updateRegistration(0, viewModelObservableText);

                        if (viewModelObservableText != null) {
                            // read viewModel.observableText.get()
                            viewModelObservableTextGet = viewModelObservableText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableNews
                            viewModelObservableNews = viewModel.getObservableNews();
                        }
                        updateRegistration(1, viewModelObservableNews);

                        if (viewModelObservableNews != null) {
                            // read viewModel.observableNews.get()
                            viewModelObservableNewsGet = viewModelObservableNews.get();
                        }


                        // With no view model, no news field or no news value, the image, title and
                        // description all stay null and are still pushed to the views below.
                        if (viewModelObservableNewsGet != null) {
                            // read viewModel.observableNews.get().description
                            viewModelObservableNewsDescription = viewModelObservableNewsGet.getDescription();
                            // read viewModel.observableNews.get().title
                            viewModelObservableNewsTitle = viewModelObservableNewsGet.getTitle();
                            // read viewModel.observableNews.get().image
                            viewModelObservableNewsImage = viewModelObservableNewsGet.getImage();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fenvilio.saveearth.utils.MultiBinder.setImageUrl(this.imageView5, viewModelObservableNewsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelObservableNewsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelObservableNewsDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The web view gets the text field's value, or null when the view model or the field
            // is absent.
            com.fenvilio.saveearth.utils.MultiBinder.setWebViewData(this.myWabView, viewModelObservableTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
