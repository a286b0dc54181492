/*
 * A single Function1 class whose behaviour is chosen by the integer $r8$classId given to the
 * constructor, with two captured objects, target and userId, whose types depend on that id.
 * invoke(Object) switches on the id. Some ids act on the argument directly: consent UI display, a
 * retention line of text, or the community connection screen. Ids 3 and 4 unwrap an s_2 and pass
 * its t field to onResult. The others cast the argument to Throwable and go on to
 * invoke(Throwable). Every branch casts target and userId to the types it needs, so an id paired
 * with captures of other types fails with ClassCastException.
 */
package app.dispatch;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.ActiveModel;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ReceivedModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToGetTheCommunityConnections;

import app.common.SdkVersionChecker;
import app.community.CommunityContentFragment;
import app.community.CommunityContentPresenter;
import app.community.CommunityContentView;
import app.community.FetchAndShowConnectionsCoroutine;


import h7.i0_2;
import h7.j0_2;
import h7.j1_2;
import h7.n0_2;
import h7.u1_2;
import h7.x0_2;

import im.r_2;
import im.s_2;

import in.a1_2;
import in.e0_2;
import in.f0_2;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.adapter.CoroutineLauncher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mn.d_2;

import r1.f_2;

import s.j_2;

import t7.h_2;
import t7.i_2;

import t9.g_2;

import consent.layer.e_2;

/**
 * Arity 1 through Lambda and Function1 lets one instance be passed wherever a one-argument
 * callback is expected; its three fields are final, so one instance keeps one behaviour for its
 * whole life.
 */
