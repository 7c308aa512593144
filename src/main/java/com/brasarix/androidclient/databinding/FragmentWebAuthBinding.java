/*
 * Binds the fragment_web_auth layout, giving typed access to its loading animation, nav bar and
 * WebView. inflate passes the new root to bind, which checks loading_animation, nav_bar and
 * web_view in that order and throws, naming the first one absent. A complete set yields a binding
 * whose root must be a CoordinatorLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;

public final class FragmentWebAuthBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BubbleAnimation loadingAnimation;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final WebView webView;

    private FragmentWebAuthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Adding it to parent is
        // done separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_web_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebAuthBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still holding the failed lookup, skipping the
        // constructor call.
        missingId: {
            id = R.id.loading_animation;
            BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root of fragment_web_auth is another
            // view type.
            return new FragmentWebAuthBinding((CoordinatorLayout) rootView, loadingAnimation, navBar,
                    webView);
        }
        // getResourceName yields the full package:id/name form, for example package:id/web_view if
        // only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
