/*
 * Holds six untyped fields whose meaning depends on which constructor filled them, so every reader
 * must cast them as that constructor stored them. The Context constructor wires an engine client,
 * an executor, the shared scheduler, the application context, settings and options. build then
 * combines these with a per-id SessionConfig and SessionStore into an EngineSession. The other
 * constructors hold a ComponentTree with a Choreographer reference and frame task, consent
 * settings with mappers built from them, a Reader with a 2048-char buffer and cursor, or six color
 * strings.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Looper;
import android.view.Choreographer;

import com.facebook.litho.ComponentTree;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import com.google.android.gms.common.internal.Preconditions;
import engine.EngineClient;
import engine.EngineSession;
import engine.ExecutorFactory;
import engine.SchedulerHolder;
import engine.SessionConfig;
import engine.SessionStore;
import mapping.ContentMapper;
import mapping.SettingsMapper;
import model.ServiceLabels;
import parser.ReaderCursor;
import setup.ServiceOptions;
import setup.ServiceSettings;
import time.ClockSource;

import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ContextHolder {

    /**
     * Roles differ by constructor: for example, context holds the application Context in one
     * constructor, an AtomicReference for a Choreographer in another and the Reader in a third.
     */
    public final Object client;
    public final Object executor;
    public final Object scheduler;
    public final Object context;
    public final Object settings;
    public final Object options;

    public ContextHolder(Context context, ServiceSettings settings, ServiceOptions options) {
        this.client = new EngineClient(context);
        this.executor = ExecutorFactory.create(context);
        this.scheduler = SchedulerHolder.scheduler;
        // Keeping the application context rather than the passed one avoids holding on to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        // A null settings or options throws here, after the client and executor have already been
        // created.
        Preconditions.checkNotNull(settings);
        this.settings = settings;
        Preconditions.checkNotNull(options);
        this.options = options;
        Preconditions.checkNotNull(this.executor);
        Preconditions.checkNotNull(this.scheduler);
    }

    /**
     * Works only on an instance made by the Context constructor; on the others the casts throw
     * ClassCastException. Each call creates a new config, store and session for the given id.
     */
    public final EngineSession build(String id, String primaryValue, String secondaryValue) {
        EngineSession session;
        SessionConfig config = new SessionConfig((Context) this.context, (ServiceSettings) this.settings, (ServiceOptions) this.options, id);
        SessionStore store = new SessionStore((Context) this.context, id);
        session = new EngineSession((Context) this.context, id, primaryValue, secondaryValue, config, (EngineClient) this.client, (ExecutorService) this.executor, (ScheduledExecutorService) this.scheduler, (ServiceSettings) this.settings, ClockSource.DEFAULT, store);

        return session;
    }

    /**
     * Here options is the tree, context an empty AtomicReference for the Choreographer, executor a
     * counter at 0, client a reference holding an empty string, and scheduler and settings are
     * tasks that both receive this holder.
     */
    public ContextHolder(ComponentTree composableTree) {
        this.options = composableTree;
        this.context = new AtomicReference<>();
        this.executor = new AtomicInteger(0);
        this.client = new AtomicReference<>("");
        this.scheduler = new FrameTask(0, this);
        this.settings = new androidx.activity.e_2(8, this);

        // The choreographer can only be fetched on the main thread; otherwise post the lookup there.
        if (((AtomicReference) this.context).get() == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((AtomicReference) this.context).set(Choreographer.getInstance());
            } else {
                // Posting at the front of the tree's queue runs the lookup ahead of already queued
                // messages; until it runs, the reference stays null.
                composableTree.u.postAtFrontOfQueue((Runnable) this.settings);
            }
        }
    }

    /**
     * Keeps the raw inputs and builds both mappers once. legalBasisLocalization is not
     * null-checked, and labels.serviceLabels must be a ServiceLabels.
     */
    public ContextHolder(
            UsercentricsSettings settings,
            UiCustomization customization,
            theme.ThemeColors labels,
            LegalBasisLocalization legalBasisLocalization,
            String controllerId,
            List categories,
            List services
    ) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        this.context = settings;
        this.client = customization;
        this.executor = labels;
        this.scheduler = legalBasisLocalization;
        this.settings = new SettingsMapper(settings, customization, labels);
        this.options = new ContentMapper(settings, legalBasisLocalization, customization, controllerId, categories, services, (ServiceLabels) labels.serviceLabels);
    }

    /**
     * executor holds the 2048-char CharBuffer and scheduler its backing array, so both views share
     * the same storage. The ReaderCursor receives this holder and so depends on this field layout.
     */
    public ContextHolder(Reader reader) {
        CharBuffer allocate = CharBuffer.allocate(2048);
        this.executor = allocate;
        this.scheduler = allocate.array();
        this.settings = new ArrayDeque<>();
        this.options = new ReaderCursor(this);
        // Throws NullPointerException for a null reader, after the buffer and cursor have been
        // built.
        reader.getClass();
        this.context = reader;
        this.client = reader;
    }

    public ContextHolder(
            String activeBackground,
            String inactiveBackground,
            String disabledBackground,
            String focusedColor,
            String hoverColor,
            String selectedColor
    ) {
        // Only the three background values are checked; the focused, hover and selected colors may
        // be null.
        Intrinsics.checkNotNullParameter(activeBackground, "activeBackground");
        Intrinsics.checkNotNullParameter(inactiveBackground, "inactiveBackground");
        Intrinsics.checkNotNullParameter(disabledBackground, "disabledBackground");
        this.context = activeBackground;
        this.client = inactiveBackground;
        this.executor = disabledBackground;
        this.scheduler = focusedColor;
        this.settings = hoverColor;
        this.options = selectedColor;
    }
}
