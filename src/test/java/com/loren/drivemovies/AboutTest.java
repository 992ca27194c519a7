/*
 * Drives the About screen, the exit prompt and the store and subscribe dialogs through a
 * Robolectric MainActivity. It checks the intents they start, the toasts they show and what
 * reaches the server. main builds the activity, about taps About and then a control and returns
 * the newest dialog, and request fills and sends the request form. getNextStartedActivity takes
 * one intent off the shadow's queue each call, so a later null shows nothing else was started.
 */
package com.loren.drivemovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.loren.drive.movies.R;
import com.loren.drivemovies.activity.MainActivity;
import com.loren.drivemovies.activity.SelectThemes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.movies.dialog.StoreDialog;
import app.movies.dialog.SubscribeDialog;

public class AboutTest extends AppTestBase {

    Activity main() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    Dialog about(Activity main, String control) {
        tap(main.getWindow().getDecorView(), "About");
        tap(main.getWindow().getDecorView(), control);
        // getLatestDialog returns the most recently shown dialog, so the tapped control must open
        // one. Otherwise an older dialog or null comes back.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void likeOpensThePageOrCloses() {
        Activity main = main();
        Dialog like = about(main, "Like");
        tap(like.getWindow().getDecorView(), "OK");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Expects the same resource AboutFragment hands to LikeClickListener.
        assertEquals(main.getString(R.string.like_page), page.getDataString());
        assertFalse(like.isShowing());

        Dialog again = about(main, "Like");
        tap(again.getWindow().getDecorView(), "Cancel");
        assertFalse(again.isShowing());
        // The OK intent was already taken off the queue above, so null here shows Cancel started
        // nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void themesOpensSelectThemesAndFinishes() {
        Activity main = main();
        tap(main.getWindow().getDecorView(), "About");
        tap(main.getWindow().getDecorView(), "Themes");
        assertEquals(SelectThemes.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Themes must both start SelectThemes and finish MainActivity.
        assertTrue(main.isFinishing());
    }

    Dialog request(String name, String email) {
        Dialog dialog = about(main(), "Request a movie");
        ((EditText) dialog.findViewById(R.id.tvName)).setText(name);
        ((EditText) dialog.findViewById(R.id.tvEmail)).setText(email);
        tap(dialog.getWindow().getDecorView(), "Send");
        return dialog;
    }

    @Test
    public void aRequestReachesTheServer() throws Exception {
        Dialog dialog = request("Low Tide", "ana@example.org");
        // The send finishes asynchronously, so the test polls until the dialog closes instead of
        // asserting at once.
        waitFor(() -> !dialog.isShowing());
        // Matches by path. AppConfig.requestPath ends in a question mark, so the request still
        // arrives at /api/request.
        standin.ApiServer.Request got = server.requests.stream().filter(r -> r.path().equals("/api/request")).findFirst().get();
                assertEquals("Low Tide", got.fields().get("name"));
        assertEquals("ana@example.org", got.fields().get("email"));
        // app and appName come from the app itself, not from the form's two fields.
        assertEquals("com.loren.drive.movies", got.fields().get("app"));
        assertEquals("Movies", got.fields().get("appName"));
        assertEquals("The requested movie has been sent, please check your email after 1-7 days.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        Dialog dialog = request("Low Tide", "");
        assertEquals("Please enter email & name of movie", ShadowToast.getTextOfLatestToast());
        // Gives a stray request time to arrive before checking that none did, and the dialog must
        // stay open for correction.
        Thread.sleep(200);
        assertTrue(server.requests.stream().noneMatch(r -> r.path().equals("/api/request")));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anUnreachableServerFails() throws Exception {
        // The domain preference sets the request's server, and port 1 refuses the connection. So
        // the failure toast must appear, and the dialog still closes.
        prefs().edit().putString("domain", "http://127.0.0.1:1/").commit();
        Dialog dialog = request("Low Tide", "ana@example.org");
        waitFor(() -> "Request fail ! please try again !".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Activity main = main();
        // Calls the override directly. The exit dialog is then the newest one shown.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        tap(exit.getWindow().getDecorView(), "Cancel");
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(main.isFinishing());
    }

    @Test
    public void storeAndSubscribeDialogsOpenTheirLinks() {
        Activity main = main();
        new StoreDialog().showStoreDialog(main, "x.y");
        Dialog store = ShadowDialog.getLatestDialog();
        tap(store.getWindow().getDecorView(), "Install");
        // StoreDialog builds a Play Store details address from the package name, here x.y.
        assertEquals("https://play.google.com/store/apps/details?id=x.y", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(store.isShowing());

        new SubscribeDialog().showSubscribeDialog(main, "chan");
        Dialog subscribe = ShadowDialog.getLatestDialog();
        tap(subscribe.getWindow().getDecorView(), "Subscribe");
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.youtube.com/channel/chan/?sub_confirmation=1", channel.getDataString());
        // The channel intent carries FLAG_ACTIVITY_NEW_TASK, and subscribing stores true under the
        // channel id as a preference key.
        assertTrue((channel.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(prefs().getBoolean("chan", false));
        assertFalse(subscribe.isShowing());

        new StoreDialog().showStoreDialog(main, "x.y");
        Dialog closed = ShadowDialog.getLatestDialog();
        tap(closed.getWindow().getDecorView(), "Close");
        assertFalse(closed.isShowing());
        // Close dismisses the dialog without starting anything, leaving the started-activity queue
        // empty.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
