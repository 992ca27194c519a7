/*
 * Lists studios as a column of MoviesViews, one for each comma-separated name in the "studio"
 * preference. Each view is set up, added to the layout, then bound with the activity and the name
 * in lower and upper case. Its click listeners do nothing.
 */
package app.movies;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.loren.drive.movies.R;
import com.loren.drivemovies.view.MoviesViews;

public class StudioFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_studio, container, false);

        LinearLayout layout = view.findViewById(R.id.layout_studio);

        SharedPreferences prefs = getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
        String studioStrings = prefs.getString("studio", "");
        // Names are not trimmed, so "ab, Cd" gives "ab"/"AB" and " cd"/" CD". An unset preference
        // yields "", which split turns into one empty name, so one view is still added.
        String[] studios = studioStrings.split(",");

        for (int i = 0; i < studios.length; i++) {
            MoviesViews albumView = new MoviesViews(getContext());
            albumView.setup();
            layout.addView(albumView);
            albumView.bind(getActivity(), studios[i].toLowerCase(), studios[i].toUpperCase(), new MoviesViews.MoviesViewsListener() {
                @Override
                public void onClick() {
                }

                @Override public void onLongClick() {}
            });

        }

        return view;
    }
}
