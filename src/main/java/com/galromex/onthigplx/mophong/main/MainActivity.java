/*
 * Runs the home screen: it binds activity_main by hand, adds an adaptive banner ad, bumps a launch
 * counter in preferences, fills a subject list from a SQLite table and gives each menu tile a
 * click listener. Selecting a subject goes through showInterstitialAd, which either shows an
 * interstitial ad or counts the attempt, and the chosen screen opens once that flow calls back.
 * The subjects field and the adapter share one ArrayList, so refilling it and notifying the
 * adapter redraws the rows. onResume refreshes four count labels from the DAO each time the screen
 * comes back.
 */
package com.galromex.onthigplx.mophong.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import prefs.PrefsManager;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galromex.onthigplx.mophong.MainAdCallback;
import com.galromex.onthigplx.mophong.MyApp;
import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.script.ScriptActivity;

import app.data.script.ScriptDao;

import kotlin.jvm.internal.Lambda;

import prefs.PrefsEditor;
import prefs.PrefsReader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import base.BaseActivity;

import databinding.ActivityMainBinding;
import databinding.BannerAdLoadingBinding;
import databinding.ContentMainBinding;

import model.Subject;

import listeners.AdChildListener;
import listeners.AdOpenAppClickListener;
import listeners.BadScoreClickListener;
import listeners.DifficultClickListener;
import listeners.ExamsClickListener;
import listeners.MarkedClickListener;
import listeners.MenuClickListener;
import listeners.TipClickListener;
import listeners.WrongsClickListener;

import kotlin.Unit;

import adapters.SubjectAdapter;

