package app.movies;

import a.b.i.a.h;
import a.b.i.a.m;
import a.b.i.a.t;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loren.drive.movies.R;

import java.util.ArrayList;
import java.util.List;

public class MoviesFragment3 extends h {

    @Override
    public View a(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_movies, container, false);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);

        // Tabs appear in the order added below. fragments and titles must stay index-aligned,
        // because a(int) reads titles at the same positions that a() counts from fragments.
        TabPagerAdapter adapter = new TabPagerAdapter(s_2);

        ForYouFragment homeFragment = new ForYouFragment();
        adapter.fragments.add(homeFragment);
        adapter.titles.add("For you");

        final MoviesFragment2 movieFragment = new MoviesFragment2();
        adapter.fragments.add(movieFragment);
        adapter.titles.add("Movies");

        MoviesFragment seriesFragment = new MoviesFragment();
        adapter.fragments.add(seriesFragment);
        adapter.titles.add("TV Show");

        GenresFragment genres = new GenresFragment();
        adapter.fragments.add(genres);
        adapter.titles.add("Genres");

        StudioFragment studios = new StudioFragment();
        adapter.fragments.add(studios);
        adapter.titles.add("Studio");

        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);

        // ViewPager raises an offscreen limit below 1 to 1, so neighbouring tabs are still
        // created.
        viewPager.setOffscreenPageLimit(0);

        return view;
    }

    // Adapter
    public class TabPagerAdapter extends t {

        /**
         * A titles list shorter than fragments makes a(int) throw for the positions it lacks.
         */
        public final List<h> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(m fm) {
            super(fm);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public CharSequence a(int position) {
            return titles.get(position);
        }

        @Override
        public h b(int position) {
            return fragments.get(position);
        }

    }


}
