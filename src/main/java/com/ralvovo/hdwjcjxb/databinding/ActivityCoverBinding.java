/*
 * Exposes the bottom navigation bar and the frame container of the activity_cover layout, both
 * children of a root LinearLayout. bind resolves bnv_cover first and fl_cover second, so the
 * exception from a broken layout names the first of these that is missing. The inflate overloads
 * only inflate and forward to bind.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvovo.hdwjcjxb.R;

public final class ActivityCoverBinding implements ViewBinding {
    public final BottomNavigationView bnvCover;
    public final FrameLayout flCover;
    private final LinearLayout rootView;

    private ActivityCoverBinding(LinearLayout rootView, BottomNavigationView bnvCover, FrameLayout flCover) {
        this.rootView = rootView;
        this.bnvCover = bnvCover;
        this.flCover = flCover;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent only on request, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCoverBinding bind(View rootView) {
        // id holds bnv_cover during the first check and fl_cover during the second; the throw
        // after the nested ifs reads whichever was set last.
        int id = R.id.bnv_cover;
        BottomNavigationView bnvCover = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bnv_cover);
        if (bnvCover != null) {
            id = R.id.fl_cover;
            FrameLayout flCover = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_cover);
            if (flCover != null) {
                return new ActivityCoverBinding((LinearLayout) rootView, bnvCover, flCover);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
