package app.movies;

import android.support.v4.app.Fragment;

// The "Genres" tab. Nothing of its content is known: it has no screen.
public class GenresFragment extends Fragment {
}
