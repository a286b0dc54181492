/*
 * Implements MeasurementManager over a MeasurementClient. Each supported call launches a coroutine
 * task and wraps the running job in a PendingResult through FutureAdapter. getStatus,
 * registerSource and registerTrigger each pass this manager and their arguments to their own task
 * class.
 */
package measurement.attribution;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.InputEvent;

import in.b0_2;
import in.j0_2;

import app.adapter.CoroutineLauncher;

import requests.BottomSheetPresenterModule;

public final class AttributionManager extends MeasurementManager {

    public final requests.MeasurementClient service;

    public AttributionManager(requests.MeasurementClientImpl mMeasurementManager) {
        this.service = mMeasurementManager;
    }

    @Override
    public pending.PendingResult getStatus() {
        // Every call launches a fresh StatusTask, so repeated calls run independently.
        return futures.FutureAdapter.toFuture(CoroutineLauncher.launch(b0_2.a(j0_2.a), new StatusTask(this, null)));
    }

    public pending.PendingResult deleteRegistrations(requests.RegistrationDeletion deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public pending.PendingResult registerSource(Uri attributionSource, InputEvent event) {
        // Only the source Uri is checked; the input event goes to the task as given, null
        // included.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return futures.FutureAdapter.toFuture(CoroutineLauncher.launch(b0_2.a(j0_2.a), new SourceRegistrationTask(this, attributionSource, event, null)));
    }

    @Override
    public pending.PendingResult registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // The trigger Uri is checked, then handed with this manager to a new
        // TriggerRegistrationTask.
        return futures.FutureAdapter.toFuture(CoroutineLauncher.launch(b0_2.a(j0_2.a), new TriggerRegistrationTask(this, trigger, null)));
    }

    public pending.PendingResult registerWebSource(requests.WebSourceParams request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public pending.PendingResult registerWebTrigger(BottomSheetPresenterModule request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
