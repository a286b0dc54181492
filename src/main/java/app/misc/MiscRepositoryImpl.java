package app.misc;

import app.common.SimInfoProvider;

import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;

import repository.MiscRepository;

/**
 * Holds MiscApi and the SIM information the ICCID conversion needs. useSecondSlot makes the SIM
 * login read the second SIM slot of a dual SIM device.
 */
public final class MiscRepositoryImpl implements MiscRepository {
    public final MiscApi api;
    public final SimInfoProvider simUtils;
    public boolean useSecondSlot;

    public MiscRepositoryImpl(MiscApi api, SimInfoProvider simUtils) {
        this.api = api;
        this.simUtils = simUtils;
    }
}
