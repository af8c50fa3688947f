/*
 * Wraps the fragment_cover_four layout and exposes the four text views under its root LinearLayout
 * as public final fields. bind resolves them in a fixed order, tv_cover_about, tv_cover_suggest,
 * tv_cover_xy, tv_cover_ys, nesting each check inside the previous one, and constructs the binding
 * only when all four are found. The inflate overloads inflate the layout and delegate to bind, so
 * every creation path shares the same checks.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class FragmentCoverFourBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCoverAbout;
    public final TextView tvCoverSuggest;
    public final TextView tvCoverXy;
    public final TextView tvCoverYs;

    private FragmentCoverFourBinding(LinearLayout rootView, TextView tvCoverAbout, TextView tvCoverSuggest, TextView tvCoverXy, TextView tvCoverYs) {
        this.rootView = rootView;
        this.tvCoverAbout = tvCoverAbout;
        this.tvCoverSuggest = tvCoverSuggest;
        this.tvCoverXy = tvCoverXy;
        this.tvCoverYs = tvCoverYs;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCoverFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoverFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, affects layout parameters only; the tree joins it through
        // addView and only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cover_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoverFourBinding bind(View rootView) {
        // id moves ahead of each lookup; if the first two are found but tv_cover_xy is not, id
        // stays at tv_cover_xy, the message names it, and tv_cover_ys is never checked.
        int id = R.id.tv_cover_about;
        TextView tvCoverAbout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_about);
        if (tvCoverAbout != null) {
            id = R.id.tv_cover_suggest;
            TextView tvCoverSuggest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_suggest);
            if (tvCoverSuggest != null) {
                id = R.id.tv_cover_xy;
                TextView tvCoverXy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_xy);
                if (tvCoverXy != null) {
                    id = R.id.tv_cover_ys;
                    TextView tvCoverYs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_ys);
                    if (tvCoverYs != null) {
                        return new FragmentCoverFourBinding((LinearLayout) rootView, tvCoverAbout, tvCoverSuggest, tvCoverXy, tvCoverYs);
                    }
                }
            }
        }
        // Shared exit for every failed check, reached only by falling out of the nested ifs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
