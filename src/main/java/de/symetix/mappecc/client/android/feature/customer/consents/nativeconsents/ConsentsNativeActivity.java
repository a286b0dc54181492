/*
 * Shows the user's consents as a vertical list in a RecyclerView. initViews creates the adapter
 * with this activity as its ConsentActions, turns off change animations and installs a back
 * handler. The presenter arrives through setPresenter.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import consentlist.ConsentsAdapter;

import de.symetix.mappecc.client.android.common.base.B2PActivity;

import app.email.ClickDispatcher;

import app.consents.ConsentActions;
import app.consents.ConsentsPresenter;
import app.consents.ConsentsView;
import de.symetix.mappecc.client.android.ayyildiz.R;

public class ConsentsNativeActivity extends B2PActivity<ConsentsPresenter> implements ConsentsView, ConsentActions {
    public static final int NO_REQUEST = 0;

    public RecyclerView consentsRecyclerView;

    public ConsentsAdapter consentsAdapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_consents_native;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_consent_title;
    }

    @Override
    public final boolean hasBackNavigation() {
        return true;
    }

    @Override
    public final void initViews() {
        this.consentsAdapter = new ConsentsAdapter(this);
        this.consentsRecyclerView = (RecyclerView) findViewById(R.id.rv_consents_content);
        // The cast assumes the default item animator, which is a SimpleItemAnimator. Turning off
        // change animations stops the cross-fade flicker when a consent row is updated in place. A
        // null animator would throw here.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) this.consentsRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        this.consentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.consentsRecyclerView.setAdapter(this.consentsAdapter);
        // The dispatcher's first argument, 1, differs from the 0 the change-email screen passes to
        // the same type.
        this.backHandler = new ClickDispatcher(1, this);
    }

    public void setPresenter(ConsentsPresenter presenter) {
        this.presenter = presenter;
    }
}
