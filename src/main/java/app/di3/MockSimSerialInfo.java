package app.di3;

import app.common.SimInfoProvider;

/**
 * Fixed SIM data: a constant serial that is always reported as available and never as changed.
 */
public final class MockSimSerialInfo extends SimInfoProvider {
    @Override
    public final String getSimSerialNumber() {
        return "mocksimserial";
    }

    @Override
    public final boolean isSimSerialChanged() {
        return false;
    }

    @Override
    public final boolean isSimSerialAvailable() {
        return true;
    }

    protected MockSimSerialInfo() {
        super(null);
    }
}
