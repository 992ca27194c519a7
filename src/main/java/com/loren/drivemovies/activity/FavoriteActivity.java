/*
 * Shows every favourite in a three-column grid built in code, without a layout resource. The
 * database is opened, read and closed within onCreate, and Integer.MAX_VALUE as the limit takes
 * every row.
 */
package com.loren.drivemovies.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.sql.SQLException;

import app.ads.FavoriteDatabase;
import app.movies.adapter.FavoriteAdapter;

// Every favourite, in a grid.
public class FavoriteActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView grid = new RecyclerView(this);
        setContentView(grid);
        FavoriteDatabase database = new FavoriteDatabase(this);
        try {
            database.open();
            grid.setLayoutManager(new GridLayoutManager(this, 3));
            grid.setAdapter(new FavoriteAdapter(this, database.getFavorites(Integer.MAX_VALUE)));
            database.close();
        } catch (SQLException e) {
            // When open fails, only the stack trace is printed and the grid stays empty with no
            // layout manager.
            e.printStackTrace();
        }
    }
}
