package com.loren.drivemovies.activity;

import android.support.v4.app.FragmentActivity;

// The screen the Themes control opens. Nothing of its content is known.
public class SelectThemes extends FragmentActivity {
}