/**
 * The activity is also the adapter's row listener, so a tapped subject reaches onSubjectSelected.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements SubjectAdapter.OnSubjectClickListener {
    /**
     * Default for the stored launch counter when it has never been written, so the first launch
     * stores 1.
     */
    public static final int INITIAL_COUNT = 0;
    /**
     * Backing list handed to the adapter by reference; onCreate clears and refills this same
     * instance rather than replacing it.
     */
    public ArrayList<Subject> subjects;
    public SubjectAdapter adapter;

    @Override
    public final ActivityMainBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and
        // the lookups below search inside it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Binds activity_main by hand; the first missing view is reported by its resource name.
        int id;
        // Two labeled blocks track the id being checked: a break from the outer one reports a
        // missing view under the root, a break from the inner one a missing view under
        // content_main. Some views, such as appbar_layout, logo or toolbar, are only checked for
        // presence and are not kept in the binding.
        missingId:
        {
            id = R.id.appbar_layout;
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btn_menu;
            ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.content_main;
            View contentMainView = ViewBindings.findChildViewById(rootView, id);
            if (contentMainView == null) {
                break missingId;
            }
            int contentId;
            // contentId always holds the id just looked up, so a break lets the error name exactly
            // that view, for example logo when no ImageView with that id exists.
            missingContentId:
            {
                contentId = R.id.ad_open_app;
                ConstraintLayout adOpenApp = (ConstraintLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (adOpenApp == null) {
                    break missingContentId;
                }
                contentId = R.id.bad_score;
                LinearLayout badScore = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (badScore == null) {
                    break missingContentId;
                }
                contentId = R.id.container_ad;
                FrameLayout containerAd = (FrameLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (containerAd == null) {
                    break missingContentId;
                }
                contentId = R.id.content_ad_app;
                if ((TextView) ViewBindings.findChildViewById(contentMainView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.difficult;
                LinearLayout difficult = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (difficult == null) {
                    break missingContentId;
                }
                contentId = R.id.exams;
                LinearLayout exams = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (exams == null) {
                    break missingContentId;
                }
                contentId = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(contentMainView, contentId);
                if (list == null) {
                    break missingContentId;
                }
                contentId = R.id.logo;
                if ((ImageView) ViewBindings.findChildViewById(contentMainView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.marked;
                LinearLayout marked = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (marked == null) {
                    break missingContentId;
                }
                contentId = R.id.tip;
                LinearLayout tip = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (tip == null) {
                    break missingContentId;
                }
                contentId = R.id.tv1;
                if ((TextView) ViewBindings.findChildViewById(contentMainView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.tvCountBadScore;
                TextView tvCountBadScore = (TextView) ViewBindings.findChildViewById(contentMainView, contentId);
                if (tvCountBadScore == null) {
                    break missingContentId;
                }
                contentId = R.id.tvCountDifficult;
                TextView tvCountDifficult = (TextView) ViewBindings.findChildViewById(contentMainView, contentId);
                if (tvCountDifficult == null) {
                    break missingContentId;
                }
                contentId = R.id.tvCountMarked;
                TextView tvCountMarked = (TextView) ViewBindings.findChildViewById(contentMainView, contentId);
                if (tvCountMarked == null) {
                    break missingContentId;
                }
                contentId = R.id.tvCountWrong;
                TextView tvCountWrong = (TextView) ViewBindings.findChildViewById(contentMainView, contentId);
                if (tvCountWrong == null) {
                    break missingContentId;
                }
                contentId = R.id.view_banner_ad_loading;
                View bannerAdLoadingView = ViewBindings.findChildViewById(contentMainView, contentId);
                if (bannerAdLoadingView == null) {
                    break missingContentId;
                }
                FrameLayout bannerAdLoadingLayout = (FrameLayout) bannerAdLoadingView;
                // The banner-loading FrameLayout is passed as both constructor arguments.
                BannerAdLoadingBinding viewBannerAdLoading = new BannerAdLoadingBinding(bannerAdLoadingLayout, bannerAdLoadingLayout);
                contentId = R.id.view_menu;
                if ((LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.wrongs;
                LinearLayout wrongs = (LinearLayout) ViewBindings.findChildViewById(contentMainView, contentId);
                if (wrongs == null) {
                    break missingContentId;
                }
                // Built only after every content_main child was found, so no argument is null;
                // content_main itself must be a RelativeLayout or the cast fails.
                ContentMainBinding contentMain = new ContentMainBinding((RelativeLayout) contentMainView, adOpenApp,
                        badScore, containerAd, difficult, exams, list, marked, tip, tvCountBadScore,
                        tvCountDifficult, tvCountMarked, tvCountWrong, viewBannerAdLoading, wrongs);
                // These root-level checks sit inside the inner block but set id and break to the
                // outer label, so the message resolves against the root.
                id = R.id.fab;
                if ((FloatingActionButton) ViewBindings.findChildViewById(rootView, id) == null) {
                    break missingId;
                }
                id = R.id.toolbar;
                if ((Toolbar) ViewBindings.findChildViewById(rootView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                    break missingId;
                }
                // The root view must be a CoordinatorLayout for this cast to succeed.
                return new ActivityMainBinding((CoordinatorLayout) rootView, btnMenu, contentMain);
            }
            // Turns the numeric id into its resource name through the content_main view's
            // resources.
            String missingContentName = contentMainView.getResources().getResourceName(contentId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingContentName));
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Runs onFinish either directly or after an interstitial ad. With a MyApp, the ad appears only
     * if none is showing, one is loaded and the stored show count has reached the stored limit;
     * onFinish then goes to MainAdCallback instead of being called here. Otherwise onFinish runs
     * at once and the count goes up by one. Example: count 2 and limit 3 give no ad and store 3;
     * the next call sees 3 >= 3 and shows the ad.
     */
    public final void showInterstitialAd(Function0<Unit> onFinish) {
        MyApp app = null;
        Application application = getApplication();
        // Stays null when the Application is not a MyApp, which sends the call to the plain
        // fallback at the end.
        if (application instanceof MyApp) {
            app = (MyApp) application;
        }

        if (app != null) {
            // Wraps onFinish so the ad flow can call it back through the MyApp.AdCallback
            // interface.
            MyApp.AdCallback onAdDismissedFullScreenContent = new AdCloseCallback(onFinish);
            MyApp.InterstitialAdManager interstitialAdManager = app.interstitialAdManager;
            // The ad is shown once the stored show counter reaches the limit; otherwise the attempt is counted.
            showAd:
            {
                if (!interstitialAdManager.showing) {
                    if (interstitialAdManager.interstitialAd != null) {
                        PrefsReader countReader = PrefsManager.getReader();
                        String countKey = app.getString(R.string.count_show_inter_ad);
                        // A missing count reads as 0 and a missing limit as 1, so on a fresh
                        // install the first call only counts and the second can show a loaded ad.
                        int count = countReader.preferences.getInt(countKey, 0);
                        PrefsReader limitReader = PrefsManager.getReader();
                        String limitKey = app.getString(R.string.number_limit_show_inter_ad);
                        if (count >= limitReader.preferences.getInt(limitKey, 1)) {
                            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                            if (interstitialAd != null) {
                                // Set before show, so the ad's full-screen events go to
                                // MainAdCallback, which gets the wrapped onFinish, the manager,
                                // this activity and the app.
                                interstitialAd.setFullScreenContentCallback(new MainAdCallback(interstitialAdManager,
                                        onAdDismissedFullScreenContent, this, app));
                            }
                            // Flagged before show is called, so a call made while the ad is up
                            // skips the whole block.
                            interstitialAdManager.showing = true;
                            InterstitialAd adToShow = interstitialAdManager.interstitialAd;
                            if (adToShow != null) {
                                adToShow.show(this);
                            }
                            // Leaves the block so the immediate callback and the counter increment
                            // below are skipped on the ad path.
                            break showAd;
                        }
                    }
                    // Reached when no ad is loaded or the count is still below the limit: the
                    // action runs right away.
                    onAdDismissedFullScreenContent.onFinished();
                    PrefsReader currentReader = PrefsManager.getReader();
                    String currentKey = app.getString(R.string.count_show_inter_ad);
                    int currentCount = currentReader.preferences.getInt(currentKey, 0);
                    // Logs the value as read, before the increment.
                    Log.e("currentCount", String.valueOf(currentCount));
                    PrefsEditor countEditor = PrefsManager.getEditor();
                    String counterKey = app.getString(R.string.count_show_inter_ad);
                    // Writes the re-read count plus one; save then commits the edit.
                    countEditor.editor.putInt(counterKey, currentCount + 1);
                    countEditor.save();
                }
            }
        }

        // Without a MyApp there is no ad manager, so the action runs directly and no counter
        // changes.
        if (app == null) {
            onFinish.invoke();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen metrics give the density and, as a fallback, the width used to size the banner.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = (float) getBinding().contentMain.containerAd.getWidth();

        // Before the first layout pass the container reports width 0, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }

        // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, stored as
        // 392.
        int adWidth = (int) (adWidthPixels / density);

        AdView adView = new AdView(this);
        // Anchored adaptive banner sized for that dp width in the current orientation; the size is
        // set before loadAd is called.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth));

        adView.setAdUnitId(getString(R.string.adViewBanner));
        adView.setAdListener(new AdChildListener(MainActivity.this));
        AdRequest.Builder adRequest = new AdRequest.Builder();

        adView.loadAd(adRequest.build());

        getBinding().contentMain.containerAd.addView(adView);

        PrefsEditor counterEditor = PrefsManager.getEditor();
        // Reads COUNTER_KEY with default 0 and adds one, so each run of onCreate raises it by one
        // and the first run stores 1.
        int counter = PrefsManager.getReader().preferences.getInt("COUNTER_KEY", INITIAL_COUNT) + 1;
        counterEditor.editor.putInt("COUNTER_KEY", counter);
        counterEditor.save();

        subjects = new ArrayList<>();

        adapter = new SubjectAdapter(this, subjects, this);

        getBinding().contentMain.list.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView recycler = getBinding().contentMain.list;
        SubjectAdapter adapter = this.adapter;
        recycler.setAdapter(adapter);

        // Adds a 30-pixel gap above every row.
        getBinding().contentMain.list.addItemDecoration(new SpacingDecoration());

        ArrayList<Subject> subjects = this.subjects;
        subjects.clear();

        // Creates the DAO singleton on first use and reuses it afterwards.
        if (ScriptDao.instance == null) {
            ScriptDao.instance = new ScriptDao(this);
        }
        ScriptDao scriptDao = ScriptDao.instance;
        ArrayList<Subject> storedSubjects = new ArrayList<>();
        SQLiteDatabase database = scriptDao.database;
        // Reads every row of SubjectV2_0_0 on the calling thread; columns are taken by position: 0
        // id, 1 name, 2 order, 3 description.
        Cursor cursor = database.rawQuery("SELECT * FROM 'SubjectV2_0_0'", null);
        // On an empty table the cursor is already past the last row after moveToFirst, so the loop
        // body never runs and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            int order = cursor.getInt(2);
            String description = cursor.getString(3);
            // Subject takes its arguments as id, order, description, name, which is not the column
            // order read above.
            storedSubjects.add(new Subject(id, order, description, name));
            cursor.moveToNext();
        }
        cursor.close();
        // Rows are gathered in a temporary list and then added in one step, keeping query order.
        subjects.addAll(storedSubjects);

        // The adapter holds this same list instance, so this redraws it with the loaded subjects.
        adapter.notifyDataSetChanged();

        getBinding().contentMain.exams.setOnClickListener(new ExamsClickListener(MainActivity.this));
        getBinding().contentMain.wrongs.setOnClickListener(new WrongsClickListener(MainActivity.this));
        getBinding().contentMain.difficult.setOnClickListener(new DifficultClickListener(MainActivity.this));
        getBinding().contentMain.badScore.setOnClickListener(new BadScoreClickListener(MainActivity.this));
        getBinding().contentMain.marked.setOnClickListener(new MarkedClickListener(MainActivity.this));
        getBinding().btnMenu.setOnClickListener(new MenuClickListener(this));
        getBinding().contentMain.tip.setOnClickListener(new TipClickListener(MainActivity.this));
        getBinding().contentMain.adOpenApp.setOnClickListener(new AdOpenAppClickListener(MainActivity.this));
    }

    @Override
    public final void onSubjectSelected(final Subject subject) {
        // Local Function0 that captures the chosen subject and this activity, and opens
        // ScriptActivity with the subject as EXTRA_SUBJECT.
        final class SubjectScreenLauncher extends Lambda<Unit> implements Function0<Unit> {
            SubjectScreenLauncher() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                Context context = MainActivity.this;
                context.startActivity((new Intent(context, ScriptActivity.class)).putExtra("EXTRA_SUBJECT", subject));
                return Unit.INSTANCE;
            }
        }

        // The screen opens only when the ad flow invokes the launcher: at once when no ad is
        // shown, or later through the callback handed to MainAdCallback.
        showInterstitialAd(new SubjectScreenLauncher());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every return to the screen, so counts changed elsewhere show up here. Each label
        // is the size of a DAO query plus a fixed suffix; tvCountWrong uses the unscored scripts
        // and tvCountDifficult the default scripts.
        getBinding().contentMain.tvCountWrong.setText(ScriptDao.Companion.getInstance(this).getUnscoredScripts().size() + " câu");
        getBinding().contentMain.tvCountBadScore.setText(ScriptDao.Companion.getInstance(this).getAnsweredWrongScripts().size() + " câu");
        getBinding().contentMain.tvCountMarked.setText(ScriptDao.Companion.getInstance(this).getMarkedScripts().size() + " câu");
        getBinding().contentMain.tvCountDifficult.setText(ScriptDao.Companion.getInstance(this).getDefaultScripts().size() + " câu");
    }
}
