/*
 * Shows the splash layout and, once the base onCreate has run, starts a SplashThread built with
 * the activity. inflateBinding only verifies that the content board and the image exist, then
 * wraps the ConstraintLayout root in a binding that holds nothing else. If either view is absent,
 * it throws naming the missing id.
 */
package com.galromex.onthigplx.mophong.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

import base.BaseActivity;

import databinding.ActivitySplashBinding;

import w9.SplashThread;

public final class SplashActivity extends BaseActivity {

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.board_content;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.board_content) != null) {
            id = R.id.img;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img) != null) {
                return new ActivitySplashBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity keeps no reference to the thread, and a new one is started on each
        // onCreate.
        new SplashThread(this).start();
    }
}
