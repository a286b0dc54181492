/*
 * EventListener that checks the event is non-null and otherwise ignores it.
 */
package app.ui;

import app.events.Event;
import app.listeners.EventListener;

import kotlin.jvm.internal.Intrinsics;
public final class NoOpEventListener implements EventListener {
    @Override
    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
