/*
 * Binds the fragment_wiser_scan_code layout, exposing a CameraX PreviewView and the nav bar as
 * typed fields. inflate hands the root to bind, which checks camera_preview and then nav_bar and
 * throws, naming the first one missing. The root must be a CoordinatorLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentWiserScanCodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The PreviewView comes from androidx.camera.view. bind requires it, so a built binding never
     * holds null here.
     */
    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final SenseNavBar navBar;

    private FragmentWiserScanCodeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull PreviewView cameraPreview, @NonNull SenseNavBar navBar) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.navBar = navBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWiserScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWiserScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same inflate pattern: attachToRoot false, then addView only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wiser_scan_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWiserScanCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.camera_preview;
            // A view under camera_preview that is not a PreviewView fails the implicit cast here
            // with ClassCastException.
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            return new FragmentWiserScanCodeBinding((CoordinatorLayout) rootView, cameraPreview,
                    navBar);
        }
        // If camera_preview is absent, id is still R.id.camera_preview and nav_bar is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
