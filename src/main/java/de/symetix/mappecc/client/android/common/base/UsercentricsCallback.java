package de.symetix.mappecc.client.android.common.base;

import analytics.AnalyticsTracker;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import java.util.ArrayList;
import java.util.List;

public final class UsercentricsCallback implements wm.l_2 {
    public final Object activity;
    public final int kind;

    public UsercentricsCallback(int kind, Object target) {
        this.kind = kind;
        activity = target;
    }

    @Override
    public final Object invoke(Object usercentricsReadyStatus) {
        int connectionCreationInfo = kind;
        final Object target = activity;
        switch (connectionCreationInfo) {
            case 1:
                final BaseDialogActivity dialogActivity = (BaseDialogActivity) target;
                h7.k0_2 response = (h7.k0_2) usercentricsReadyStatus;
                if (response != null) {
                    for (UsercentricsServiceConsent consent : (List<UsercentricsServiceConsent>) response.b) {
                        if (consent.a.equalsIgnoreCase(((MoeLocalizer) dialogActivity.stringResolver).getString(R.string.properties_screen_usercentrics_templateId))) {
                            ((AnalyticsTracker) dialogActivity.screenTracker).setConsentGiven(consent.b);
                        }
                    }

                }
                return null;
            case 0:
                final BaseDialogActivity baseDialogActivity = (BaseDialogActivity) target;
                ArrayList arrayList = new ArrayList();
                arrayList.add(new h7.h_2(h7.i_2.ACCEPT_ALL));
                arrayList.add(new h7.h_2(h7.i_2.DENY_ALL));
                arrayList.add(new h7.h_2(h7.i_2.SAVE));
                new h7.j0_2(baseDialogActivity, new h7.b_2(null, null, new h7.a0_2(new h7.d_2(arrayList), null), null)).a(new UsercentricsCallback(1, baseDialogActivity));
                return null;
            default:
                final String followUpInfo = (String) target;
                io.c_2.a.c("Usercentrics is ready.", new Object[0]);
                h7.f0_2.a().c(followUpInfo, new UsercentricsSuccessCallback(), new B2PResultHandler(1));
                return null;
        }
    }
}
