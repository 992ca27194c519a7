// Stand-in for the support library's Fragment, under the shrunk name the app uses: hands the work
// on to the platform's android.app.Fragment.
package a.b.i.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends android.app.Fragment {
    /** The child fragment manager, set before a(...) runs. */
    public m s_2;

    /** The fragment's screen; none by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s_2 = new m(getChildFragmentManager());
        return a(inflater, container, savedInstanceState);
    }

    public Context g() {
        return getActivity();
    }

    public i d() {
        return (i) getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
