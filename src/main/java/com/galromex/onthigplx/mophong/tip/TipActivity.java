/*
 * Shows the list of tip scenarios together with an adaptive banner ad. onCreate builds the banner,
 * makes the toolbar the action bar with an up arrow, and wires a TipAdapter over the shared items
 * list. It then fills that list from the ScriptDao singleton and notifies the adapter. A tap on an
 * item either opens a HintDialog for that scenario or starts QuestionActivity in tip mode, with
 * the scenario passed as an extra.
 */
package com.galromex.onthigplx.mophong.tip;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import base.BaseActivity;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import app.data.script.ScriptDao;

import databinding.ActivityTipBinding;
import databinding.ContentScriptBinding;
import databinding.ToolbarBinding;

import dialog.HintDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.TipAdListener;

import model.ScriptItem;

public final class TipActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreate and null until then; the checks below turn a null here into an
     * exception.
     */
    public TipAdapter adapter;
    /**
     * The adapter is given this same list object, so items added here change what the adapter
     * shows once it is notified.
     */
    public final ArrayList<ScriptItem> items = new ArrayList<>();

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_tip, null, false);
        // Holds the ID of the first required child that was not found, so the error message names
        // the right view.
        int missingId = R.id.content_tip;
        View contentView = ViewBindings.findChildViewById(view, R.id.content_tip);
        if (contentView != null) {
            ContentScriptBinding contentBinding = ContentScriptBinding.bind(contentView);
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The root is cast to CoordinatorLayout, so the layout's root view must be one.
                return new ActivityTipBinding((CoordinatorLayout) view, contentBinding, toolbarBinding);
            }
            missingId = R.id.toolbar_layout;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseAdView adView = new AdView(this);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Before layout the container has no width yet, so the screen width is used instead
        float width = ((ActivityTipBinding) getBinding()).contentTip.adContainer.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // The adaptive size takes dp, so the pixel width is divided by density and truncated; for
        // example, 1080 px at density 2.625 gives 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density)));
        adView.setAdUnitId(getString(R.string.adViewBanner));
        adView.setAdListener(new TipAdListener(this));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
        ((ActivityTipBinding) getBinding()).contentTip.adContainer.addView(adView);
        setSupportActionBar(((ActivityTipBinding) getBinding()).toolbarLayout.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle("Mẹo thi kết quả cao");
        }
        adapter = new TipAdapter(this, items, new TipAdapter.ItemActionListener() {
            @Override
            public final void onShowDetails(ScriptItem scriptItem) {
                new HintDialog(TipActivity.this, scriptItem).show();
            }

            @Override
            public final void onStartQuestion(ScriptItem scriptItem) {
                TipActivity tipActivity = TipActivity.this;
                // Passes the tapped scenario and a tip-mode marker under string keys; the keys and
                // the MODE_TIP value must stay in step with what QuestionActivity reads.
                tipActivity.startActivity(new Intent(tipActivity, QuestionActivity.class).putExtra("EXTRA_SCRIPT_ITEM", scriptItem).putExtra("EXTRA_MODE", "MODE_TIP"));
            }
        });
        ((ActivityTipBinding) getBinding()).contentTip.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityTipBinding) getBinding()).contentTip.recyclerView.addItemDecoration(new SpacingDecoration());
        RecyclerView recyclerView = ((ActivityTipBinding) getBinding()).contentTip.recyclerView;
        TipAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
        // ScriptDao.instance is a shared static that is created lazily here with this activity as
        // its argument, so a second visit reuses the existing instance instead of making another.
        if (ScriptDao.instance == null) {
            ScriptDao.instance = new ScriptDao(this);
        }
        ScriptDao scriptDao = ScriptDao.instance;
        if (scriptDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Items are added after the adapter is attached, so the adapter already sees this list but
        // must be told that it changed.
        items.addAll(scriptDao.getAllScripts());
        RecyclerView.Adapter notifiedAdapter = adapter;
        if (notifiedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Without this full refresh, the RecyclerView keeps showing the empty list it had when the
        // adapter was attached.
        notifiedAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // The toolbar up arrow acts as back; super still runs afterwards and its result is
        // returned, so the event is not marked as consumed here.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