public final class ConsentCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in each of the three switches below; a value with no case of its own
     * falls into that switch's default branch.
     */
    public final int $r8$classId;
    /**
     * First captured object; its type varies by id, for example a CommunityContentPresenter for id
     * 10, a RetentionPeriod for id 6 or the onSuccess callback for id 3.
     */
    public final Object target;
    /**
     * Second captured object; whatever its name, it holds what the branch needs, such as the
     * onError callback for id 3, a SaveConsentsData for id 7 or a CommunityConnectionsModel for id
     * 10.
     */
    public final Object userId;

    /**
     * Argument order differs from field order: obj becomes target, i the id and obj2 userId.
     */
    public ConsentCallback(Object obj, int i, Object obj2) {
        super(1);
        this.$r8$classId = i;
        this.target = obj;
        this.userId = obj2;
    }

    /**
     * Reached from invoke(Object) for ids 3 and 4 with the t field of an s_2. Id 3 sends a ready
     * status to onSuccess and errors to onError. Any other id, 4 included, goes to the default
     * branch, which schedules userId on an object reached through the u1_2.
     */
    public final void onResult(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.userId;
        Object obj3 = this.target;
        switch (i) {
            case 3: {
                Function1 onSuccess = (Function1) obj3;
                Function1 onError = (Function1) obj2;
                int classInit = s_2.u;
                // A value that is not an r_2 is cast to j1_2 and its j() is called; an r_2 value
                // skips this block and goes straight to the check on the original value below.
                if (!(obj instanceof r_2)) {
                    j1_2 readyResult = (j1_2) obj;
                    Object result;
                    // Any Throwable from j(), errors included, is caught and turned into a result
                    // through CoroutineLauncher.createFailure instead of escaping.
                    try {
                        result = readyResult.j();
                    } catch (Throwable th) {
                        int classInit2 = s_2.u;
                        result = CoroutineLauncher.createFailure(th);
                    }
                    // Only a non-r_2 result reaches onSuccess, cast to UsercentricsReadyStatus; a
                    // result of another type would fail that cast.
                    if (!(result instanceof r_2)) {
                        onSuccess.invoke((UsercentricsReadyStatus) result);
                    }
                    // s_2.a is applied to the same result; a non-null Throwable is wrapped as
                    // i_2(message, throwable) inside an h_2 for onError, where a null message
                    // becomes an empty string, so a throwable without a message yields i_2("",
                    // throwable).
                    Throwable thExceptionOrNull = s_2.a(result);
                    if (thExceptionOrNull != null) {
                        String message;
                        onError.invoke(new h_2(new i_2((message = thExceptionOrNull.getMessage()) == null ? "" : message, thExceptionOrNull)));
                    }
                }
                // The original value is checked with s_2.a as well; the Throwable found is cast to
                // i_2 with no type check, so any other Throwable type would raise
                // ClassCastException here.
                Throwable thExceptionOrNull2 = s_2.a(obj);
                if (thExceptionOrNull2 != null) {
                    i_2 consentError = (i_2) thExceptionOrNull2;
                    onError.invoke(new h_2(consentError));
                }
                return;
            }
            default:
                ((n7.l_2) ((u1_2) obj3).a).b().c(new x0_2(2, (Function0) obj2));
                return;
        }
    }

    /**
     * Dispatches on $r8$classId. Branches that return Unit.INSTANCE act only through side effects,
     * while id 6 returns the formatted String instead.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.userId;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 1: {
                f_2 db = (f_2) obj;
                Intrinsics.checkNotNullParameter(db, "db");
                o1.b_2 storageHolder = (o1.b_2) obj3;
                storageHolder.getClass();
                db.r(null);
                storageHolder.getClass();
                throw null;
            }
            case 2: {
                x8.f_2 uiFactoryHolder = (x8.f_2) obj;
                Intrinsics.checkNotNullParameter(uiFactoryHolder, "predefinedUIFactoryHolder");
                j0_2 consentUiController = (j0_2) obj3;
                // The controller's Context comes from get() on its field d; a null there means
                // nothing is shown and Unit is returned.
                Context context = (Context) consentUiController.d.get();
                if (context != null) {
                    j1_2 readyResult = (j1_2) obj2;
                    i0_2 showUiAction = new i0_2(consentUiController, context, readyResult, uiFactoryHolder, 0);
                    Activity activity = null;
                    // Only an Activity context can show the UI; any other Context leaves activity
                    // null and the branch does nothing.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    // The UI is not shown on an Activity that is finishing or already destroyed.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            showUiAction.invoke();
                        } catch (Exception unused) {
                            // failures while showing the consent UI are ignored
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Ids 3 and 4 both forward the s_2's t field to onResult, which picks its own
                // branch by the same id.
                onResult(((s_2) obj).t);
                return Unit.INSTANCE;
            case 4:
                onResult(((s_2) obj).t);
                return Unit.INSTANCE;
            case 5:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Formats one line: a bullet, the trimmed name and, when the retention map holds an
            // entry for the id, a bracket with the label from e_2 and the number. For example,
            // name " Ads " with entry 30 gives "• Ads (label: 30)", and with no entry just "•
            // Ads".
            case 6: {
                IdAndName idAndName = (IdAndName) obj;
                Intrinsics.checkNotNullParameter(idAndName, "idAndName");
                RetentionPeriod retentionPeriod = (RetentionPeriod) obj3;
                // A null RetentionPeriod, a null map or a missing key all leave num null, so no
                // bracket is appended.
                Map map = retentionPeriod != null ? retentionPeriod.a : null;
                Integer num = (Integer) (map != null ? map.get(idAndName.a) : null);
                String name = idAndName.b;
                StringBuilder sb = new StringBuilder("\u2022 ");
                sb.append(StringsKt.trim(name).toString());
                if (num != null) {
                    sb.append(" (");
                    sb.append(((e_2) obj2).b().C);
                    sb.append(": ");
                    sb.append(num);
                    sb.append(')');
                }
                return sb.toString();
            }
            case 7:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Hands the callback and the list to the g_2 dispatcher in an n0_2 tagged 9; the
            // callback itself is not called here.
            case 8: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                g_2 consentDispatcher = ((ga.b_2) obj3).a;
                Function1 callback = (Function1) obj2;
                consentDispatcher.c(new n0_2(callback, 9, list));
                return Unit.INSTANCE;
            }
            case 9:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Applies a loaded connections model to the community screen. It shows or hides the
            // friends header and sets its count from the received list. It then either fetches the
            // active connections or ends loading. Last, it shows or hides the contacts permission
            // row.
            case 10: {
                boolean zBooleanValue = (Boolean) obj;
                CommunityContentPresenter communityContentPresenter = (CommunityContentPresenter) obj3;
                CommunityContentView communityContentView = communityContentPresenter.communityContentView;
                // communityContentView must be set before this runs; while it is null, each access
                // throws an uninitialized-property exception.
                if (communityContentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                    throw null;
                }
                CommunityContentFragment communityContentFragment = (CommunityContentFragment) communityContentView;
                communityContentFragment.getFriendsHeaderAdapter().visible = zBooleanValue;
                communityContentFragment.getFriendsHeaderAdapter().notifyDataSetChanged();
                CommunityConnectionsModel communityConnectionsModel = (CommunityConnectionsModel) obj2;
                if (communityConnectionsModel != null) {
                    // The count is the size of the list of relationship ids mapped from the
                    // received list, so three received entries give 3; null connections or a null
                    // received list give 0.
                    int receivedCount;
                    if (communityConnectionsModel.getConnections() != null && communityConnectionsModel.getConnections().getReceived() != null) {
                        List<ReceivedModel> received = communityConnectionsModel.getConnections().getReceived();
                        Intrinsics.checkNotNullExpressionValue(received, "getReceived(...)");
                        Iterable<ReceivedModel> iterable = (Iterable) received;
                        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList arrayList = new ArrayList<>(capacity);
                        for (ReceivedModel receivedModel : iterable) {
                            arrayList.add(receivedModel.getRelationshipId());
                        }
                        receivedCount = arrayList.size();
                    } else {
                        receivedCount = 0;
                    }
                    CommunityContentView communityContentView2 = communityContentPresenter.communityContentView;
                    if (communityContentView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                        throw null;
                    }
                    CommunityContentFragment communityContentFragment2 = (CommunityContentFragment) communityContentView2;
                    communityContentFragment2.getFriendsHeaderAdapter().count = receivedCount;
                    communityContentFragment2.getFriendsHeaderAdapter().notifyDataSetChanged();
                    // The presenter keeps the model only when it is non-null; a null model leaves
                    // the header count and the stored connections as they were.
                    communityContentPresenter.connections = communityConnectionsModel;
                }
                TheRequestModelNeededToGetTheCommunityConnections connections;
                List<ActiveModel> active;
                int activeCount;
                // Null model, connections or active list all count as zero active connections.
                if (communityConnectionsModel != null && (connections = communityConnectionsModel.getConnections()) != null
                        && (active = connections.getActive()) != null) {
                    activeCount = active.size();
                } else {
                    activeCount = 0;
                }
                // With at least one active connection, FetchAndShowConnectionsCoroutine runs with
                // the presenter, the model and the active list through
                // CoroutineLauncher.runBlocking.
                if (activeCount > 0) {
                    if (communityConnectionsModel != null) {
                        TheRequestModelNeededToGetTheCommunityConnections connections1 = communityConnectionsModel.getConnections();
                        if (connections1 != null) {
                            List active1 = connections1.getActive();
                            if (active1 != null) {
                                Job job = (Job) CoroutineLauncher.runBlocking(new FetchAndShowConnectionsCoroutine(communityContentPresenter, communityConnectionsModel, active1, null));
                            }
                        }
                    }
                } else {
                    // With no active connections, hideLoading is called first and then
                    // showLoadingState on the fragment.
                    CommunityContentView communityContentView3 = communityContentPresenter.communityContentView;
                    if (communityContentView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                        throw null;
                    }
                    ((BaseFragment) communityContentView3).hideLoading();
                    CommunityContentView communityContentView4 = communityContentPresenter.communityContentView;
                    if (communityContentView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                        throw null;
                    }
                    ((CommunityContentFragment) communityContentView4).showLoadingState();
                }
                // From SDK 23 upward without contacts permission the permission row is shown;
                // below 23, or with the permission granted, it is hidden.
                if (SdkVersionChecker.isSdkAtLeast(23) && !communityContentPresenter.permissionChecker.hasContactsPermission()) {
                    CommunityContentView communityContentView5 = communityContentPresenter.communityContentView;
                    if (communityContentView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                        throw null;
                    }
                    CommunityContentFragment communityContentFragment5 = (CommunityContentFragment) communityContentView5;
                    communityContentFragment5.getContactPermissionAdapter().shown = true;
                    communityContentFragment5.getContactPermissionAdapter().notifyDataSetChanged();
                } else {
                    CommunityContentView communityContentView6 = communityContentPresenter.communityContentView;
                    if (communityContentView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                        throw null;
                    }
                    CommunityContentFragment communityContentFragment6 = (CommunityContentFragment) communityContentView6;
                    communityContentFragment6.getContactPermissionAdapter().shown = false;
                    communityContentFragment6.getContactPermissionAdapter().notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles ids 0, 5, 7 and 9, with the default branch for any other id. Any Throwable raised
     * inside is rethrown unchanged through sneakyThrow, so checked exceptions pass without a
     * throws clause.
     */
    public final void invoke(Throwable th) {
        try {
            int i = this.$r8$classId;
            Object obj = this.userId;
            Object obj2 = this.target;
            switch (i) {
                case 0:
                    // A non-null th means the job ended with an error: a CancellationException
                    // cancels the future held in field b, and any other Throwable is passed to its
                    // u.j.
                    if (th != null) {
                        j_2 futureCompleter = (j_2) obj2;
                        if (th instanceof CancellationException) {
                            // d is set to true before the future is touched, whatever the future
                            // then answers.
                            futureCompleter.d = true;
                            s.l_2 futureHolder = futureCompleter.b;
                            boolean cancelled = futureHolder != null && futureHolder.u.cancel(true);
                            // Fields a, b and c are cleared only when the future accepted the
                            // outcome; if it refuses, the references are kept.
                            if (cancelled) {
                                futureCompleter.a = null;
                                futureCompleter.b = null;
                                futureCompleter.c = null;
                            }
                        } else {
                            futureCompleter.d = true;
                            s.l_2 futureHolder = futureCompleter.b;
                            boolean failed = futureHolder != null && futureHolder.u.j(th);
                            if (failed) {
                                futureCompleter.a = null;
                                futureCompleter.b = null;
                                futureCompleter.c = null;
                            }
                        }
                    } else {
                        // A null th means normal completion, so the job's state is read through
                        // B().
                        j_2 futureCompleter = (j_2) obj2;
                        Object state = ((f0_2) (e0_2) obj).B();
                        // An a1_2 state is rejected as not yet complete, and an in.o_2 state
                        // rethrows the Throwable held in its field a.
                        if (state instanceof a1_2) {
                            throw new IllegalStateException("This job has not completed yet".toString());
                        }
                        if (state instanceof in.o_2) {
                            throw ((in.o_2) state).a;
                        }
                        // Any other state is turned into a value by w3.h_2.o and handed to the
                        // future through u.i, with the same clear-on-accept rule as above.
                        Object value = w3.h_2.o(state);
                        futureCompleter.d = true;
                        s.l_2 futureHolder = futureCompleter.b;
                        boolean completed = futureHolder != null && futureHolder.u.i(value);
                        if (completed) {
                            futureCompleter.a = null;
                            futureCompleter.b = null;
                            futureCompleter.c = null;
                        }
                    }
                    return;
                // The Function0 in the v4.g_2's field u runs first, and only then is a new t7.j_2
                // passed to a() of the in.g_2.
                case 5:
                    ((Function0) ((v4.g_2) obj2).u).invoke();
                    ((in.g_2) obj).a(new t7.j_2());
                    return;
                // Logs the save failure through the saver's b, then passes a da.b_2 built from the
                // saver and the same SaveConsentsData to the saver's a.
                case 7: {
                    Intrinsics.checkNotNullParameter(th, "it");
                    da.g_2 consentSaver = (da.g_2) obj2;
                    consentSaver.b.c("Failed while trying to save consents", th);
                    SaveConsentsData saveConsentsData = (SaveConsentsData) obj;
                    da.b_2 saveAction = new da.b_2(consentSaver, saveConsentsData, null);
                    consentSaver.a.b(saveAction);
                    return;
                }
                // th is only null-checked; the Function0 goes to the dispatcher wrapped in a
                // c9.i_2 tagged 1.
                case 9:
                    Intrinsics.checkNotNullParameter(th, "it");
                    ((ga.b_2) obj2).a.c(new c9.i_2((Function0) obj, 1));
                    return;
                // Passes userId to d() of the d_2 held in target.
                default:
                    ((d_2) obj2).d(obj);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws thrown cast to T; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
