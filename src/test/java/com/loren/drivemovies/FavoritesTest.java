/*
 * Tests the Favorites screen and the movie detail flow. Rows are written straight into the app's
 * SQLite tables through DatabaseHelper, and the UI is driven from MainActivity. Started activities
 * are not launched by Robolectric, so each test reads the started intent and builds the next
 * activity from it. Ads.fill decides whether the rewarded ad answers loaded or no fill. That
 * splits the Watch path into either a toast or a view intent for the movie's link.
 */
package com.loren.drivemovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loren.drive.movies.R;
import com.loren.drivemovies.activity.DetailActivity;
import com.loren.drivemovies.activity.FavoriteActivity;
import com.loren.drivemovies.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.DatabaseHelper;
import standin.Ads;

public class FavoritesTest extends AppTestBase {

    /**
     * Rows get ids 1 to count, with texts derived from the table name so tests can tap or find
     * them. For example, insert("history2", 2) gives titles "history2 1" and "history2 2". A count
     * of 0 inserts nothing. The database is closed so the app opens its own connection.
     */
    void insert(String table, int count) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        for (int i = 1; i <= count; i++) {
            ContentValues row = new ContentValues();
            row.put("id", i);
            row.put("title", table + " " + i);
            row.put("description", "About " + table + " " + i);
            row.put("link", "https://films.example/watch/" + i);
            db.insert(table, null, row);
        }
        db.close();
    }

    Activity favorites() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.getWindow().getDecorView(), "Favorites");
        return main;
    }

    @Test
    public void favoritesScreenShowsFavoritesAndTheNewestHistory() {
        insert("myfavorite2", 4);
        insert("history2", 32);
        Activity main = favorites();
        ViewGroup favorites = main.findViewById(R.id.rcFavorite);
        ViewGroup history = main.findViewById(R.id.rcHistory);
        // All 4 favorites are shown, but only 30 of the 32 history rows, and the first is
        // "history2 32". So history lists the newest 30 by id, newest first.
        assertEquals(4, favorites.getChildCount());
        assertEquals(30, history.getChildCount());
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) history).getLayoutManager()).getSpanCount());
        assertEquals("history2 32", ((TextView) history.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        tap(main.getWindow().getDecorView(), "More");
        // Tapping More only records an intent, so the full list is built from that intent to check
        // that the last favorite appears.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), more.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(FavoriteActivity.class, more).setup().get();
        assertTrue(texts(all).contains("myfavorite2 4"));
    }

    @Test
    public void emptyTablesGiveEmptyGrids() {
        Activity main = favorites();
        // Each test starts with empty tables, so both grids have no children.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.rcFavorite)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.rcHistory)).getChildCount());
    }

    DetailActivity openDetail() {
        insert("myfavorite2", 1);
        Activity main = favorites();
        // The favorite's title is the tap target. The started intent must name DetailActivity,
        // which is then built from it.
        tap(main.getWindow().getDecorView(), "myfavorite2 1");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    }

    @Test
    public void aTapOnAMovieOpensItsDetails() {
        DetailActivity detail = openDetail();
        assertTrue(texts(detail).contains("myfavorite2 1"));
        assertTrue(texts(detail).contains("About myfavorite2 1"));
    }

    /**
     * The dialog's button closes the offer and shows the toast synchronously. The idle afterwards
     * delivers the ad's posted answer.
     */
    Dialog watch(DetailActivity detail) {
        tap(detail.getWindow().getDecorView(), "Watch");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Loadding Ads...", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isShowing());
        idle();
        return offer;
    }

    @Test
    public void anUnfilledRewardedAdIsReportedAndOpensNothing() {
        DetailActivity detail = openDetail();
        watch(detail);
        // Exactly one ad load and only from AdMob, so the detail screen asked for nothing else.
        // With no fill, the user gets a toast and no activity starts.
        assertEquals("[admob]", Ads.asked.toString());
        assertEquals("Ads not available, please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theEarnedRewardOpensTheMovieLink() {
        // Fill is set before the detail screen exists, so the rewarded ad loads. Showing it gives
        // the reward, which starts a view intent for the row's link.
        Ads.fill = true;
        DetailActivity detail = openDetail();
        watch(detail);
        Intent link = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://films.example/watch/1", link.getDataString());
    }

    @Test
    public void aNewInstallHasBothTablesAndAnUpgradeKeepsTheirRows() {
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Opening the database for writing creates the tables and sets the "createdb" preference.
        assertTrue(prefs().getBoolean("createdb", false));
        insert("myfavorite2", 2);
        insert("history2", 3);
        // The upgrade is called by hand. The row counts afterwards show that it keeps existing
        // favorites and history.
        helper.onUpgrade(db, 9, 10);
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "myfavorite2"));
        assertEquals(3, android.database.DatabaseUtils.queryNumEntries(db, "history2"));
        helper.close();
    }
}
