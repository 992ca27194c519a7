/*
 * Builds the main tabbed screen: a ViewPager whose adapter holds five fragments created here, with
 * a TabLayout bound to it for the tab titles. TabPagerAdapter serves those prebuilt fragments and
 * titles by position.
 */
package app.movies;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loren.drive.movies.R;

import java.util.ArrayList;
import java.util.List;

public class MoviesFragment3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_movies, container, false);

        ViewPager viewPager = view.findViewById(R.id.pager);

        // Tabs appear in the order added below. fragments and titles must stay index-aligned,
        // because getPageTitle reads titles at the same positions that getCount counts from fragments.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // New tab fragments are made on every onCreateView, and the child fragment manager is used
        // because they live inside this fragment.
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
        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        // setupWithViewPager reads getPageTitle for each position, so the titles must already be
        // filled when this runs.
        tabLayout.setupWithViewPager(viewPager);

        // ViewPager raises any limit below 1 to its default of 1, so the neighbouring pages are
        // still kept alive.
        viewPager.setOffscreenPageLimit(0);

        return view;
    }

    // Adapter
    public class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * A titles list shorter than fragments makes getPageTitle throw for the positions it lacks.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its manager has no fragment for a
            // position yet. After a view rebuild, an existing fragment can therefore be shown
            // instead of the new instance in this list.
            return fragments.get(position);
        }

    }


}
