/*
 * A SimInfoProvider with fixed answers: a constant ICC ID, a SIM that is always ready, and never a
 * SIM lacking an ICC ID. Only this package or subclasses can construct it.
 */
package app.di3;

import android.content.Context;

import app.common.SimInfoProvider;

public final class MockSimSerialInfo extends SimInfoProvider {
    @Override
    public final String getPrimaryIccId() {
        return "mocksimserial";
    }

    @Override
    public final boolean hasSimWithoutIccId() {
        return false;
    }

    @Override
    public final boolean isSimReady() {
        return true;
    }

    protected MockSimSerialInfo(Context context) {
        super(context);
    }
}
