package de.symetix.mappecc.client.android.common.restclient.models;

import java.io.Serializable;

/** The request that creates the pre-contractual information of a booking. */
public final class CreatePreContractualInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
