/*
 * Holds typed references to the back image, title text and WebView of the activity_app_web layout,
 * all under a root LinearLayout. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and builds the instance only when all are present. A missing child
 * stops construction with a NullPointerException carrying that child's resource name.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class ActivityAppWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final WebView webView;

    private ActivityAppWebBinding(LinearLayout rootView, ImageView ivTitleBack, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent can shape layout parameters without the
        // view being added; addView below runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_app_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppWebBinding bind(View rootView) {
        int id = R.id.iv_title_back;
        ImageView ivTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title_back);
        if (ivTitleBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                if (webView != null) {
                    // The cast relies on the layout's root being a LinearLayout; any other root
                    // type fails with a ClassCastException at this point.
                    return new ActivityAppWebBinding((LinearLayout) rootView, ivTitleBack, tvTitle, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
