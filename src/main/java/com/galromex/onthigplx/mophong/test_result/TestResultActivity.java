/*
 * Shows the scored answers of one test. onCreate builds an adaptive banner ad sized to the ad
 * container or the screen width, then sets up the toolbar. It fills one shared list of ScriptItem
 * either from ScriptDao, using the TEST_ID extra, or from a parcelable list passed in the intent.
 * The list goes to TestResultAdapter before it is filled, and notifyDataSetChanged then shows the
 * contents. For exactly ten items, onCreate sums their scores out of 50 and shows a pass at 35 or
 * more. The action_again menu item resets each item's markTime and score and restarts the test in
 * QuestionActivity2 with the same list.
 */
package com.galromex.onthigplx.mophong.test_result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.google.android.material.appbar.AppBarLayout;
import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;
import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import base.BaseActivity;

import databinding.ActivityTestResultBinding;
import databinding.BannerAdLoadingBinding;
import databinding.ContentTestResultBinding;

import app.data.script.ScriptDao;

import model.ScriptItem;

import z9.AgainClickListener;
import z9.TestResultAdListener;

@SuppressLint("NotifyDataSetChanged")
public final class TestResultActivity extends BaseActivity implements TestResultAdapter.OnResultClickListener {

    /**
     * Shared by reference with the adapter; it is assigned once in onCreate, then cleared and
     * refilled there.
     */
    public ArrayList<ScriptItem> scripts;

    public TestResultAdapter adapter;

