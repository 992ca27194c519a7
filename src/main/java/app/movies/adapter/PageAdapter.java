/*
 * Renders the pager as plain Buttons created in code, one per Page, and forwards each tap to a
 * PageClickListener. The list is kept by reference, so the owner's changes to pages show once the
 * adapter is notified.
 */
package app.movies.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;

import app.config.Page;

// One button a page, showing its label. A tap hands the page to the listener.
public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated: the Button itself is the item view, and onBindViewHolder casts it
        // back.
        return new RecyclerView.ViewHolder(new Button(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Page page = pages.get(position);
        Button button = (Button) holder.itemView;
        button.setText(page.label);
        // Rebound on each bind so a recycled button reports the page it now shows.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so it must be set.
                listener.onPageClick(page);
            }
        });
    }
}
