package com.fenvilio.saveearth.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the older fragments: names the host activity getLifecycleActivity(), the name their
 * code reads it by (as the property lifecycleActivity and as the call).
 */
public abstract class LifecycleActivityFragment extends Fragment {

    public LifecycleActivityFragment() {
        super();
    }

    /** The activity this fragment is attached to, or null while it is not attached. */
    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
