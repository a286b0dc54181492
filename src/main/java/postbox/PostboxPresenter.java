/*
 * Loads postbox entries and shows them in a list, a page at a time. onResumeView calls
 * loadEntries, which shows progress and enqueues a backend search whose callback receives a use
 * case wrapping this presenter and the view. allEntries holds the loaded entries and shownEntries
 * the displayed ones. loadNextPage copies more entries across, and updateView rebuilds the list
 * items from shownEntries and applies the change to the activity's adapter through DiffUtil. Most
 * of the BaseView lifecycle methods are empty.
 */
package postbox;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ConsentsAdapter;

import data.PostboxEntriesCallback;
import data.PostboxEntriesRepository;
import data.PostboxEntriesRepositoryImpl;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;

import app.diff.MultiTypeDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import postboxitems.PostboxEmptyItem;
import postboxitems.PostboxEntry;
import postboxitems.PostboxEntryItem;
import postboxitems.PostboxHeaderItem;
import postboxitems.PostboxLoadMoreItem;
import postboxitems.PostboxTitleItem;

import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

public final class PostboxPresenter implements BaseView {
    public final PostboxView view;
    public final PostboxEntriesRepository entriesRepository;

    /**
     * Full set of loaded entries; updateView compares its size with shownEntries to decide whether
     * to add a load-more row.
     */
    public final ArrayList<PostboxEntry> allEntries = new ArrayList<>();

    /**
     * Displayed entries; loadNextPage appends from index shownEntries.size() onward, which keeps
     * this list a prefix of allEntries.
     */
    public final ArrayList<PostboxEntry> shownEntries = new ArrayList<>();

    static {
        new ComponentBase(0);
    }

    public PostboxPresenter(PostboxView postboxView, PostboxEntriesRepository postboxEntriesRepository) {
        this.view = postboxView;
        entriesRepository = postboxEntriesRepository;
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void showData(Object o_) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void clearState() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onResumeView() {
        loadEntries();
    }

    /** Moves up to five more entries from the loaded list into the shown list. */
    public final void loadNextPage() {
        if (allEntries.isEmpty()) {
            return;
        }

        // With 5 shown and 12 loaded, size is 10 and limit is 10, so indices 5 to 9 are added. The
        // next call gives size 15 and limit 12 and adds 10 and 11; after that the loop adds
        // nothing.
        int size = shownEntries.size() + 5;
        int limit = size < allEntries.size() ? size : allEntries.size();
        for (int i = shownEntries.size(); i < limit; i++) {
            shownEntries.add(allEntries.get(i));
        }
    }

    public final void loadEntries() {
        PostboxView postboxView = view;
        ((BaseDialogActivity) postboxView).showProgress();
        MultiActionUseCase useCase = new MultiActionUseCase(this, postboxView);

        PostboxEntriesRepositoryImpl postboxEntriesRepository = (PostboxEntriesRepositoryImpl) entriesRepository;
        // The result arrives later through the enqueued callback, and this method returns as soon
        // as the request has started.
        postboxEntriesRepository.api
                .searchPrepaidPostboxEntriesUsingGET("2", "examplebrand", "my_subscription_id", "example-apps")
                .enqueue(new PostboxEntriesCallback(useCase, postboxEntriesRepository));
    }

    public final void updateView() {
        List items = new ArrayList<>();
        // The header always comes first, and both branches add the title right after it.
        items.add(new PostboxHeaderItem());
        boolean hasEntries = shownEntries != null && !shownEntries.isEmpty();
        if (hasEntries) {
            items.add(new PostboxTitleItem());
            List<PostboxEntryItem> entries = new ArrayList<>();
            if (shownEntries != null) {
                for (PostboxEntry item : shownEntries) {
                    PostboxEntryItem entry = new PostboxEntryItem(item);
                    entries.add(entry);
                }
            }

            items.addAll(entries);

            // A load-more row is added only while some loaded entries are still not shown.
            if (allEntries.size() > shownEntries.size()) {
                PostboxLoadMoreItem loadMoreLink = new PostboxLoadMoreItem();
                items.add(loadMoreLink);
            }
        } else {
            // With nothing shown, an empty-state row follows the title, even if allEntries holds
            // entries that have not yet been paged in.
            items.add(new PostboxTitleItem());
            PostboxEmptyItem noInbox = new PostboxEmptyItem();
            items.add(noInbox);
        }

        // The view is cast to PostboxActivity to reach its adapter.
        if (view != null) {
            PostboxActivity activity = (PostboxActivity) view;
            ConsentsAdapter adapter = activity.postboxAdapter;
            // The diff is computed against the adapter's old items before they are replaced. The
            // items are swapped before the updates are dispatched, so the adapter's notifications
            // match its new contents.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MultiTypeDiffCallback(adapter.items, items, 5, 0));
            adapter.items.clear();
            adapter.items.addAll(items);
            result.dispatchUpdatesTo(adapter);
        }
    }
}
