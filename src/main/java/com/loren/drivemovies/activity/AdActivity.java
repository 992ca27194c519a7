/*
 * Shows a promo passed in its intent. The title and description extras fill the text views, and
 * Install opens StoreDialog with the package extra. A missing extra leaves its view empty, because
 * getStringExtra returns null and setText shows null as empty.
 */
package com.loren.drivemovies.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.loren.drive.movies.R;

import app.movies.dialog.StoreDialog;

// A promo from its extras; Install offers its store page.
public class AdActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tvDescription)).setText(getIntent().getStringExtra("description"));
        findViewById(R.id.btnInstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package is read from the intent at tap time, not at creation.
                new StoreDialog().showStoreDialog(AdActivity.this, getIntent().getStringExtra("package"));
            }
        });
    }
}
