package com.loren.drivemovies.activity;

// The screen the Themes control opens. Nothing of its content is known.
public class SelectThemes extends a.b.i.a.i {
}
