/*
 * Hosts one fragment at a time in the container view, and the navigation controls swap it,
 * starting on the movies screen. Back never leaves directly: it opens ExitDialog and finishes only
 * on confirm, which AboutTest checks.
 */
package com.loren.drivemovies.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.loren.drive.movies.R;

import app.movies.AboutFragment;
import app.movies.FavoritesFragment;
import app.movies.MoviesFragment3;
import app.movies.dialog.ExitDialog;

// The start: Home, Favorites and About; Back asks before leaving.
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.navHome).setOnClickListener(this);
        findViewById(R.id.navFavorites).setOnClickListener(this);
        findViewById(R.id.navAbout).setOnClickListener(this);
        // Only the first creation adds the movies screen. A restored instance keeps the fragment
        // the fragment manager brings back.
        if (savedInstanceState == null) {
            show(new MoviesFragment3());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navFavorites) {
            show(new FavoritesFragment());
        } else if (v.getId() == R.id.navAbout) {
            show(new AboutFragment());
        } else {
            show(new MoviesFragment3());
        }
    }

    public void show(Fragment fragment) {
        // replace without a back stack entry, so Back never steps to an earlier tab. Committing
        // after the state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        new ExitDialog().showExitDialog(this, new ExitDialog.ExitCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
