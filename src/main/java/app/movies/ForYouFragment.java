package app.movies;

import android.support.v4.app.Fragment;

// The "For you" tab. Nothing of its content is known: it has no screen.
public class ForYouFragment extends Fragment {
}
