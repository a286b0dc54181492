/*
 * Presenter behind the postpaid pack booking confirmation screen. It shares three pieces of state
 * with the fragment: the view set by attachView, the PackDataModel set by the fragment's
 * onCreateView, and a lazily created timeout Handler. onResume copies pack data and localizer
 * properties into the fragment's widget fields. bookPack shows a progress message, starts a
 * performance interaction, arms a timeout and submits the booking, and handleBookingResult
 * replaces open dialogs with a success or failure dialog. The view and the model must both be in
 * place before onResume, bookPack or getAnalyticsParams run, or those throw
 * UninitializedPropertyAccessException.
 */
package peldevik;

import kotlin.text.StringsKt;


import com.google.common.collect.ImmutableMap;
import consents.ConsentsAdapter;

import error2.TrackingHelper;

import android.content.Context;
import android.os.Handler;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BasePresenter;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;

import dialog.DialogIconType;

import app.common.ErrorMessageMapper;


import app.help.HelpActionRunnable;

import io.Logger3;

import java.util.Objects;
import java.util.Locale;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import event.PerformanceEvent;

import repository.AccountRepository2;
import repository.PackBookingRepository;

import result.Box7Result;

import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

import views.PackDetailRowView;

public final class PeldeVikPostpaidConfirmPresenter implements BasePresenter {
    public final UserSessionCache box7Cache;
    /**
     * Used as a MoeLocalizer for properties and strings; the casts in onResume and bookPack
     * require the injected Localizer to be one.
     */
    public final Localizer localizer;
    /**
     * Declared as AccountRepository2, but bookPack casts it to PackBookingRepository, so the
     * injected object must be one.
     */
    public final AccountRepository2 packsRepository;
    public final PerformanceTimingManager2 performanceTimingManager;
    /**
     * Assigned from outside by the fragment; read only through getPackDataModel, which throws
     * while it is null.
     */
    public PackDataModel packDataModel;
    /**
     * Null until the first bookPack, which creates it and reuses it on later calls.
     */
    public Handler timeoutHandler;
    public final TrackingHelper trackingHelper;
    /**
     * Set by attachView; each method here that needs the view re-reads this field and throws
     * UninitializedPropertyAccessException if it is null.
     */
    public PeldeVikConfirmView peldeVikPostpaidConfirmView;

