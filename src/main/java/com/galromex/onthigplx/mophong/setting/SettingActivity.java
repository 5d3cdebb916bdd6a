/*
 * Builds the settings screen. inflateBinding inflates the settings layout and checks that its
 * three option rows, their three icons and the toolbar include are present. It returns a binding
 * holding the rows and the toolbar, or throws naming the missing view. onCreate reads that binding
 * through getBinding after super.onCreate, installs the toolbar as the action bar with an up arrow
 * and a title, and gives each row a click listener built with the activity. onOptionsItemSelected
 * turns the up arrow into a back press.
 */
package com.galromex.onthigplx.mophong.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

import java.util.Objects;

import base.BaseActivity;

import databinding.ActivitySettingBinding;
import databinding.ToolbarBinding;

import v9.DeleteDataClickListener;
import v9.RateAppClickListener;
import v9.ShareAppClickListener;

public final class SettingActivity extends BaseActivity {
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the returned view is the layout's root, which the binding
        // constructor casts to CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Each lookup records its id so a missing view is reported by name.
        int id = R.id.btn_delete_data;
        RelativeLayout btnDeleteData = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_delete_data);
        if (btnDeleteData != null) {
            id = R.id.btn_rate_app;
            RelativeLayout btnRateApp = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_rate_app);
            if (btnRateApp != null) {
                id = R.id.btn_share_app;
                RelativeLayout btnShareApp = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_share_app);
                if (btnShareApp != null) {
                    id = R.id.ic_delete;
                    // The icons are only checked for presence; the binding keeps no reference to
                    // them.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ic_delete) != null) {
                        id = R.id.ic_rate;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ic_rate) != null) {
                            id = R.id.ic_share;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ic_share) != null) {
                                id = R.id.toolbar_layout;
                                View toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                if (toolbarLayout != null) {
                                    // The toolbar include is bound as its own ToolbarBinding,
                                    // which onCreate reaches as toolbarLayout.toolbar.
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);
                                    return new ActivitySettingBinding((CoordinatorLayout) view, btnDeleteData, btnRateApp,
                                            btnShareApp, toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds the id that failed: if
        // btn_rate_app is absent, id is R.id.btn_rate_app and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSupportActionBar must run before the next two lines, or getSupportActionBar can
        // return null and requireNonNull throws.
        setSupportActionBar(((ActivitySettingBinding) getBinding()).toolbarLayout.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Cài đặt");
        final ActivitySettingBinding activity = (ActivitySettingBinding) getBinding();
        activity.btnDeleteData.setOnClickListener(new DeleteDataClickListener(this));
        activity.btnRateApp.setOnClickListener(new RateAppClickListener(this));
        activity.btnShareApp.setOnClickListener(new ShareAppClickListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it acts as a back press and the
        // event is consumed, while other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
