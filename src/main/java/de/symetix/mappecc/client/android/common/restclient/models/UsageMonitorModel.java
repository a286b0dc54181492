package de.symetix.mappecc.client.android.common.restclient.models;

import java.io.Serializable;

/** The usage monitor of a subscription. */
public final class UsageMonitorModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
