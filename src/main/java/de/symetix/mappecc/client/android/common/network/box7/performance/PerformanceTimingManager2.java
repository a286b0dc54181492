package de.symetix.mappecc.client.android.common.network.box7.performance;

import event.PerformanceEvent;

/**
 * Measures one user interaction at a time and reports it when it finishes.
 */
public interface PerformanceTimingManager2 {

    void startUserInteraction(PerformanceEvent event);

    /** Finishes the open interaction with the status of its last request. */
    void finishWithLastStatus();

    void finishWithStatus(int status);
}
