/*
 * One click listener whose behavior is chosen by actionId, with target and payload cast to the
 * types that case needs. Case 0 runs a CleanupAction. Case 1 hands a consent id to the consents
 * presenter. Case 2 opens a postbox document's url. Case 3 and every other id open a confirmation
 * fragment for a pack model. The casts run only on click, so a wrong pairing of id and objects
 * throws ClassCastException then, not at construction.
 */
package ui.widgets;

import android.os.Bundle;
import android.view.View;

import app.callback.CleanupAction;
import app.common.PdfOpener;
import app.consents.ConsentActions;
import app.consents.ConsentsPresenter;
import app.pack.carousel.CarouselCallbacks;
import app.pack.carousel.PackCarouselView;
import app.pack.carousel.PackTeaserViewHolder;
import app.dratano.PeldeVikConfirmFragment;
import app.postbox.adapter.PostboxItemViewHolder;

import consentlist.ConsentHolder;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerBase;

import teaser.PackTeaserModel;

import postbox.PostboxDocument;
import postboxmodels.PostboxItemModel;

public final class ClickHandler extends ClickListenerBase {
    public final int actionId;
    public final Object target;
    public final Object payload;

    /**
     * The caller must pair actionId with matching object types. For example, DialogLayoutView
     * passes itself with 0 and a CleanupAction, and case 0 never reads the target.
     */
    public ClickHandler(Object c, int actionId, Object payload) {
        this.actionId = actionId;
        this.target = c;
        this.payload = payload;
    }

    /**
     * Fixes actionId to 2, so payload must be a PostboxItemModel and callback a PostboxItemViewHolder.
     */
    public ClickHandler(Object payload, PostboxItemViewHolder callback) {
        this.actionId = 2;
        this.payload = payload;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((CleanupAction) this.payload).perform();
                break;
            case 1: {
                // payload must be a ConsentsNativeActivity, since the ConsentActions value is cast
                // to it to reach the presenter.
                String id = ((ConsentHolder) this.target).consent.getId();
                ((ConsentsPresenter) ((ConsentsNativeActivity) ((ConsentActions) this.payload)).presenter)
                        .consentsBuilder.onItemClicked(id);
                break;
            }
            case 2: {
                // Only this case checks that the clicked view is non-null.
                Intrinsics.checkNotNullParameter(view, "v");
                PostboxDocument document = ((PostboxItemModel) this.payload).document;
                // A null document or a null url makes the click do nothing.
                if (!(document == null)) {
                    String thumbnail = document.url;
                    if (!(thumbnail == null)) {
                        ((PostboxActivity) ((PostboxItemViewHolder) this.target).callback).getClass();
                        PdfOpener.openUrl(thumbnail);
                    }
                }
                break;
            }
            // Case 3: target is the carousel and payload the teaser model. The carousel's listener
            // must be a BelmeLinFragment.
            case 3: {
                CarouselCallbacks listener = ((PackCarouselView) this.target).listener;
                PackModel packModel = ((PackTeaserModel) this.payload).packModel;
                BaseFragment fragment = (BelmeLinFragment) listener;
                // getClass throws if the listener is null, before any fragment is built.
                fragment.getClass();
                PeldeVikConfirmFragment peldeVikConfirmFragment = new PeldeVikConfirmFragment();
                Bundle bundle = new Bundle();
                // The pack model travels to the new fragment under the key "arg_packmodel".
                bundle.putSerializable("arg_packmodel", packModel);
                peldeVikConfirmFragment.setArguments(bundle);
                fragment.showFragment(peldeVikConfirmFragment);
                break;
            }
            // Any actionId other than 0 to 3, for example 4, lands here. The roles are swapped
            // relative to case 3: target is a PackTeaserViewHolder and payload is the listener.
            default: {
                CarouselCallbacks listener = (CarouselCallbacks) this.payload;
                PackModel packModel = ((PackTeaserViewHolder) this.target).teaserModel.packModel;
                BaseFragment fragment = (BelmeLinFragment) listener;
                fragment.getClass();
                PeldeVikConfirmFragment peldeVikConfirmFragment = new PeldeVikConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("arg_packmodel", packModel);
                peldeVikConfirmFragment.setArguments(bundle);
                fragment.showFragment(peldeVikConfirmFragment);
            }
        }
    }
}