    /**
     * Static, taking the presenter as an argument. A null presenter fails at getClass() with
     * NullPointerException before any logging. The error field of the result alone decides which
     * dialog follows.
     */
    public static final void handleBookingResult(PeldeVikPostpaidConfirmPresenter peldeVikPostpaidConfirmPresenter, Box7Result box7Result) {
        peldeVikPostpaidConfirmPresenter.getClass();
        Logger3.instance.debug("entered...");
        PeldeVikConfirmView peldeVikConfirmView = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
        // Every open dialog of the view is dismissed before either result dialog is shown.
        if (peldeVikConfirmView != null) {
            ((BaseFragment) peldeVikConfirmView).dismissDialogs();
            // Any non-null error shows the failure dialog. Confirming it leads to My Options
            // through PeldeVikDialogListener kind 1.
            if ((ErrorModel) box7Result.error != null) {
                PeldeVikConfirmView peldeVikConfirmView2 = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
                if (peldeVikConfirmView2 != null) {
                    ((BaseFragment) peldeVikConfirmView2).showIconDialog(R.string.popup_error_option_postpaid_booking_header, R.string.popup_error_option_postpaid_booking_text, new PeldeVikDialogListener(peldeVikPostpaidConfirmPresenter, 1), R.string.popup_generic_ok, DialogIconType.FAILURE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                    throw null;
                }
            } else {
                // A null error is taken as success: the view's showDialogAction is called with a
                // null argument and no listener from this class.
                PeldeVikConfirmView peldeVikConfirmView3 = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
                if (peldeVikConfirmView3 != null) {
                    ((BaseFragment) peldeVikConfirmView3).showDialogAction(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
            throw null;
        }
    }

    /**
     * Returns the model or throws UninitializedPropertyAccessException naming packDataModel;
     * onResume, bookPack and getAnalyticsParams all read the pack through here.
     */
    public final PackDataModel getPackDataModel() {
        PackDataModel packDataModel = this.packDataModel;
        if (packDataModel != null) {
            return packDataModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packDataModel");
        throw null;
    }

    /**
     * updateView, onDestroy, onStart, onPause and onStop do nothing; all filling of the screen
     * happens in onResume.
     */
    @Override
    public final void updateView() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void attachView(Object obj) {
        // A null argument throws NullPointerException and an object that is not a
        // PeldeVikConfirmView throws ClassCastException, so a failed attach leaves the previous
        // view in place.
        Intrinsics.checkNotNull((PeldeVikConfirmView) obj);
        this.peldeVikPostpaidConfirmView = (PeldeVikConfirmView) obj;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final TrackingEvent2 getTrackingScreen() {
        return TrackingEvent2.CONFIRM_PACK;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Needs an attached view and a PackDataModel. The progress message goes up, the performance
     * interaction starts and the timeout is posted before the request is submitted, so the timeout
     * counts from before the request leaves.
     */
    public final void bookPack() {
        PeldeVikConfirmView peldeVikConfirmView = this.peldeVikPostpaidConfirmView;
        if (peldeVikConfirmView != null) {
            ((BaseFragment) peldeVikConfirmView).showMessageRes(R.string.clientLabel_executing_text);
            String serviceItemCode = getPackDataModel().getPackModel().getServiceItemCode();
            // A pack without a service item code throws NullPointerException here, after the
            // progress message is already showing and before any event or request is made.
            Intrinsics.checkNotNull(serviceItemCode);
            SubstitutePackModel substitutePackModel = new SubstitutePackModel();
            substitutePackModel.setNewServiceItemCode(serviceItemCode);
            PerformanceEvent performanceEvent = new PerformanceEvent(PerformanceEventType.BOOK_PACK);
            performanceEvent.putAttribute("serviceItemCode", serviceItemCode);
            String action = getPackDataModel().getPackModel().getBookingInfo().getAction().toString();
            Intrinsics.checkNotNullExpressionValue(action, "toString(...)");
            // Lower-casing with Locale.ROOT keeps the bookType attribute the same whatever the
            // device language; for example an action whose toString is "ABC" is sent as "abc".
            String lowerCase = action.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            performanceEvent.putAttribute("bookType", lowerCase);
            ((BasePerformanceTracker) this.performanceTimingManager).startUserInteraction(performanceEvent);
            // Timeout length in seconds comes from a localizer property, with 20 passed as the
            // default.
            int timeoutSeconds = ((MoeLocalizer) this.localizer).getInt(R.string.properties_dratano_timeout_durationwarning_sec, 20);
            // Handler() binds to the calling thread's Looper. Android throws if that thread has
            // none, so bookPack must run on a looper thread such as the main thread.
            // The handler is kept in a field so the pending timeout runnable can be reached after
            // this method returns; it is made once, so a cancel reaches the runnables of every call.
            if (this.timeoutHandler == null) {
                this.timeoutHandler = new Handler();
            }
            Handler handler = this.timeoutHandler;
            // The delay is computed in long: with the default 20 seconds it is 1000 * 20 = 20000
            // ms, and large configured values cannot overflow int. The posted runnable is a
            // HelpActionRunnable of kind 3 holding this presenter.
            handler.postDelayed(new HelpActionRunnable(3, this), ((long) 1000) * ((long) timeoutSeconds));
            PeldeVikConfirmView peldeVikConfirmView2 = this.peldeVikPostpaidConfirmView;
            // The repository receives the substitute model carrying the new service item code and
            // a MultiActionUseCase holding the view and this presenter.
            if (peldeVikConfirmView2 != null) {
                ((PackBookingRepository) this.packsRepository).submitDrataNo(substitutePackModel, new MultiActionUseCase(peldeVikConfirmView2, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
            throw null;
        }
    }

    /**
     * Each collaborator is null-checked with an exception naming the parameter before any field is
     * set.
     */
    public PeldeVikPostpaidConfirmPresenter(Localizer localizer, TrackingHelper trackingHelper, AccountRepository2 packsRepository, PerformanceTimingManager2 performanceTimingManager, UserSessionCache box7Cache, ErrorMessageMapper errorUtils) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(packsRepository, "packsRepository");
        Intrinsics.checkNotNullParameter(performanceTimingManager, "performanceTimingManager");
        Intrinsics.checkNotNullParameter(box7Cache, "box7Cache");
        Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        this.localizer = localizer;
        this.trackingHelper = trackingHelper;
        this.packsRepository = packsRepository;
        this.performanceTimingManager = performanceTimingManager;
        this.box7Cache = box7Cache;
    }

    @Override
    public final Map getAnalyticsParams() {
        // ImmutableMap.of rejects null values, so a null escaped service item code is replaced by
        // an empty string through Objects.toString.
        ImmutableMap params = ImmutableMap.of("serviceItemCode", Objects.toString(getPackDataModel().getEscapedServiceItemCode(), ""));
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        return params;
    }

    /**
     * Fills every widget of the attached fragment from the PackDataModel and localizer properties,
     * in order: legal pill visibility, title, price text, teaser list, legal hint, detail rows,
     * then button text. It runs on each resume, so every step overwrites or rebuilds what an
     * earlier resume set. Any widget field still null throws UninitializedPropertyAccessException
     * naming it.
     */
    @Override
    public final void onResume() {
        // value is reused three times: as a non-empty flag for the amount text, then as the detail
        // row count, then as the button string resource id.
        int value;
        PeldeVikConfirmView peldeVikConfirmView = this.peldeVikPostpaidConfirmView;
        if (peldeVikConfirmView != null) {
            MoeLocalizer moeLocalizer = (MoeLocalizer) this.localizer;
            boolean legalPillEnabled = moeLocalizer.getBoolean(R.string.properties_doc_isLegalPillEnable, false);
            PeldeVikPostpaidConfirmFragment peldeVikPostpaidConfirmFragment = (PeldeVikPostpaidConfirmFragment) peldeVikConfirmView;
            LegalPilleView legalPilleView = peldeVikPostpaidConfirmFragment.legalPilleView;
            if (legalPilleView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE; the pill stays hidden unless the property
                // is true, since false is passed as its default.
                legalPilleView.setVisibility(legalPillEnabled ? 0 : 8);
                PeldeVikConfirmView peldeVikConfirmView2 = this.peldeVikPostpaidConfirmView;
                if (peldeVikConfirmView2 != null) {
                    String packFrontName = getPackDataModel().getPackFrontName();
                    PeldeVikPostpaidConfirmFragment peldeVikPostpaidConfirmFragment2 = (PeldeVikPostpaidConfirmFragment) peldeVikConfirmView2;
                    MoeTextView moeTextView = peldeVikPostpaidConfirmFragment2.titlePack;
                    if (moeTextView != null) {
                        moeTextView.setText(packFrontName);
                        String amountText = moeLocalizer.getString(R.string.screen_option_booking_detail_amount);
                        Intrinsics.checkNotNullExpressionValue(amountText, "getString(...)");
                        // An empty amount template is shown as is; a non-empty one has every
                        // literal ${amount} replaced, case-sensitively, by the pack's additional
                        // price value. For example "Total: ${amount}" with a value of "4.99"
                        // becomes "Total: 4.99".
                        if (amountText.length() > 0) {
                            value = 1;
                        } else {
                            value = 0;
                        }
                        if (value != 0) {
                            amountText = StringsKt.replace(amountText, "${amount}", getPackDataModel().getPackAdditionalPriceValue(), false);
                        }
                        PeldeVikConfirmView peldeVikConfirmView3 = this.peldeVikPostpaidConfirmView;
                        if (peldeVikConfirmView3 != null) {
                            // The legal hint is fetched as styled text with a null argument and
                            // set on the legal pill only after the list is built.
                            Spanned legalHint = moeLocalizer.getSpanned(R.string.doc_postpaid_booking_legal_hint, null);
                            PackDataModel packDataModel = getPackDataModel();
                            PeldeVikPostpaidConfirmFragment peldeVikPostpaidConfirmFragment3 = (PeldeVikPostpaidConfirmFragment) peldeVikConfirmView3;
                            Logger3.instance.debug("entered...");
                            RecyclerView recyclerView = peldeVikPostpaidConfirmFragment3.packRecyclerView;
                            if (recyclerView != null) {
                                // Orientation 1 is vertical and the last argument turns off
                                // reversed layout; the layout manager and ConsentsAdapter are
                                // created anew on every resume.
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                                RecyclerView recyclerView2 = peldeVikPostpaidConfirmFragment3.packRecyclerView;
                                if (recyclerView2 != null) {
                                    // With nested scrolling turned off, the list does not take
                                    // part in nested scrolling with its parent.
                                    recyclerView2.setNestedScrollingEnabled(false);
                                    ArrayList<String> teaserStringList = packDataModel.getTeaserStringList();
                                    Context context = peldeVikPostpaidConfirmFragment3.context;
                                    // The adapter shows the pack's teaser strings using the
                                    // fragment's context.
                                    ConsentsAdapter consentsAdapter = new ConsentsAdapter(context, teaserStringList);
                                    RecyclerView recyclerView3 = peldeVikPostpaidConfirmFragment3.packRecyclerView;
                                    if (recyclerView3 != null) {
                                        recyclerView3.setAdapter(consentsAdapter);
                                        TextView textView = peldeVikPostpaidConfirmFragment3.packPriceTextView;
                                        if (textView != null) {
                                            // The price view receives the amount text built above,
                                            // which stays empty when the template is empty.
                                            textView.setText(amountText);
                                            LegalPilleView legalPilleView2 = peldeVikPostpaidConfirmFragment3.legalPilleView;
                                            if (legalPilleView2 != null) {
                                                legalPilleView2.setText(legalHint);
                                                ArrayList<String> detailsHeaderStringList = getPackDataModel().getDetailsHeaderStringList();
                                                ArrayList<String> detailsStringList = getPackDataModel().getDetailsStringList();
                                                Intrinsics.checkNotNullParameter(detailsHeaderStringList, "rowHeaders");
                                                Intrinsics.checkNotNullParameter(detailsStringList, "rowDescriptions");
                                                // The row count is the larger of the two list sizes.
                                                // For example 3 headers and 2 descriptions give 3
                                                // rows, the third with an empty description.
                                                if (detailsHeaderStringList.size() > detailsStringList.size()) {
                                                    value = detailsHeaderStringList.size();
                                                } else {
                                                    value = detailsStringList.size();
                                                }
                                                PeldeVikConfirmView peldeVikConfirmView4 = this.peldeVikPostpaidConfirmView;
                                                if (peldeVikConfirmView4 != null) {
                                                    boolean hasDetails = false;
                                                    if (value != 0) {
                                                        hasDetails = true;
                                                    }
                                                    ExpandableAndroidView expandableAndroidView = ((PeldeVikPostpaidConfirmFragment) peldeVikConfirmView4).expandableDetailsView;
                                                    if (expandableAndroidView != null) {
                                                        int index = 0;
                                                        // With no rows, the details view is made INVISIBLE
                                                        // (4) rather than GONE, so it keeps its space in the
                                                        // layout.
                                                        expandableAndroidView.setVisibility(hasDetails ? 0 : 4);
                                                        // Detail rows left from an earlier resume are
                                                        // removed so rows are not duplicated. The loop runs
                                                        // from the last child down so removing a child does
                                                        // not shift the indexes still to visit, and children
                                                        // of other types stay.
                                                        for (int i = expandableAndroidView.contentLayout.getChildCount() - 1; i >= 0; i--) {
                                                            if (expandableAndroidView.contentLayout.getChildAt(i) instanceof PackDetailRowView) {
                                                                expandableAndroidView.contentLayout.removeViewAt(i);
                                                            }
                                                        }
                                                        // A list shorter than the row count is padded with
                                                        // empty strings; a null entry in either list throws
                                                        // NullPointerException at its checkNotNull.
                                                        while (index < value) {
                                                            String title = "";
                                                            if (index < detailsHeaderStringList.size()) {
                                                                title = detailsHeaderStringList.get(index);
                                                            }
                                                            Intrinsics.checkNotNull(title);
                                                            String description = "";
                                                            if (index < detailsStringList.size()) {
                                                                description = detailsStringList.get(index);
                                                            }
                                                            Intrinsics.checkNotNull(description);
                                                            PeldeVikConfirmView peldeVikConfirmView5 = this.peldeVikPostpaidConfirmView;
                                                            if (peldeVikConfirmView5 != null) {
                                                                PeldeVikPostpaidConfirmFragment peldeVikPostpaidConfirmFragment4 = (PeldeVikPostpaidConfirmFragment) peldeVikConfirmView5;
                                                                Context context2 = peldeVikPostpaidConfirmFragment4.context;
                                                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                                                // Each row is built with the fragment's context and
                                                                // appended to the content layout in list order;
                                                                // index advances only after the row is added.
                                                                PackDetailRowView packDetailRowView = new PackDetailRowView(context2);
                                                                packDetailRowView.setTitle(title);
                                                                packDetailRowView.setDescription(description);
                                                                ExpandableAndroidView expandableAndroidView2 = peldeVikPostpaidConfirmFragment4.expandableDetailsView;
                                                                if (expandableAndroidView2 != null) {
                                                                    expandableAndroidView2.contentLayout.addView(packDetailRowView);
                                                                    index++;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("expandableDetailsView");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                                                                throw null;
                                                            }
                                                        }
                                                        // The pack counts as free only when its price amount
                                                        // is zero or below and the cost-free property is
                                                        // true. compareTo ignores scale, so 0 and 0.00
                                                        // compare equal. For example 0.00 with the property
                                                        // true picks the free-of-charge label, while 0.00
                                                        // with the property false, or 1.50 with it true,
                                                        // picks the continue label.
                                                        boolean isFree = getPackDataModel().getPackPrice().getAmount().compareTo(BigDecimal.valueOf(0L, 2)) <= 0 && moeLocalizer.getBoolean(R.string.properties_Book_execute_button_costfree_enable, false);
                                                        PeldeVikConfirmView peldeVikConfirmView6 = this.peldeVikPostpaidConfirmView;
                                                        if (!isFree) {
                                                            if (peldeVikConfirmView6 != null) {
                                                                value = R.string.screen_option_booking_detail_button_book_continue;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                                                                throw null;
                                                            }
                                                        } else {
                                                            if (peldeVikConfirmView6 != null) {
                                                                value = R.string.screen_option_booking_detail_button_book_free_of_charge;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                                                                throw null;
                                                            }
                                                        }
                                                        // The chosen resource id is resolved through the
                                                        // localizer, and the text is set on the booking
                                                        // button.
                                                        String buttonText = moeLocalizer.getString(value);
                                                        MoeButton moeButton = ((PeldeVikPostpaidConfirmFragment) peldeVikConfirmView6).bookingButton;
                                                        if (moeButton != null) {
                                                            moeButton.setText(buttonText);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bookingButton");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("expandableDetailsView");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("legalPilleView");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("packPriceTextView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("packRecyclerView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("packRecyclerView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("packRecyclerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("titlePack");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("legalPilleView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
            throw null;
        }
    }
}
