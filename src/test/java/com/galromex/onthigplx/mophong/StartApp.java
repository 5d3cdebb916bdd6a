/*
 * A runner rather than a check: it boots the app the way the launcher does and prints the home
 * screen's chapter titles and counters. launch builds the manifest's launcher activity, then pumps
 * the main looper until the splash starts its next activity, and builds that activity. The splash
 * thread sleeps in real time, so the loop sleeps too. start lays out the chapter list by hand so
 * every row has a view holder to read.
 */
package com.galromex.onthigplx.mophong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.splash.SplashActivity;
import databinding.ContentMainBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (the manifest's launcher intent, through MyApp and the splash) and
 * prints what the home screen shows. Run: mvn -B -ntp -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches the launcher activity, lets the splash run its course and opens the screen it starts. */
    public static MainActivity launch() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = null;
        // Polls for up to ten seconds of wall time. Each round idles the looper 10 ms and really
        // sleeps 1 ms, so the one-second splash thread can finish and post its UI step.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The splash finishes itself right after starting home, so a splash that is not finishing
        // means the loop ran out with next still null.
        if (!splash.isFinishing()) throw new AssertionError("the splash did not go on");
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void start() throws InterruptedException {
        ContentMainBinding home = launch().getBinding().contentMain;
        RecyclerView list = home.list;
        // A RecyclerView only binds rows it lays out, so without an exact 480 by 4000 size,
        // findViewHolderForAdapterPosition would give no holder for unlaid rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        System.out.println("Home screen, chapters:");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText());
        }
        System.out.println("Câu làm sai: " + home.tvCountWrong.getText() + " | Câu điểm thấp: " + home.tvCountBadScore.getText()
                + " | Câu đã lưu: " + home.tvCountMarked.getText() + " | Câu khó: " + home.tvCountDifficult.getText());
    }
}
