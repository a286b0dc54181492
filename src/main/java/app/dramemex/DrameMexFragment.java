/*
 * Fragment that lists blocked community members in one RecyclerView built from three stacked
 * adapters: a header, the blocked list and an empty state. setupRecyclerView must run before
 * setupAdapters. setupAdapters attaches the combined adapter, the swipe controller and its
 * decoration to the stored RecyclerView, and skips the null-guarded steps if the view is missing.
 * showBlockedContacts and clearBlockedList switch between the list and the empty state.
 * ConnectionsLoadCallback calls clearBlockedList and showUnblockSuccess.
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.permission.Dispatcher2;
import app.blockempty.BlockEmptyAdapter;
import app.blocklist.BlockHeaderAdapter;
import app.blocklist.BlockListAdapter;
import localization.Localizer;
import app.status.StatusIcon;
import app.swipe.SwipeActionConfig;
import app.swipe.SwipeController;
import touch.TouchListenerAdapter;
import error2.TrackingHelper;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DrameMexFragment extends BaseFragment<DrameMexPresenter> implements BlockMemberView {
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Sits first in the combined adapter. It is made visible whenever the list content is set or
     * cleared, and its listener is a DrameMexAction of kind 0.
     */
    public BlockHeaderAdapter broadcastAdapter;

    /**
     * Holds LocalCommunityConnectionModel rows. ConnectionItemListener reads a swiped row from
     * items at adapter position minus 1.
     */
    public BlockListAdapter contactListAdapter;

    /**
     * Sits last in the combined adapter. Its visibility flag is set to true by clearBlockedList
     * and to false by showBlockedContacts.
     */
    public BlockEmptyAdapter emptyAdapter;
    public TrackingHelper tracker;
    public RecyclerView recyclerView;

    /**
     * SwipeDecorationDispatcher of kind 0 draws this on each RecyclerView draw pass. The
     * decoration is added only after this field is assigned.
     */
    public SwipeController swipeController;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_block_member;
    }

    @Override
    public final void setupRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // If the id is not found, recyclerView stays null, and the null checks here and in
        // setupAdapters skip the listener, adapter and decoration steps.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.idListBlockUsers);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setOnTouchListener(new TouchListenerAdapter(1, this));
        }
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_community_block_header;
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public void setPresenter(DrameMexPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    /**
     * The three adapters are created first and then concatenated as header, list, empty, so list
     * rows follow the header rows. The swipe controller is created before the decoration that
     * draws it.
     */
    public final void setupAdapters() {
        (this.broadcastAdapter = new BlockHeaderAdapter()).listener = new DrameMexAction(this, 0);
        Localizer localizer = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
        this.contactListAdapter = new BlockListAdapter(localizer, new DrameMexAction(this, 1), 0);
        Localizer localizer2 = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer2, "localizer");
        BlockEmptyAdapter blockEmptyAdapter = this.emptyAdapter = new BlockEmptyAdapter(localizer2);
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[3];
        BlockHeaderAdapter blockHeaderAdapter = this.broadcastAdapter;
        if (blockHeaderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexHeaderAdapter");
            throw null;
        }
        adapters[0] = blockHeaderAdapter;
        BlockListAdapter blockListAdapter = this.contactListAdapter;
        if (blockListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexListAdapter");
            throw null;
        }
        adapters[1] = blockListAdapter;
        adapters[2] = blockEmptyAdapter;
        // ConcatAdapter presents the three adapters as one sequence, which is why list positions
        // are shifted by the header.
        ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(concatAdapter);
        }

        // Only the block-user drawable and the delete color are supplied; the first and third
        // arguments are null.
        SwipeActionConfig swipeController =
                new SwipeActionConfig(null, androidx.core.content.ContextCompat.getDrawable(requireActivity(), R.drawable.icons_block_user), null,
                        R.color.community_block_connection_delete);
        // A swipe on a row goes to ConnectionItemListener with offset 1 and list type 0, which
        // opens the unblock dialog. SwipeController also receives a one-element list holding 1.
        this.swipeController = new SwipeController(this.context, swipeController, new ConnectionItemListener(this, 1, 0),
                CollectionsKt.arrayListOf(new Integer[]{1}));
        // ItemTouchHelper wires the swipe controller to touch events on the list. The drawing is
        // handled separately by the decoration added below.
        new ItemTouchHelper(this.swipeController).attachToRecyclerView(this.recyclerView);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.addItemDecoration(new SwipeDecorationDispatcher(0, this));
        }
    }

    /**
     * Shows the header, swaps in the new list and hides the empty state, refreshing each adapter
     * with notifyDataSetChanged. Calling this before setupAdapters throws on the unset header
     * adapter.
     */
    public void showBlockedContacts(List contactList) {
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        BlockHeaderAdapter blockHeaderAdapter = this.broadcastAdapter;
        if (blockHeaderAdapter != null) {
            blockHeaderAdapter.visible = true;
            blockHeaderAdapter.notifyDataSetChanged();
            BlockListAdapter blockListAdapter = this.contactListAdapter;
            if (blockListAdapter != null) {
                blockListAdapter.items = contactList;
                blockListAdapter.notifyDataSetChanged();
                BlockEmptyAdapter blockEmptyAdapter = this.emptyAdapter;
                if (blockEmptyAdapter != null) {
                    blockEmptyAdapter.setEmptyVisible(false);
                    BlockEmptyAdapter blockEmptyAdapter2 = this.emptyAdapter;
                    if (blockEmptyAdapter2 != null) {
                        blockEmptyAdapter2.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("drameMexEmptyAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexEmptyAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexListAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexHeaderAdapter");
            throw null;
        }
    }

    /**
     * Counterpart of showBlockedContacts for the empty case. The header stays visible, the list
     * becomes an empty list and the empty-state adapter is shown, each followed by a full refresh.
     */
    public void clearBlockedList() {
        BlockHeaderAdapter blockHeaderAdapter = this.broadcastAdapter;
        if (blockHeaderAdapter != null) {
            blockHeaderAdapter.visible = true;
            blockHeaderAdapter.notifyDataSetChanged();
            BlockListAdapter blockListAdapter = this.contactListAdapter;
            if (blockListAdapter != null) {
                blockListAdapter.items = CollectionsKt.emptyList();
                RecyclerView.Adapter listAdapter = this.contactListAdapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                    BlockEmptyAdapter blockEmptyAdapter = this.emptyAdapter;
                    if (blockEmptyAdapter != null) {
                        blockEmptyAdapter.setEmptyVisible(true);
                        RecyclerView.Adapter emptyAdapter = this.emptyAdapter;
                        if (emptyAdapter != null) {
                            emptyAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("drameMexEmptyAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("drameMexEmptyAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexListAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexListAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexHeaderAdapter");
            throw null;
        }
    }

    /**
     * Success dialog whose OK button runs a Dispatcher2 built with code 15 and this fragment.
     * ConnectionsLoadCallback shows it after a kind-0 reload.
     */
    public void showUnblockSuccess() {
        B2PDialog b2PDialog = new B2PDialog(this.localizer);
        b2PDialog.setTitle(R.string.popup_success_community_blockmsisdn_header);
        b2PDialog.setDescription(R.string.popup_success_community_blockmsisdn_text);
        b2PDialog.icon = StatusIcon.SUCCESS;
        b2PDialog.setPositiveText(R.string.popup_generic_ok);
        b2PDialog.setPositiveAction(new Dispatcher2(15, this));
        showDialog(b2PDialog);
    }
}
