package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallera.podifi.android.client.whitelabel.lib.R;
import com.vallera.podifi.android.client.whitelabel.lib.ui.views.BannerView;
import com.vallera.podifi.android.client.whitelabel.lib.utils.*;

import java.util.*;

/**
 * Base list screen. It builds a banner, an empty-state text and a pull-to-refresh RecyclerView,
 * and feeds wallet items to an inner adapter. Subclasses receive binds, row clicks, delete clicks,
 * selections by id and refresh requests through the abstract hooks. setItems swaps the data and
 * updates the empty and refreshing state.
 */
public abstract class BaseListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public View emptyView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final ListAdapter listAdapter = new ListAdapter();
    public DisplayAttributes displayAttributes;

    public abstract void onItemBound(WalletItem walletItem);

    public abstract void onItemClicked(WalletItem walletItem, View view);

    public abstract void onItemDeleteClicked(WalletItem walletItem);

    public abstract void onItemSelected(WalletItem walletItem);

    public abstract void onSwipeRefresh();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The banner gets the R.id.banner id so it can be found later, for example through the
        // activity's findViewById.
        BannerView bannerView = new BannerView(getContext(), null);
        bannerView.setId(R.id.banner);
        TextView empty = new TextView(getContext());
        empty.setText(R.string.empty);
        emptyView = empty;
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);
        swipeRefreshLayout = new SwipeRefreshLayout(getContext());
        swipeRefreshLayout.addView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        // Vertical order is banner, empty text, then list.
        return column(bannerView, empty, swipeRefreshLayout);
    }

    /**
     * Must be called after onCreateView, because it uses the views built there. The list is used
     * as given, not copied. An empty list shows the empty text and hides the list, and any list
     * stops the refresh spinner.
     */
    public void setItems(List<WalletItem> items) {
        listAdapter.items = items;
        listAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called before a refresh starts. setItems clears the spinner again.
     */
    public void startSwipeRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Compares each item's id as a decimal string. For example, id 1 matches "1" but not "01".
     * Every match is selected, not only the first.
     */
    public void openItem(String id) {
        for (WalletItem item : listAdapter.items) {
            if (String.valueOf(item.getId()).equals(id)) {
                onItemSelected(item);
            }
        }
    }

    public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * While false, which is the default, row clicks are ignored. Delete clicks still work.
         */
        public boolean enabled;
        public List<WalletItem> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code with children in a fixed order: image at index 0, name at 1,
            // delete button at 2. Binding relies on these indices.
            LinearLayout row = new LinearLayout(parent.getContext());
            ImageView image = new ImageView(parent.getContext());
            image.setId(R.id.image);
            image.setImageResource(R.drawable.placeholder);
            row.addView(image);
            row.addView(new TextView(parent.getContext()));
            Button delete = new Button(parent.getContext());
            delete.setText(R.string.delete);
            row.addView(delete);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WalletItem item = items.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(1)).setText(item.content.name);
            // The listener is reset on each bind, so a recycled row reports its current item.
            row.setOnClickListener(view -> {
                if (enabled) {
                    onItemClicked(item, view);
                }
            });
            row.getChildAt(2).setOnClickListener(view -> onItemDeleteClicked(item));
            // Called for every bind, including rebinds after notifyDataSetChanged.
            onItemBound(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
