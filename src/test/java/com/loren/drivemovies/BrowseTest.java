/*
 * Tests browsing in MainActivity against the local ApiServer. It covers tab order and switching,
 * paging three movies at a time on the Movies and TV Show tabs (with an interstitial ad asked for
 * before page 3), encrypted page bodies, and two responses that must leave the loading view in
 * place. It also checks the Studio tab, which is built from the "studio" preference. The helpers
 * read only the current pager tab, because the pager keeps neighbouring tabs alive and their texts
 * would otherwise mix in. Pages arrive on HTTP threads, so each page check polls the pager text
 * through waitFor.
 */
package com.loren.drivemovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loren.drive.movies.R;
import com.loren.drivemovies.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfig;
import app.movies.MoviesFragment;
import app.movies.PageResponseHandler;

public class BrowseTest extends AppTestBase {

    /**
     * A fresh MainActivity for each call. The idle lets its first posted work run before the tab
     * label is looked up.
     */
    Activity openTab(String tab) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.getWindow().getDecorView(), tab);
        return main;
    }

    List<String> tabTexts(Activity main) {
        List<String> texts = new ArrayList<>();
        collect(tab(main), texts);
        return texts;
    }

    String pager(Activity main) {
        // The page counter, for example "Pages (2/3)". It is the signal that a page response has
        // been applied.
        return ((TextView) tab(main).findViewById(R.id.tvPager)).getText().toString();
    }

    @Test
    public void tabsComeInOrderAndATapShowsThatTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Only the first five texts are checked: in depth-first order the tab labels precede
        // everything the current tab shows.
        assertEquals(Arrays.asList("For you", "Movies", "TV Show", "Genres", "Studio"), texts(main).subList(0, 5));
        // The Studio layout does not exist until its tab is opened, and it is gone again after
        // moving to "For you". The last two steps show that it comes back on a second visit.
        assertTrue(main.findViewById(R.id.layout_studio) == null);
        tap(main.getWindow().getDecorView(), "Studio");
        assertTrue(main.findViewById(R.id.layout_studio).isShown());
        tap(main.getWindow().getDecorView(), "For you");
        assertTrue(main.findViewById(R.id.layout_studio) == null);
        tap(main.getWindow().getDecorView(), "Studio");
        assertTrue(main.findViewById(R.id.layout_studio).isShown());
    }

    /** Page 1 replaces the loading view; page 2 and page 3 (with a full-screen ad) follow. */
    void browse(String tab) throws Exception {
        Activity main = openTab(tab);
        // With PAGE_SIZE 3, the server reports 3 pages only when movies.json holds 7 to 9 movies.
        // For example, 8 movies gives (8 + 2) / 3 = 3.
        waitFor(() -> pager(main).equals("Pages (1/3)"));
        assertFalse(tab(main).findViewById(R.id.layout_load).isShown());
        List<String> texts = tabTexts(main);
        // Page 1 holds the first three movies and the page-number labels. "Salt Flats" is on a
        // later page.
        assertTrue(texts.containsAll(Arrays.asList("River Road", "Night Shift", "Paper Boats", "1", "2", "3")));
        assertFalse(texts.contains("Salt Flats"));
        // Movies are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) tab(main).findViewById(R.id.rcMovies)).getLayoutManager()).getSpanCount());

        // Page 2 replaces page 1 rather than adding to it, which is why "River Road" is gone.
        // Loading a page shows the "Load movies..." toast.
        tap(tab(main), "2");
        waitFor(() -> pager(main).equals("Pages (2/3)"));
        assertTrue(tabTexts(main).contains("Salt Flats"));
        assertFalse(tabTexts(main).contains("River Road"));
        assertEquals("Load movies...", ShadowToast.getTextOfLatestToast());

        tap(tab(main), "3");
        // Page 3 first asks the Facebook interstitial placement for an ad. Being asked.get(0)
        // shows that pages 1 and 2 asked for none. Ads.fill is still false, so the no-fill answer
        // must still lead on to page 3.
        assertEquals("Loadding ads...", ShadowToast.getTextOfLatestToast());
        assertEquals("facebook fb_full1_placement", standin.Ads.asked.get(0));
        waitFor(() -> pager(main).equals("Pages (3/3)"));
        assertTrue(tabTexts(main).contains("Last Train"));
    }

    @Test
    public void moviesTabBrowsesPages() throws Exception {
        browse("Movies");
    }

    @Test
    public void tvShowTabBrowsesPages() throws Exception {
        browse("TV Show");
    }

    @Test
    public void encodedPagesAreDecryptedOnBothTabs() throws Exception {
        // Restarts the server so it encrypts bodies, replacing the plain server from @Before. With
        // "encode" set, each tab must decrypt page 1.
        start(true);
        prefs().edit().putString("encode", "1").commit();
        for (String tab : Arrays.asList("Movies", "TV Show")) {
            // Each tab gets its own new MainActivity, so the second tab is not opened from the
            // first tab's state.
            Activity main = openTab(tab);
            waitFor(() -> pager(main).equals("Pages (1/3)"));
            assertTrue(tabTexts(main).contains("River Road"));
        }
    }

    @Test
    public void aBodyThatDoesNotDecryptLeavesTheLoadingView() throws Exception {
        // The reverse mismatch: the app expects encrypted bodies but the server sends plain JSON.
        // After the request reaches the server, the 300 ms sleep lets the response arrive before
        // idling.
        prefs().edit().putString("encode", "1").commit();
        Activity main = openTab("Movies");
        waitFor(() -> !server.requests.isEmpty());
        Thread.sleep(300);
        idle();
        assertTrue(tab(main).findViewById(R.id.layout_load).isShown());
        assertEquals("", pager(main));
    }

    @Test
    public void aCountOfZeroLeavesTheLoadingView() {
        // Points the app's API away from the local server, so the only response the fragment
        // handles is the hand-made one below.
        AppConfig.apiUrl = "http://127.0.0.1:1/";
        Activity main = openTab("TV Show");
        // Finds the MoviesFragment among the child fragments of the activity's first fragment. The
        // test depends on that nesting and on the TV Show tab's fragment being the first
        // MoviesFragment found.
        MoviesFragment series = (MoviesFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MoviesFragment).findFirst().get();
        // A count of 0 with 3 pages and no data must leave the page unrendered: the loading view
        // stays shown and pageList stays empty.
        new PageResponseHandler(series, 9).onResponse("{\"count\":0,\"pages\":3,\"data\":[]}");
        idle();
        assertTrue(series.getView().findViewById(R.id.layout_load).isShown());
        assertTrue(series.pageList.isEmpty());
    }

    @Test
    public void studioTabShowsOneEntryAStudio() {
        // A comma-separated list gives one entry per name, shown in upper case and in the same
        // order.
        prefs().edit().putString("studio", "Pixel Hill,North Lot").commit();
        Activity main = openTab("Studio");
        LinearLayout studios = main.findViewById(R.id.layout_studio);
        assertEquals(2, studios.getChildCount());
        View first = studios.getChildAt(0);
        assertEquals("PIXEL HILL", ((TextView) first).getText().toString());
        assertEquals("NORTH LOT", ((TextView) studios.getChildAt(1)).getText().toString());
        // performClick and performLongClick return true only when a listener handled the event, so
        // these lines prove that both listeners are set.
        assertTrue(first.performClick());
        assertTrue(first.performLongClick());
    }
}
