/*
 * Base presenter for TorneRio screens that pushes content into the TorneRioView2 held in baseView.
 * hideLoading reads two localized id lists, splits each one and hands every id to the view in
 * order, as header or footer entries. updateEmailVerificationStatus maps an email verification
 * status to a NotificationType and asks the view to show it, unless the presenter is paused or
 * stopped. baseView must be assigned before either method reaches the view, since getBaseView
 * throws while it is null.
 */
package app.tornerio;

import app.notification.NotificationType;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import io.Logger3;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent2;

import text.TextUtils2;

public abstract class TorneRioBasePresenter implements BaseView {
    /**
     * Assigned from outside and read only through getBaseView, which throws while it is null.
     */
    public TorneRioView2 baseView;
    public final Localizer localizer;
    /**
     * If either flag is true, updateEmailVerificationStatus returns without touching the view.
     */
    public boolean isPaused;
    public boolean isStopped;

    static {
        // Initializes the companion holder.
        new TorneRioCompanion(0);
    }

    public TorneRioBasePresenter(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    @Override
    public void clearState() {
    }

    public final TorneRioView2 getBaseView() {
        TorneRioView2 inAppNotificationView = this.baseView;
        if (inAppNotificationView != null) {
            return inAppNotificationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseView");
        throw null;
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void hideLoading() {
        // Adds the header and footer info entries listed in the localized id lists.
        MoeLocalizer moeLocalizer = (MoeLocalizer) this.localizer;
        // The null arguments are passed straight to MoeLocalizer.getString, and a null result
        // fails the check that follows.
        String headerInfoIds = moeLocalizer.getString(null, "torneRioDetails_tornerio_header_list", null);
        Intrinsics.checkNotNullExpressionValue(headerInfoIds, "getString(...)");
        String[] headerIds = TextUtils2.split(headerInfoIds);
        Logger3.INSTANCE.log("infoIds:".concat(headerInfoIds));
        Intrinsics.checkNotNull(headerIds);
        int length = headerIds.length;
        for (int index = 0; index < length; index++) {
            // The view is fetched on each pass, so an unset baseView throws at the first id. A
            // zero-length split result adds no entries.
            TorneRioView2 baseView = getBaseView();
            String str = headerIds[index];
            Intrinsics.checkNotNull(str);
            baseView.addHeaderInfo(str);
        }
        String footerInfoIds = moeLocalizer.getString(null, "torneRioDetails_tornerio_footer_list", null);
        Intrinsics.checkNotNullExpressionValue(footerInfoIds, "getString(...)");
        String[] footerIds = TextUtils2.split(footerInfoIds);
        Logger3.INSTANCE.log("infoIds:".concat(footerInfoIds));
        Intrinsics.checkNotNull(footerIds);
        int footerLength = footerIds.length;
        for (int index = 0; index < footerLength; index++) {
            TorneRioView2 inAppNotificationView = getBaseView();
            String str2 = footerIds[index];
            Intrinsics.checkNotNull(str2);
            inAppNotificationView.addFooterInfo(str2);
        }
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void showError() {
    }

    public final void updateEmailVerificationStatus(SubscriptionsAuthorized.EmailVerificationStatusEnum emailVerificationStatus) {
        TorneRioView2 baseView;
        NotificationType notificationType;
        // This is checked before the null test, so while paused or stopped even a null status is
        // dropped without logging.
        if (this.isPaused || this.isStopped) {
            return;
        }
        // Java's enum switch would throw on null, so null is logged and ignored here.
        if (emailVerificationStatus == null) {
            Logger3.INSTANCE.log("All when cases is not matched");
            return;
        }
        // For example, CONFIRMATION_NEEDED becomes EMAIL_CONFIRMATION_NEEDED and EMAIL_NEEDED
        // becomes EMAIL_INVALID_OR_NEEDED, while EMAIL_FOR_VERIFICATION_SENT keeps its name.
        switch (emailVerificationStatus) {
            case CONFIRMATION_NEEDED:
                baseView = getBaseView();
                notificationType = NotificationType.EMAIL_CONFIRMATION_NEEDED;
                break;
            case EMAIL_NEEDED:
                baseView = getBaseView();
                notificationType = NotificationType.EMAIL_INVALID_OR_NEEDED;
                break;
            case EMAIL_FOR_VERIFICATION_SENT:
                baseView = getBaseView();
                notificationType = NotificationType.EMAIL_FOR_VERIFICATION_SENT;
                break;
            // Any other constant is logged with the same message as null, and the view is not
            // called.
            default:
                Logger3.INSTANCE.log("All when cases is not matched");
                return;
        }
        baseView.showEmailStatus(notificationType);
    }
}
