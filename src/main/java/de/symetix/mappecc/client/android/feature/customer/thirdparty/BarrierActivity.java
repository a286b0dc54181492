/*
 * Shows the third-party barring settings as a list with one switch per service type, plus a
 * block-all switch above the list. The presenter owns the live settings model; this activity reads
 * that model to set the block-all switch and asks the presenter to rebuild the list after bulk
 * changes. The activity also keeps a copy of the last settings received, which
 * BarrierSettingsCallback puts back into the presenter when saving fails.
 * BarrierActivity_ViewBinding injects the views, so they are null before binding and again after
 * unbind.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceTypeModel;

import java.util.ArrayList;
import java.util.List;

import barring.BarrierView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Barrier activity
 */
public class BarrierActivity extends B2PActivity<BarrierPresenter> implements BarrierView {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.llThirdPartyBarringSettings)
    LinearLayout llThirdPartyBarringSettings;
    @BindView(R.id.rv_thidrparty_barrier)
    RecyclerView barrierRecyclerView;
    @BindView(R.id.switchThirdPartyBarringBlockAll)
    SwitchCompat switchThirdPartyBarringBlockAll;

    /**
     * Restore point written by cacheSettingsCopy. It stays null until a settings result has been
     * cached, and the save-error handlers then skip restoring.
     */
    public ThirdPartyServiceSettingsModel thirdPartyServiceSettings;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_barrier;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_thirdpartybarring_header;
    }

    @Override
    public final boolean showsBackButton() {
        return true;
    }

    @Override
    public final void initViews() {
        barrierRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list does not pass its scroll events to a
        // scrolling parent.
        barrierRecyclerView.setNestedScrollingEnabled(false);
        switchThirdPartyBarringBlockAll.setOnCheckedChangeListener((compoundButton, isBarred) -> {
            // Only user taps apply the switch to every service type
            if (!compoundButton.isPressed()) {
                return;
            }
            // settings is null until loading finishes, so a tap before then changes nothing.
            ThirdPartyServiceSettingsModel settings = ((BarrierPresenter) presenter).settings;
            if (settings != null) {
                // Each service type model is changed in place; these are the same objects the
                // adapter rows read. Nothing is sent to the server here.
                for (ThirdPartyServiceTypeModel serviceType : settings.getServiceTypes()) {
                    serviceType.isBarred(isBarred);
                }
                ((BarrierPresenter) presenter).showList();
            }
        });
    }

    // Checked only when there are service types and every one of them is barred
    public final void updateSwitchState() {
        // Example: barred, barred gives true; barred, unbarred stops at the second entry and gives
        // false; an empty list or null settings leaves false.
        boolean allBarred = false;
        ThirdPartyServiceSettingsModel settings = ((BarrierPresenter) presenter).settings;
        if (settings != null) {
            for (ThirdPartyServiceTypeModel serviceType : settings.getServiceTypes()) {
                if (!serviceType.isIsBarred()) {
                    allBarred = false;
                    break;
                }
                allBarred = true;
            }
        }
        // A setChecked call is not a press, so the listener set in initViews ignores this update.
        switchThirdPartyBarringBlockAll.setChecked(allBarred);
    }

    public void bindPresenter(BaseView presenter) {
        // The argument must be a BarrierPresenter; any other BaseView throws ClassCastException.
        setPresenter((BarrierPresenter) presenter);
    }

    public void setPresenter(BarrierPresenter presenter) {
        this.presenter = presenter;
    }

    // Keeps a detached copy of the settings so they can be restored when saving fails
    public final void cacheSettingsCopy(ThirdPartyServiceSettingsModel thirdPartyServiceSettingsModel) {
        // A null model fails through the Kotlin null check. A null service-type list is treated as
        // empty and gives a copy with no types.
        Intrinsics.checkNotNullParameter(thirdPartyServiceSettingsModel, "<this>");
        ArrayList<ThirdPartyServiceTypeModel> serviceTypes = new ArrayList<>();
        if (thirdPartyServiceSettingsModel.getServiceTypes() != null) {
            List<ThirdPartyServiceTypeModel> sourceTypes = thirdPartyServiceSettingsModel.getServiceTypes();
            Intrinsics.checkNotNullExpressionValue(sourceTypes, "getServiceTypes(...)");
            for (ThirdPartyServiceTypeModel serviceType : sourceTypes) {
                // A null entry in the source list fails here.
                Intrinsics.checkNotNull(serviceType);
                serviceTypes.add(serviceType);
            }
        }
        // The new model first holds the original entries, which are swapped for copies below.
        ThirdPartyServiceSettingsModel copy = new ThirdPartyServiceSettingsModel().serviceTypes(serviceTypes);
        Intrinsics.checkNotNullExpressionValue(copy, "serviceTypes(...)");
        ArrayList<ThirdPartyServiceTypeModel> copiedTypes = new ArrayList<>();
        for (ThirdPartyServiceTypeModel serviceType : serviceTypes) {
            Intrinsics.checkNotNullParameter(serviceType, "<this>");
            // Each copy carries only the barred flag and the service type, so later toggles on the
            // live models leave it unchanged.
            ThirdPartyServiceTypeModel copiedType = new ThirdPartyServiceTypeModel().isBarred(serviceType.isIsBarred())
                    .serviceType(serviceType.getServiceType());
            Intrinsics.checkNotNullExpressionValue(copiedType, "serviceType(...)");
            copiedTypes.add(copiedType);
        }
        copy.setServiceTypes(copiedTypes);
        this.thirdPartyServiceSettings = copy;
    }
}
