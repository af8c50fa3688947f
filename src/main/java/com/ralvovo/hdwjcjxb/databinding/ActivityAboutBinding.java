/*
 * Wraps the view tree inflated from the activity_about layout and keeps typed references to its
 * back image and two text views. The inflate overloads inflate the layout and hand the result to
 * bind, which is the only caller of the private constructor; bind can also be used on a tree
 * inflated elsewhere. Construction fails fast with a NullPointerException naming the first
 * required child it cannot find, so a returned instance never holds a null field.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class ActivityAboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivTitleBack;
    public final TextView tvCoverAppName;
    public final TextView tvCoverAppV;

    private ActivityAboutBinding(LinearLayout rootView, ImageView ivTitleBack, TextView tvCoverAppName, TextView tvCoverAppV) {
        this.rootView = rootView;
        this.ivTitleBack = ivTitleBack;
        this.tvCoverAppName = tvCoverAppName;
        this.tvCoverAppV = tvCoverAppV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the three-argument overload skips addView and returns a
        // detached tree.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // id is updated before each lookup, so if a check fails the throw reports that view; for
        // example, a missing tv_cover_app_v leaves id at that value.
        int id = R.id.iv_title_back;
        ImageView ivTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title_back);
        if (ivTitleBack != null) {
            id = R.id.tv_cover_app_name;
            TextView tvCoverAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_app_name);
            if (tvCoverAppName != null) {
                id = R.id.tv_cover_app_v;
                TextView tvCoverAppV = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cover_app_v);
                if (tvCoverAppV != null) {
                    return new ActivityAboutBinding((LinearLayout) rootView, ivTitleBack, tvCoverAppName, tvCoverAppV);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
