/*
 * Has no assertions of its own, so only the timeout inside waitFor can fail it. Each polling round
 * clears and recollects the tab's texts. The printed list is therefore the one from the round in
 * which a "Pages (" counter first appeared.
 */
package com.loren.drivemovies;

import android.app.Activity;

import com.loren.drivemovies.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test (surefire's default names leave it out): runs MainActivity in Robolectric
 * against the API server stand-in, opens the Movies tab as a user would, and prints the texts the
 * screen shows once page 1 has arrived.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        System.out.println("== Home: " + texts(main));
        tap(main.getWindow().getDecorView(), "Movies");
        List<String> texts = new ArrayList<>();
        waitFor(() -> {
            texts.clear();
            collect(tab(main), texts);
            return texts.stream().anyMatch(text -> text.startsWith("Pages ("));
        });
        System.out.println("== Movies tab:");
        texts.forEach(System.out::println);
    }
}