    /**
     * Stays -1 until onCreate reads TEST_ID; any value of 0 or below selects the random-test path.
     */
    public int testId = -1;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test_result, null, false);
        int id = R.id.again;
        TextView again = (TextView) ViewBindings.findChildViewById(view, R.id.again);
        // Leaving this block, either by break or by falling out of a failed check, reaches the
        // final throw with id naming the missing top-level view.
        missingView:
        {
            if (again != null) {
                id = R.id.appbar_layout;
                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout) != null) {
                    id = R.id.content_test_result;
                    View content = ViewBindings.findChildViewById(view, R.id.content_test_result);
                    if (content != null) {
                        // contentId tracks lookups inside the content include, separately from id.
                        int contentId = R.id.container_ad;
                        FrameLayout containerAd = (FrameLayout) ViewBindings.findChildViewById(content, R.id.container_ad);
                        if (containerAd != null) {
                            contentId = R.id.list;
                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(content, R.id.list);
                            if (list != null) {
                                contentId = R.id.tvPass;
                                TextView tvPass = (TextView) ViewBindings.findChildViewById(content, R.id.tvPass);
                                if (tvPass != null) {
                                    contentId = R.id.tvSumScore;
                                    TextView tvSumScore = (TextView) ViewBindings.findChildViewById(content, R.id.tvSumScore);
                                    if (tvSumScore != null) {
                                        contentId = R.id.view;
                                        // Checked for presence only; the content binding does not
                                        // keep it.
                                        if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.view) != null) {
                                            contentId = R.id.view_banner_ad_loading;
                                            View bannerLoading = ViewBindings.findChildViewById(content, R.id.view_banner_ad_loading);
                                            if (bannerLoading != null) {
                                                // The loading include's root is a FrameLayout,
                                                // passed as both the binding's root and its one held
                                                // view.
                                                FrameLayout loadingLayout = (FrameLayout) bannerLoading;
                                                BannerAdLoadingBinding loadingBinding =
                                                        new BannerAdLoadingBinding(loadingLayout, loadingLayout);
                                                ContentTestResultBinding contentBinding = new ContentTestResultBinding(
                                                        (RelativeLayout) content, containerAd, list, tvPass, tvSumScore,
                                                        loadingBinding);
                                                // The toolbar is looked up only after the content
                                                // binding is built, so a missing toolbar sets id and
                                                // breaks out to the outer throw.
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    return new ActivityTestResultBinding((CoordinatorLayout) view, again,
                                                            contentBinding, toolbar);
                                                }
                                                id = R.id.toolbar;
                                                break missingView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A view missing inside the included content layout is reported against that layout.
                        String resourceName = content.getResources().getResourceName(contentId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("Deprecated")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BaseAdView bannerAd = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth returns 0 before the container has been laid out; the full screen width in
        // pixels is then used instead.
        float adWidth = ((ActivityTestResultBinding) getBinding()).contentTestResult.containerAd.getWidth();
        if (adWidth == 0f) {
            adWidth = outMetrics.widthPixels;
        }

        // Converts pixels to dp with truncation: 1080 px at density 2.625 gives 411.43, stored as
        // 411.
        int adWidthDp = (int)(adWidth/density);
        // The anchored adaptive size uses this dp width and the current orientation to pick the
        // banner's height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
        bannerAd.setAdSize(adSize);

        bannerAd.setAdUnitId(getString(R.string.adViewBanner));

        bannerAd.setAdListener(new TestResultAdListener(this));
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        bannerAd.loadAd(adRequest);
        final FrameLayout frameLayout = ((ActivityTestResultBinding) getBinding()).contentTestResult.containerAd;
        // loadAd only starts the request, which completes asynchronously, so the ad view is added
        // to the container before any ad has arrived.
        frameLayout.addView(bannerAd);

        setSupportActionBar(((ActivityTestResultBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Both action bar calls are guarded, so a missing action bar skips the up arrow and the
        // title instead of throwing.
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Kết quả thi");
        }

        // -1 when the extra is absent, which takes the random-test path.
        testId = getIntent().getIntExtra("TEST_ID", -1);
        scripts = new ArrayList<>();
        // The adapter receives the same list object, so the clear and addAll calls below change
        // what it shows.
        adapter = new TestResultAdapter(this, scripts, this);

        final ActivityTestResultBinding activity = (ActivityTestResultBinding) getBinding();
        activity.contentTestResult.list.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets 25 px on its left, right and top; the row at the last adapter position
        // also gets 20 px at the bottom.
        activity.contentTestResult.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                int m = 25;
                rect.right = m;
                rect.left = m;
                if (recyclerView.getChildAdapterPosition(view) == Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1) {
                    rect.bottom = 20;
                }
                int n = 25;
                rect.top = n;
            }
        });
        activity.contentTestResult.list.setAdapter(adapter);

        assert scripts != null;
        scripts.clear();
        // Saved tests, with an id above 0, are loaded from the database and show the again button;
        // random tests come from the intent and hide it.
        if (testId > 0) {
            assert scripts != null;
            // The shared ScriptDao instance is created here, with this activity, when no instance
            // exists yet.
            if (ScriptDao.instance == null) {
                ScriptDao.instance = new ScriptDao(this);
            }
            scripts.addAll(ScriptDao.instance.getScriptsByTest(testId));
            ((ActivityTestResultBinding) getBinding()).again.setVisibility(View.VISIBLE);
        } else {
            assert scripts != null;
            scripts.addAll(getIntent().getParcelableArrayListExtra("EXTRA_SCRIPTS_RANDOM"));
            ((ActivityTestResultBinding) getBinding()).again.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // The total and verdict are set only for exactly ten items; any other count leaves both
        // text views as the layout defines them.
        if (scripts.size() == 10) {
            int sum = 0;
            int i, l;
            for (i = 0, l = scripts.size(); i < l; ++i) {
                sum += scripts.get(i).score;
            }
            ((ActivityTestResultBinding) getBinding()).contentTestResult.tvSumScore.setText(sum + "/50");
            // Same pass mark as the history list: a total of 35 shows the pass text and
            // background, and 34 shows the fail ones.
            if (sum >= 35) {
                ((ActivityTestResultBinding) getBinding()).contentTestResult.tvPass.setText("THI ĐẠT");
                ((ActivityTestResultBinding) getBinding()).contentTestResult.tvPass.setBackground(getResources().getDrawable(R.drawable.bg_pass));
            }else {
                ((ActivityTestResultBinding) getBinding()).contentTestResult.tvPass.setText("KHÔNG ĐẠT");
                ((ActivityTestResultBinding) getBinding()).contentTestResult.tvPass.setBackground(getResources().getDrawable(R.drawable.bg_fail));
            }
        }

        final ActivityTestResultBinding activityTestResultBinding = (ActivityTestResultBinding) getBinding();
        // AgainClickListener receives the activity; the button it serves is visible only for saved
        // tests.
        activityTestResultBinding.again.setOnClickListener(new AgainClickListener(this));
    }

    @Override
    public final void onResultClick(ScriptItem item) {

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test_result, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The up arrow behaves as a back press.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.action_again) {
            for (Iterator<ScriptItem> iterator = scripts.iterator(); iterator.hasNext(); ) {
                ScriptItem script = iterator.next();
                script.markTime = 0;
                script.score = 0;
            }
            finish();
            startActivity(new Intent(this, QuestionActivity2.class)
                    .putExtra("EXTRA_MODE", "MODE_TEST")
                    .putExtra("EXTRA_SCRIPTS_RANDOM", scripts));
        }
        // Returns true for every item, including ones not handled above, so no item reaches the
        // superclass.
        return true;
    }
}
