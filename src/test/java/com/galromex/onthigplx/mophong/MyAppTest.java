/*
 * Runs against the application Robolectric creates, so MyApp.onCreate has already run when each
 * test starts. The first test checks that work: the DAO's database is open and both ads have
 * finished loading. The second drives the interstitial manager's exam counter, seeding the limit
 * in the preferences file reached through PrefsManager.
 */
package com.galromex.onthigplx.mophong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.galromex.onthigplx.mophong.main.AdCloseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.script.ScriptDao;
import kotlin.Unit;
import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateOpensTheDatabaseAndLoadsBothAds() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertTrue(ScriptDao.instance.database.isOpen());
        assertNotNull(app.interstitialAdManager.interstitialAd);
        assertFalse(app.interstitialAdManager.loading);
        // Loaded, not merely requested: both loading flags are false again and an app-open ad is
        // available.
        assertTrue(app.appOpenAdManager.isAdAvailable());
        assertFalse(app.appOpenAdManager.loading);
    }

    @Test
    public void examAdCountsUpToTheLimitThenShowsAndOpensOnDismissal() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = PrefsManager.getReader().preferences;
        String examKey = app.getString(R.string.count_show_inter_ad_exam);
        // Limit 2. The home screen's count is set to 7 so the end can show the exam path leaves it
        // alone. commit writes synchronously, before the first call reads it.
        prefs.edit().putInt(app.getString(R.string.number_limit_show_inter_ad), 2)
                .putInt(app.getString(R.string.count_show_inter_ad), 7).commit();
        int[] opened = new int[1];
        // Stands in for opening the exam. Counting its calls shows it runs once per showExamAd,
        // with or without an ad.
        AdCloseCallback open = new AdCloseCallback(() -> {
            // the ad, when one is shown, is over (and its count reset) before the exam opens
            assertFalse(app.interstitialAdManager.showing);
            opened[0]++;
            return Unit.INSTANCE;
        });

        // Below the limit no ad shows: each call opens at once and raises the exam count, ending
        // at 2.
        app.interstitialAdManager.showExamAd(activity, open);
        app.interstitialAdManager.showExamAd(activity, open);
        assertEquals(2, opened[0]);
        assertEquals(2, prefs.getInt(examKey, 0));

        // at the limit: the loaded ad is shown, the exam opens on dismissal, the count restarts and
        // a new ad is loaded; the home screen's count is left alone
        Object shownAd = app.interstitialAdManager.interstitialAd;
        app.interstitialAdManager.showExamAd(activity, open);
        assertEquals(3, opened[0]);
        assertEquals(0, prefs.getInt(examKey, -1));
        assertEquals(7, prefs.getInt(app.getString(R.string.count_show_inter_ad), 0));
        assertNotNull(app.interstitialAdManager.interstitialAd);
        // A different object shows the shown ad was replaced by a newly loaded one.
        assertFalse(shownAd == app.interstitialAdManager.interstitialAd);
    }
}
