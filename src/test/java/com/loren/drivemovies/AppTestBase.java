/*
 * Base for the Robolectric tests. Before each test it starts a fresh ApiServer on a free local
 * port and points AppConfig.apiUrl, AppConfig.URL and the "domain" preference at it. After each
 * test it stops the server and resets the static Ads switch, so a test that sets fill or records
 * ad loads leaves nothing behind for the next test. The helpers drive the screen the way a user
 * would: waitFor alternates sleeping with running main-looper work, collect and find walk only the
 * views that are shown, and tap clicks the nearest clickable view that holds a text.
 */
package com.loren.drivemovies;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loren.drive.movies.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import app.movies.MoviesFragment3;
import standin.Ads;
import standin.ApiServer;

/** Runs each test against the API server stand-in on 127.0.0.1, with every ad unfilled. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    protected String base;
    /**
     * Robolectric's application, which the activities the tests build also use, so preferences
     * written here are read from the same store.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        start(false);
    }

    protected void start(boolean encoded) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ApiServer(encoded);
        base = server.start();
        AppConfig.apiUrl = base;
        AppConfig.URL = base + ApiServer.PROMO_PATH;
        // commit() writes synchronously, so the preference is in place before the test builds an
        // activity that may read it.
        prefs().edit().putString("domain", base).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // Both fields are static and outlive the test instance, so they are reset here rather than
        // in each test.
        Ads.fill = false;
        Ads.asked.clear();
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
    }

    /** Lets the main looper and the HTTP threads work until the condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the first sleep, so a condition that already holds
        // returns at once without idling. Otherwise there are at most 400 rounds of 25 ms. Each
        // sleep gives the server and HTTP threads time to answer, and each idle runs the callbacks
        // they or the ad classes posted to the main looper.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // One last check after the rounds run out, so a timeout fails the test here instead of the
        // caller reading an unfinished screen.
        assertTrue(condition.getAsBoolean());
    }

    protected static void idle() {
        // Runs the tasks already queued on the main looper, such as ad answers posted through a
        // Handler and UI updates from response handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown tab's screen: the pager keeps its neighbours too. */
    protected static View tab(Activity main) {
        ViewPager pager = main.findViewById(R.id.pager);
        return ((MoviesFragment3.TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The texts that the screen shows, in order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so one check here prunes the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Views with empty text are skipped. The order is depth-first, with a parent before its
        // children and children in index order. That is why the tab labels come first in
        // BrowseTest.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view whose text is given, or the item that holds it. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs to the nearest clickable ancestor, such as a list item or button that wraps the
        // text. If none is clickable, the climb stops at the root view, whose parent is not a
        // View, and that root is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets work posted by the click run before the caller inspects the screen.
        idle();
    }

    /**
     * Uses the same depth-first order as collect, so when several shown views carry the same text,
     * the first one in that order wins. contentEquals compares the CharSequence exactly, case
     * included.
     */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
