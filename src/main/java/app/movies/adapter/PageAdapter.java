package app.movies.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;

import app.config.Page;

// One button a page, showing its label. A tap hands the page to the listener.
public class PageAdapter extends RecyclerView.f {
    public final Context context;
    public final ArrayList<Page> pages;
    public final PageClickListener listener;

    public interface PageClickListener {
        void onPageClick(Page item);
    }

    public PageAdapter(Context context, ArrayList<Page> pages, PageClickListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int a() {
        return pages.size();
    }

    @Override
    public View a(ViewGroup parent, int position) {
        final Page page = pages.get(position);
        Button button = new Button(context);
        button.setText(page.label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPageClick(page);
            }
        });
        return button;
    }
}
