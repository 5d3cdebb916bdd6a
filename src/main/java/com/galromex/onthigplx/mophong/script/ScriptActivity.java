/*
 * Shows a list of driving-test scripts chosen either by a review mode or by a subject, both read
 * from the launching Intent, and opens QuestionActivity for the tapped item. onCreate builds the
 * layout, places an adaptive banner ad and wires a RecyclerView to a ScriptAdapter that holds the
 * same ArrayList as the `scripts` field. Each onResume empties that list, refills it from the
 * lazily created shared ScriptDao.instance and sets the toolbar title, then tells the adapter to
 * redraw. Once a subject list has been loaded, `mode` becomes "MODE_NORMAL", and that value is
 * passed on with every click.
 */
package com.galromex.onthigplx.mophong.script;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import base.BaseActivity;

import databinding.ContentScriptBinding;
import databinding.ScriptActivityBinding;
import databinding.ToolbarBinding;

import app.data.script.ScriptDao;

import model.ScriptItem;
import model.Subject;

import u9.BannerAdListener;

/**
 * Serves as its own adapter's click listener, so a row tap arrives back here in onScriptItemClick.
 */
public final class ScriptActivity extends BaseActivity implements ScriptAdapter.OnClickScriptItemListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the Intent in onCreate and replaced by "MODE_NORMAL" after a subject load; it
     * picks the DAO query in onResume and is forwarded to QuestionActivity.
     */
    public String mode;
    /**
     * When non-null, this subject's scripts are appended after whatever the mode switch loaded.
     */
    public Subject subject;
    /**
     * The same list object the adapter displays; onResume mutates it in place and never replaces
     * it.
     */
    public ArrayList<ScriptItem> scripts;
    public ScriptAdapter adapter;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached, so this view becomes the activity's root; the
        // later cast requires it to be a CoordinatorLayout.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_script, (ViewGroup) null, false);
        // Holds the id being looked up, so the exception below names the first required child that
        // was not found.
        int id = R.id.content_script;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.content_script);
        if (findChildViewById != null) {
            ContentScriptBinding contentScriptBinding = ContentScriptBinding.bind(findChildViewById);
            findChildViewById = ViewBindings.findChildViewById(inflate, R.id.toolbar_layout);
            if (findChildViewById != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(findChildViewById);
                return new ScriptActivityBinding((CoordinatorLayout) inflate, contentScriptBinding, toolbarBinding);
            }
            id = R.id.toolbar_layout;
        }
        // Reached when either content_script or toolbar_layout is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before any step below, because every later step reads getBinding().
        super.onCreate(savedInstanceState);
        BaseAdView adView = new AdView(this);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels;
        float density = outMetrics.density;
        // Measured in pixels.
        float adWidth = (float) ((ScriptActivityBinding) this.getBinding()).contentScript.adContainer.getWidth();

        // The container has no width before layout, so fall back to the screen width
        if (adWidth == 0.0F) {
            widthPixels = (float) outMetrics.widthPixels;
        } else {
            widthPixels = adWidth;
        }

        // Converts pixels to dp, truncating, e.g. 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidthDp = (int) (widthPixels / density);
        // The SDK picks the banner height that fits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
        adView.setAdSize(adSize);
        String adUnitId = this.getString(R.string.adViewBanner);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerAdListener(this));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
        ((ScriptActivityBinding) this.getBinding()).contentScript.adContainer.addView(adView);
        // Either extra may be absent; with no known mode and no subject, onResume loads nothing
        // and the list stays empty.
        this.mode = this.getIntent().getStringExtra("EXTRA_MODE");
        this.subject = this.getIntent().getParcelableExtra("EXTRA_SUBJECT");
        // Created before the adapter so the adapter receives this exact list.
        this.scripts = new ArrayList<>();
        this.setSupportActionBar(((ScriptActivityBinding) this.getBinding()).toolbarLayout.toolbar);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ArrayList<ScriptItem> scriptList = this.scripts;
        if (scriptList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scripts");
            throw null;
        } else {
            // The activity is passed both as the Context and as the row click listener.
            this.adapter = new ScriptAdapter(this, scriptList, this);
            RecyclerView recyclerView = ((ScriptActivityBinding) this.getBinding()).contentScript.recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            ((ScriptActivityBinding) this.getBinding()).contentScript.recyclerView.addItemDecoration(new ScriptItemDecoration());
            RecyclerView scriptRecyclerView = ((ScriptActivityBinding) this.getBinding()).contentScript.recyclerView;
            ScriptAdapter scriptAdapter = this.adapter;
            if (scriptAdapter != null) {
                scriptRecyclerView.setAdapter(scriptAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs after onCreate and again whenever the activity returns to the foreground, so the
        // list is rebuilt from the DAO each time.
        super.onResume();
        ArrayList<ScriptItem> scriptList = this.scripts;
        if (scriptList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scripts");
            throw null;
        } else {
            // Emptied first so repeated resumes do not stack duplicate rows.
            scriptList.clear();
            String currentMode = this.mode;
            if (currentMode != null) {
                ActionBar actionBar;
                // Unknown values, including "MODE_NORMAL" set further down, match no case and add
                // nothing here.
                switch (currentMode) {
                    case "MODE_BAD_SCORE": {
                        scriptList = this.scripts;
                        if (scriptList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scripts");
                            throw null;
                        }

                        // Lazily creates the shared DAO singleton; each case and later resumes
                        // reuse the same instance.
                        if (ScriptDao.instance == null) {
                            ScriptDao.instance = new ScriptDao(this);
                        }

                        ScriptDao scriptDao = ScriptDao.instance;
                        if (scriptDao != null) {
                            // This mode lists the results of getAnsweredWrongScripts and gets its
                            // own toolbar title.
                            scriptList.addAll(scriptDao.getAnsweredWrongScripts());
                            actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle("Câu bị điểm thấp (1-3 điểm)");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        break;
                    }
                    case "MODE_MARKED": {
                        scriptList = this.scripts;
                        if (scriptList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scripts");
                            throw null;
                        }

                        if (ScriptDao.instance == null) {
                            ScriptDao.instance = new ScriptDao(this);
                        }

                        ScriptDao scriptDao = ScriptDao.instance;
                        if (scriptDao != null) {
                            // This mode lists the results of getMarkedScripts.
                            scriptList.addAll(scriptDao.getMarkedScripts());
                            actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle("Câu đã lưu");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        break;
                    }
                    case "MODE_DIFFICULT": {
                        scriptList = this.scripts;
                        if (scriptList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scripts");
                            throw null;
                        }

                        if (ScriptDao.instance == null) {
                            ScriptDao.instance = new ScriptDao(this);
                        }

                        ScriptDao scriptDao = ScriptDao.instance;
                        if (scriptDao != null) {
                            // This mode lists the results of getDefaultScripts.
                            scriptList.addAll(scriptDao.getDefaultScripts());
                            actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle("Câu khó");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        break;
                    }
                    case "MODE_WRONG": {
                        scriptList = this.scripts;
                        if (scriptList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scripts");
                            throw null;
                        }

                        if (ScriptDao.instance == null) {
                            ScriptDao.instance = new ScriptDao(this);
                        }

                        ScriptDao scriptDao = ScriptDao.instance;
                        if (scriptDao != null) {
                            // This mode lists the results of getUnscoredScripts.
                            scriptList.addAll(scriptDao.getUnscoredScripts());
                            actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle("Câu làm sai (0 điểm)");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Checked after the switch whatever the mode was, so if both extras were given,
            // subject items are appended after mode items.
            if (this.subject != null) {
                // After this, clicks forward "MODE_NORMAL", and later resumes fall through the
                // switch and load only the subject list.
                this.mode = "MODE_NORMAL";
                scriptList = this.scripts;
                if (scriptList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scripts");
                    throw null;
                }

                if (ScriptDao.instance == null) {
                    ScriptDao.instance = new ScriptDao(this);
                }

                ScriptDao scriptDao = ScriptDao.instance;
                if (scriptDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

                Subject currentSubject = this.subject;
                Intrinsics.checkNotNull(currentSubject);
                // The subject's id selects which scripts are loaded.
                scriptList.addAll(scriptDao.getScriptsBySubject(currentSubject.id));
                ActionBar actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    currentSubject = this.subject;
                    Intrinsics.checkNotNull(currentSubject);
                    String title = currentSubject.title;
                    Intrinsics.checkNotNullParameter(title, "title");
                    // Show the title without the part starting at the opening parenthesis
                    int startIndex = 0;
                    // Requires a "(" at index 1 or later; the character just before it is cut as
                    // well. For example, "Signs (30)" has "(" at index 6, so substring(0, 5) gives
                    // "Signs".
                    int indexOf = title.indexOf("(");
                    String shortTitle = title.substring(startIndex, indexOf - 1);
                    Intrinsics.checkNotNullExpressionValue(shortTitle, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    actionBar.setTitle(shortTitle);
                }
            }

            RecyclerView.Adapter<?> scriptAdapter = this.adapter;
            if (scriptAdapter != null) {
                // A full refresh, since the list was cleared and refilled in place rather than
                // edited item by item.
                scriptAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onScriptItemClick(ScriptItem scriptItem) {
        // The tapped item and the current mode travel as extras.
        Intent intent = new Intent(this, QuestionActivity.class);
        intent = intent.putExtra("EXTRA_SCRIPT_ITEM", scriptItem);
        intent = intent.putExtra("EXTRA_MODE", this.mode);
        this.startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // When the item id equals this fixed id, the back action runs.
        if (menuItem.getItemId() == 16908332) {
            this.onBackPressed();
        }

        // The superclass handler runs in every case, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Adds spacing around each row, given in raw pixels rather than dp, so the visible gap changes
     * with screen density.
     */
    public static final class ScriptItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = 25;
            outRect.left = 25;
            // Example with 5 items: only position 4 equals 5 - 1, so only the last row gets the
            // extra bottom space.
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // Extra bottom spacing only below the last item
            if (position == adapter.getItemCount() - 1) {
                outRect.bottom = 20;
            }
            // Every row gets 25 px on top, so between rows there is only that top gap; below the
            // last row there is 20 px.
            outRect.top = 25;
        }
    }
}
