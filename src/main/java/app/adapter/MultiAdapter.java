package app.adapter;

import android.app.ActivityManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.xd_2;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import k4.a6_2;
import k4.d6_2;
import k4.h8_2;
import k4.j7_2;
import k4.w5_2;
import k4.y5;

/**
 * Shared adapter whose behaviour depends on {@code kind}: protobuf field writers for several
 * libraries (11, 18, 20), connection callbacks, session handling and parameter maps.
 */
public final class MultiAdapter implements l2.p_2, p3.e_2, m3.n_2, p3.c_2, p3.d_2, com.google.android.gms.internal.clearcut.f_2, h8_2, a6_2, o0.z_2 {

    /**
     * Object that every method casts to the type it needs. Which type is valid depends on the
     * constructor used, so a method meant for another kind fails at its cast. The field is final,
     * so the wrapped reference never changes after construction.
     */
    public final Object target;
    /**
     * Selects the branch in methods that switch on it. The constructors here set 0, 3, 4, 11, 18,
     * 20, 23, 24 or 28, and the two-argument constructor accepts any value. The field is public
     * and not final, so changing it later redirects the switches while target keeps its old type.
     */
    public int kind;

    /**
     * Stores both arguments without any check. The caller must pair kind with a target of the
     * matching type, for example 18 with an e8_2 writer, because nothing here validates the pair.
     */
    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static MultiAdapter fromSymbol(String symbol) {
        // Only a string of exactly one character is mapped through y5.c on its first char.
        // TextUtils.isEmpty treats null and "" as empty, so null, "" and longer strings such as
        // "ab" all yield UNINITIALIZED instead of throwing.
        w5_2 status = !TextUtils.isEmpty(symbol) && symbol.length() <= 1 ? y5.c(symbol.charAt(0)) : w5_2.UNINITIALIZED;
        // Kind 23 holds the resulting w5_2 status as target. No switch in this class has a case
        // for 23, so switching methods send it to their default branch.
        return new MultiAdapter(23, status);
    }

    /**
     * Runs the tracker's a0 and n0 steps, then asks preferences V().j0 whether timeMillis counts
     * as a timeout. If it does, flag F is raised and d0().o0() is called. It then records
     * timeMillis through J.b and starts a session whenever F is set, whether F was raised in this
     * call or left raised earlier, for example by checkForegroundSession finding an importance
     * other than 100.
     */
    public final void checkSessionTimeout(long timeMillis, boolean unused) {
        j7_2 tracker = (j7_2) this.target;
        tracker.a0();
        tracker.n0();
        if (tracker.V().j0(timeMillis)) {
            tracker.V().F.a(true);
            tracker.d0().o0();
        }
        tracker.V().J.b(timeMillis);
        // F is read only after the timeout step, so a timeout found in this very call leads
        // straight to startSession. startSession clears F once it gets past its h() check.
        if (tracker.V().F.b()) {
            startSession(timeMillis);
        }
    }

    /**
     * Picks one logger channel from k() of the e5_2 target by the ordinal of level, then formats
     * by how many values args holds. Ordinals 1 and 4 each choose among three channels:
     * serviceSide true wins first, then internal false picks the second, and internal true the
     * third. Ordinals 0 and 3 have one channel each, and ordinal 2 or any ordinal above 4 falls to
     * E.
     */
    public final void log(xd_2 level, String message, List args, boolean serviceSide, boolean internal) {
        int ordinal = level.ordinal();
        Object target = this.target;
        k4.q4_2 logger;
        switch (ordinal) {
            case 0:
                logger = ((k4.e5_2) target).k().F;
                break;
            case 1:
                // serviceSide is tested before internal, so a call with both flags true still
                // lands on z, not y.
                if (serviceSide) {
                    logger = ((k4.e5_2) target).k().z;
                    break;
                }
                if (!internal) {
                    logger = ((k4.e5_2) target).k().A;
                    break;
                }
                logger = ((k4.e5_2) target).k().y;
                break;
            case 4:
                if (serviceSide) {
                    logger = ((k4.e5_2) target).k().C;
                    break;
                }
                if (!internal) {
                    logger = ((k4.e5_2) target).k().D;
                    break;
                }
                logger = ((k4.e5_2) target).k().B;
                break;
            case 3:
                logger = ((k4.e5_2) target).k().G;
                break;
            default:
                logger = ((k4.e5_2) target).k().E;
                break;
        }
        // Dispatch is by argument count, and the message position differs per call. One value
        // calls a(arg, message), two call b(arg0, message, arg1), and three call d(message, arg0,
        // arg1, arg2). Zero or more than three values log only the message, so a four-element list
        // drops all four. A null args throws NullPointerException here.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.c(message);
                    return;
                }
                logger.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            logger.b(args.get(0), message, args.get(1));
            return;
        }
        logger.a(args.get(0), message);
    }

    /**
     * Kind 16 passes enabled to the b4_2 state along with that state's own field g. Every other
     * kind treats target as a d2_2 and hands its b method a new o2_2 built from the same d2_2 and
     * the enabled flag.
     */
    public final void setCollectionEnabled(boolean enabled) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16: {
                g4.b4_2 state = (g4.b4_2) target;
                state.f(enabled, state.g);
                return;
            }
            default: {
                com.google.android.gms.internal.measurement.d2_2 sdk = (com.google.android.gms.internal.measurement.d2_2) target;
                sdk.b(new com.google.android.gms.internal.measurement.o2_2(sdk, enabled));
                return;
            }
        }
    }

    /**
     * Writes fieldNumber with wire type 3, the protobuf group start, on the clearcut writer
     * whatever kind is. The target must be an e0_2. It pairs with writeClearcutEndGroup, which
     * writes type 4 for the same number.
     */
    public final void writeClearcutStartGroup(int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).n(fieldNumber, 3);
    }

    /**
     * Closing counterpart of writeClearcutStartGroup. A group is only well formed when the end tag
     * carries the same fieldNumber as its start, and nested groups close in reverse order.
     */
    public final void writeClearcutEndGroup(int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).n(fieldNumber, 4);
    }

    /**
     * Kind 18 writes fieldNumber with 3 through B, the same opening tag that writeMeasurementGroup
     * uses, and writeGroupEndField closes it with 4. Any other kind, 11 included, goes to the
     * vision writer, so a clearcut adapter uses writeClearcutStartGroup instead.
     */
    public final void writeGroupStartField(int fieldNumber) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).B(fieldNumber, 3);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).e(fieldNumber, 4);
                return;
        }
    }

    /**
     * Kind 18 uses e8_2.g, the call writeFloatField feeds raw float bits, so the value goes out in
     * its 4-byte form. Any other kind, 11 included, goes to vision q, the per-element call of the
     * unpacked default branch of writeInt32OrUInt64List.
     */
    public final void writeFixed32OrInt32(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).g(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).q(fieldNumber, value);
                return;
        }
    }

    /**
     * The same input produces different bytes per kind. Kind 11 zigzag-encodes before the clearcut
     * call e, kind 18 passes the raw value to e8_2.v, and every other kind passes it raw to vision
     * x.
     */
    public final void writeSInt64OrUInt64OrFixed64(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Worked zigzag for a long: -1 becomes (-1 >> 63 = -1) XOR -2 = 1, 1 becomes 0 XOR 2 =
            // 2, and -2 becomes -1 XOR -4 = 3. Small magnitudes of either sign therefore stay
            // small.
            case 11:
                // zigzag encoding
                ((com.google.android.gms.internal.clearcut.e0_2) target).e(fieldNumber, value >> 63 ^ value << 1);
                return;
            case 18:
                ((e8_2) target).v(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).x(fieldNumber, value);
                return;
        }
    }

    /**
     * Brackets a nested message between a start tag (3) and an end tag (4) carrying the same
     * fieldNumber. schema.f writes the message's own fields in between. value must be a v1_2 or
     * the cast fails before anything is written.
     */
    public final void writeClearcutGroup(int fieldNumber, com.google.android.gms.internal.clearcut.h2_2 schema, Object value) {
        com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) this.target;
        com.google.android.gms.internal.clearcut.v1_2 message = (com.google.android.gms.internal.clearcut.v1_2) value;
        clearcutOut.n(fieldNumber, 3);
        // When the adapter was built with the e0_2 constructor, clearcutOut.a points back to this
        // adapter, so the schema's field writes re-enter the kind-11 branches here. The end tag
        // must follow only after the schema returns.
        schema.f(message, clearcutOut.a);
        clearcutOut.n(fieldNumber, 4);
    }

    /**
     * Hands the whole message and its schema to e8_2.k with no group tags around it, unlike
     * writeMeasurementGroup. value must be a v9_2.
     */
    public final void writeMeasurementMessage(int fieldNumber, ia_2 schema, Object value) {
        ((e8_2) target).k(fieldNumber, (v9_2) value, schema);
    }

    /**
     * Vision counterpart of writeClearcutGroup. It writes tag 3, lets schema.j write the fields
     * through visionOut.a (which the z2_2 constructor points at this adapter), then writes tag 4
     * with the same number.
     */
    public final void writeVisionGroup(int fieldNumber, com.google.android.gms.internal.vision.c5_2 schema, Object value) {
        com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) this.target;
        com.google.android.gms.internal.vision.q4_2 message = (com.google.android.gms.internal.vision.q4_2) value;
        visionOut.e(fieldNumber, 3);
        schema.j(message, visionOut.a);
        visionOut.e(fieldNumber, 4);
    }

    /**
     * Writes one tagged entry per element and nothing at all for an empty list, not even a tag.
     * Kind 11 treats every element as clearcut q_2 bytes, and kinds other than 11 and 18 treat
     * every element as vision m2_2 bytes, so a String element fails its cast in those branches.
     */
    public final void writeBytesOrStringList(int fieldNumber, List list) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                for (; index < list.size(); index++) {
                    ((com.google.android.gms.internal.clearcut.e0_2) target)
                            .f(fieldNumber, (com.google.android.gms.internal.clearcut.q_2) list.get(index));
                }
                return;
            case 18:
                // For an h9_2 list each element is checked on its own: Strings go through l, and
                // anything else is written as s7_2 bytes through i. A mixed list of text and byte
                // strings is therefore accepted, while a list of any other type must hold only
                // Strings.
                if (list instanceof h9_2) {
                    h9_2 lazyStrings = (h9_2) list;
                    for (; index < list.size(); index++) {
                        Object element = list.get(index);
                        if (element instanceof String) {
                            ((e8_2) target).l(fieldNumber, (String) element);
                        } else {
                            ((e8_2) target).i(fieldNumber, (s7_2) element);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).l(fieldNumber, (String) list.get(index));
                    }
                }
                return;
            default:
                for (; index < list.size(); index++) {
                    ((com.google.android.gms.internal.vision.z2_2) target)
                            .g(fieldNumber, (com.google.android.gms.internal.vision.m2_2) list.get(index));
                }
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 treat elements as Integers in 4-byte form, while kind 18
     * treats them as Doubles written as 8-byte raw bits. Packed mode writes one tag with wire type
     * 2 (length-delimited), then the payload byte count, then the bare values. Unpacked mode
     * writes a full tagged field per element.
     */
    public final void writeFixed32OrDoubleList(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                // An empty packed list still emits the tag and a length of 0, while the unpacked
                // branch writes nothing for it.
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    // Fixed-width values need no per-value sizing: three Integers give 3 * 4 = 12
                    // bytes. The cast and unboxing still touch each element, so a null or
                    // non-Integer element throws here, after the tag but before the length.
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 4;
                    }
                    // The length goes out before any payload, so it must equal the bytes the next
                    // loop writes. Changing the per-value form means changing this count as well.
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.Q((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).E(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            case 18:
                // An f8_2 list is read through its primitive array u for indices below v, which
                // avoids boxing each element. Any other list goes through get and unboxing.
                if (list instanceof f8_2) {
                    f8_2 doubles = (f8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        // Each double counts 8 bytes, so three values give a length of 24.
                        for (int j = 0; j < doubles.v; j++) {
                            doubles.h(j);
                            double element = doubles.u[j];
                            Logger logger = e8_2.b;
                            dataSize += 8;
                        }
                        measurementOut.A(dataSize);
                        for (; index < doubles.v; index++) {
                            doubles.h(index);
                            // doubleToRawLongBits keeps the stored bit pattern, including NaN
                            // payloads and -0.0, whereas doubleToLongBits folds every NaN to one
                            // pattern.
                            measurementOut.n(Double.doubleToRawLongBits(doubles.u[index]));
                        }
                    } else {
                        for (; index < doubles.v; index++) {
                            e8_2 measurementOut = (e8_2) target;
                            doubles.h(index);
                            double element = doubles.u[index];
                            measurementOut.h(fieldNumber, Double.doubleToRawLongBits(element));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Double) list.get(j)).doubleValue();
                        Logger logger = e8_2.b;
                        dataSize += 8;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.n(Double.doubleToRawLongBits((Double) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        e8_2 measurementOut = (e8_2) target;
                        double doubleValue = (Double) list.get(index);
                        measurementOut.h(fieldNumber, Double.doubleToRawLongBits(doubleValue));
                    }
                }
                return;
            default:
                // Same packed layout as kind 11, but on the vision writer, whose length call is p
                // and whose value call is A.
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 4;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.A((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).E(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Ignores kind and always uses the clearcut e0_2 target.
     */
    public final void writeClearcutBool(int fieldNumber, boolean value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).q(fieldNumber, value);
    }

    /**
     * Starts a session only when the h() check on t passes; otherwise it returns before touching
     * any stored value, leaving F as it was. On success it records timeMillis in J and logs
     * elapsed realtime. It then sets property "_sid" to the time in whole seconds, stores that id
     * in K, clears F and logs an "_s" event carrying the id. When P holds a non-empty string, it
     * also logs an "_ssr" event.
     */
    public final void startSession(long timeMillis) {
        j7_2 tracker = (j7_2) this.target;
        tracker.a0();
        if (!((k4.m5_2) tracker.t).h()) {
            return;
        }
        tracker.V().J.b(timeMillis);
        ((t3.c_2) tracker.c()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        k4.o4_2 logs = tracker.k();
        Long elapsed = elapsedRealtime;
        logs.G.a(elapsed, "Session started, time");
        // Integer division truncates: timeMillis 12_345_678 gives id 12_345, so two starts within
        // the same second share one id.
        Long sessionId = timeMillis / 1000L;
        tracker.f0().t0("auto", "_sid", sessionId, timeMillis);
        k4.x4_2 preferences = tracker.V();
        long longValue = sessionId;
        preferences.K.b(longValue);
        // Clearing F is what stops checkSessionTimeout from starting another session on later
        // calls until a new timeout raises F again.
        tracker.V().F.a(false);
        Bundle bundle = new Bundle();
        // The event bundle repeats the id under "_sid", so the start event and the stored property
        // carry the same number.
        bundle.putLong("_sid", sessionId);
        tracker.f0().p0("auto", "_s", timeMillis, bundle);
        String reason = tracker.V().P.a();
        // A null or empty string from P skips the extra event entirely.
        if (!TextUtils.isEmpty(reason)) {
            Bundle reasonBundle = new Bundle();
            reasonBundle.putString("_ffr", reason);
            tracker.f0().p0("auto", "_ssr", timeMillis, reasonBundle);
        }
    }

    /**
     * Puts into the target map, replacing any earlier value stored under the same key. Only the
     * kind-3 constructor creates a map target here, and toString later strips one leading "&" from
     * the keys.
     */
    public final void putParam(String k2, String v2) {
        ((Map) target).put(k2, v2);
    }

    /**
     * Each kind routes to its own int call with no zigzag or fixed-width conversion: clearcut w,
     * measurement u, vision q. These are the same calls the unpacked int paths use per element.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).w(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).u(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).q(fieldNumber, value);
                return;
        }
    }

    /**
     * Kinds 11 and 18 use x and h, the calls writeFixed64List uses for unpacked elements and whose
     * packed form counts 8 bytes each. Other kinds use vision f, the call whose packed counterpart
     * sizes each value with D.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).x(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).h(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).f(fieldNumber, value);
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 take Long elements, sizing packed payloads with D per value
     * and writing them with r (clearcut) or l (vision). Kind 18 takes Integer elements, sized with
     * K and written with t. Unpacked mode writes one tagged value per element.
     */
    public final void writeUInt64OrInt32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        // Variable-length values need a sizing pass. The length is the sum of D
                        // over every value, computed before anything is written, so the list must
                        // not change between the two loops.
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.D((Long) list.get(j));
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.r((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).e(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            case 18:
                // An x8_2 list is read with g(index) up to its count v without boxing. Any other
                // list must hold Integers.
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            dataSize += e8_2.K(ints.g(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            measurementOut.t(ints.g(index));
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            ((e8_2) target).u(fieldNumber, ints.g(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.K(((Integer) list.get(j)).intValue());
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.t((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).u(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.vision.z2_2.D((Long) list.get(j));
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.l((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).f(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Routes to clearcut z, measurement g and vision E without conversion. g and E are the 4-byte
     * calls used for float bits, while clearcut z is the call writeSInt32Field feeds zigzagged
     * ints.
     */
    public final void writeSFixed32Field(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).z(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).g(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).E(fieldNumber, value);
                return;
        }
    }

    /**
     * Kind 18 zigzag-encodes before v, so -3 becomes 5 and 3 becomes 6. Other kinds, 11 included,
     * send the raw value to vision x.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).v(fieldNumber, value >> 63 ^ value << 1);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).x(fieldNumber, value);
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 behave exactly as in writeUInt64OrInt32List, as
     * variable-length Longs sized with D. Kind 18 writes Integers in 4-byte form, counting 4 bytes
     * each and writing with f when packed or g when unpacked.
     */
    public final void writeUInt64OrFixed32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.D((Long) list.get(j));
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.r((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).e(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        // Four bytes per element regardless of value, so an x8_2 list with v = 5
                        // gives a length of 20.
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            ints.g(j);
                            Logger logger = e8_2.b;
                            dataSize += 4;
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            measurementOut.f(ints.g(index));
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            ((e8_2) target).g(fieldNumber, ints.g(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = e8_2.b;
                        dataSize += 4;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.f((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).g(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.vision.z2_2.D((Long) list.get(j));
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.l((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).f(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Kinds 11 and 18 zigzag the int using an arithmetic 31-bit shift: -3 becomes -1 XOR -6 = 5,
     * and 2 becomes 4. Other kinds send the raw value to vision w.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).z(fieldNumber, value >> 31 ^ value << 1);
                return;
            case 18:
                ((e8_2) target).D(fieldNumber, value >> 31 ^ value << 1);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).w(fieldNumber, value);
                return;
        }
    }

    /**
     * Kind 18 sends the value to v, the same call the unpacked Long path of writeInt32OrUInt64List
     * uses. Other kinds, 11 included, go to vision f.
     */
    public final void writeFixed64Field(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).v(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).f(fieldNumber, value >> 63 ^ value << 1);
                return;
        }
    }

    /**
     * Every kind writes Long elements in 8-byte form. When packed, the length is 8 per element (4
     * values give 32), followed by the bare values through clearcut A, measurement n or vision y.
     * When unpacked, each element is a tagged field through x, h or x.
     */
    public final void writeFixed64List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 8;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.A((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).x(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof k9_2) {
                    // A k9_2 list is read with h(index) up to its count v, so no Long boxes are
                    // created.
                    k9_2 longs = (k9_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < longs.v; j++) {
                            longs.h(j);
                            Logger logger = e8_2.b;
                            dataSize += 8;
                        }
                        measurementOut.A(dataSize);
                        for (; index < longs.v; index++) {
                            measurementOut.n(longs.h(index));
                        }
                    } else {
                        for (; index < longs.v; index++) {
                            ((e8_2) target).h(fieldNumber, longs.h(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = e8_2.b;
                        dataSize += 8;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.n((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).h(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 8;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.y((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).x(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Kind 11 sends the value to E and kind 18 to D; other kinds go to vision w.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).E(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).D(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).w(fieldNumber, value >> 31 ^ value << 1);
                return;
        }
    }

    /**
     * Accepts only calls whose origin is null or empty; any other origin throws
     * IllegalStateException. Accepted events go to d6_2.s0 with the origin replaced by "auto",
     * both flags true and the current wall-clock time, so a caller cannot supply its own
     * timestamp.
     */
    @Override
    public final void a(String origin, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(origin);
        d6_2 events = (d6_2) this.target;
        if (!empty) {
            ((k4.m5_2) events.t).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((t3.c_2) events.c()).getClass();
        events.s0("auto", name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Every kind takes Float elements and writes their raw 32-bit patterns, 4 bytes each, so a
     * packed list of 3 floats has a length of 12. floatToRawIntBits preserves NaN payloads instead
     * of folding them.
     */
    public final void writeFloatList(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Float) list.get(j)).floatValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 4;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.Q(Float.floatToRawIntBits((Float) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                        float floatValue = (Float) list.get(index);
                        clearcutOut.E(fieldNumber, Float.floatToRawIntBits(floatValue));
                    }
                }
                return;
            case 18:
                // A q8_2 list is read straight from its array u up to its count v, which skips
                // unboxing.
                if (list instanceof q8_2) {
                    q8_2 floats = (q8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < floats.v; j++) {
                            floats.h(j);
                            float element = floats.u[j];
                            Logger logger = e8_2.b;
                            dataSize += 4;
                        }
                        measurementOut.A(dataSize);
                        for (; index < floats.v; index++) {
                            floats.h(index);
                            measurementOut.f(Float.floatToRawIntBits(floats.u[index]));
                        }
                    } else {
                        for (; index < floats.v; index++) {
                            e8_2 measurementOut = (e8_2) target;
                            floats.h(index);
                            float element = floats.u[index];
                            measurementOut.g(fieldNumber, Float.floatToRawIntBits(element));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Float) list.get(j)).floatValue();
                        Logger logger = e8_2.b;
                        dataSize += 4;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.f(Float.floatToRawIntBits((Float) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        e8_2 measurementOut = (e8_2) target;
                        float floatValue = (Float) list.get(index);
                        measurementOut.g(fieldNumber, Float.floatToRawIntBits(floatValue));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Float) list.get(j)).floatValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 4;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.A(Float.floatToRawIntBits((Float) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                        float floatValue = (Float) list.get(index);
                        visionOut.E(fieldNumber, Float.floatToRawIntBits(floatValue));
                    }
                }
                return;
        }
    }

    /**
     * Reads the value for this flag's key c through q4_2.b, using the content resolver of the
     * context in c_2's static field h. That field must be set before the first call, or
     * getContentResolver is invoked on null and throws NullPointerException.
     */
    @Override // com.google.android.gms.internal.clearcut.f_2
    public final Object b() {
        com.google.android.gms.internal.clearcut.c_2 flag = (com.google.android.gms.internal.clearcut.c_2) this.target;
        return com.google.android.gms.internal.clearcut.q4_2.b(com.google.android.gms.internal.clearcut.c_2.h.getContentResolver(),
                flag.c);
    }

    /**
     * Kind 11 and kinds other than 18 take Double elements as 8-byte raw bits, so two values pack
     * to a length of 16. Kind 18 takes Integers as variable-length values, following exactly the
     * kind-18 steps of writeUInt64OrInt32List.
     */
    public final void writeDoubleOrInt32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Double) list.get(j)).doubleValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 8;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.A(Double.doubleToRawLongBits((Double) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                        double doubleValue = (Double) list.get(index);
                        clearcutOut.x(fieldNumber, Double.doubleToRawLongBits(doubleValue));
                    }
                }
                return;
            case 18:
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            dataSize += e8_2.K(ints.g(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            measurementOut.t(ints.g(index));
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            ((e8_2) target).u(fieldNumber, ints.g(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.K(((Integer) list.get(j)).intValue());
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.t((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).u(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Double) list.get(j)).doubleValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 8;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.y(Double.doubleToRawLongBits((Double) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                        double doubleValue = (Double) list.get(index);
                        visionOut.x(fieldNumber, Double.doubleToRawLongBits(doubleValue));
                    }
                }
                return;
        }
    }

    /**
     * Forwards a connection notice to the m3.g_2 target as onConnected(null), so that listener
     * never receives a hint bundle from this path.
     */
    @Override // m3.n_2
    public final void c() {
        ((m3.g_2) this.target).onConnected(null);
    }

    /**
     * Kind 11 and kinds other than 18 take Integers, sized with S and written with O for clearcut,
     * or sized with F and written with d for vision. Kind 18 takes Longs sized with K and written
     * with x, or tagged one by one through v when unpacked.
     */
    public final void writeInt32OrUInt64List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.S((Integer) list.get(j));
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.O((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).w(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof k9_2) {
                    k9_2 longs = (k9_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < longs.v; j++) {
                            dataSize += e8_2.K(longs.h(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < longs.v; index++) {
                            measurementOut.x(longs.h(index));
                        }
                    } else {
                        for (; index < longs.v; index++) {
                            ((e8_2) target).v(fieldNumber, longs.h(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.K((Long) list.get(j));
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.x((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).v(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.vision.z2_2.F((Integer) list.get(j));
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.d((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).q(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
        }
    }

    @Override
    public final void d(k3.b_2 result) {
        // A result whose u is 0 counts as success; any other value is treated as failure.
        int success = result.u == 0 ? 1 : 0;
        p3.f_2 client = (p3.f_2) this.target;
        if (success != 0) {
            client.d(null, client.w());
            return;
        }
        p3.d_2 listener = client.I;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    /**
     * Ignores kind and uses clearcut e, the same call writeUInt64Field uses for kind 11.
     */
    public final void writeClearcutUInt64(int fieldNumber, long value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).e(fieldNumber, value);
    }

    /**
     * Kinds 18 and 20 return a constant 1 without touching target. Kind 19 asks an s7_2 target for
     * m(), and every other kind requires a vision m2_2 target and returns its m().
     */
    public final int getOrderOrSize() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                return 1;
            case 19:
                return ((s7_2) target).m();
            case 20:
                return 1;
            default:
                return ((com.google.android.gms.internal.vision.m2_2) target).m();
        }
    }

    /**
     * Kind 11 and kinds other than 18 take Boolean elements, written as byte 1 for true and 0 for
     * false, one byte each when packed (5 values give a length of 5). Kind 18 instead takes
     * Integers in 4-byte form.
     */
    public final void writeBoolOrFixed32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Boolean) list.get(j)).booleanValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize++;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.d((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).q(fieldNumber, (Boolean) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            ints.g(j);
                            Logger logger = e8_2.b;
                            dataSize += 4;
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            measurementOut.f(ints.g(index));
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            ((e8_2) target).g(fieldNumber, ints.g(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = e8_2.b;
                        dataSize += 4;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.f((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).g(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Boolean) list.get(j)).booleanValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize++;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.c((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).k(fieldNumber, (Boolean) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Runs one query on the q6_2 source's a for b with projection i and returns a map from column
     * 0 to column 1 of each row. A null cursor or a zero-row result gives Collections.emptyMap(),
     * which rejects put, while a non-empty result is a new mutable map.
     */
    public final Object queryValues() {
        q6_2 source = (q6_2) this.target;
        Cursor cursor = source.a.query(source.b, q6_2.i, null, null, null);
        Object result;
        if (cursor == null) {
            result = Collections.emptyMap();
        } else {
            Map emptyValues;
            noRows: {
                Map values;
                try {
                    int count = cursor.getCount();
                    // The break leaves the try block, so the finally still closes the cursor for
                    // an empty result.
                    if (count == 0) {
                        emptyValues = Collections.emptyMap();
                        break noRows;
                    }
                    // Up to 256 rows use r.b_2 sized to count. Larger results use a HashMap with
                    // capacity count and load factor 1.0, whose table (512 slots for 300 rows, for
                    // example) already holds count entries without resizing.
                    if (count <= 256) {
                        values = new r.b_2(count);
                    } else {
                        values = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // Duplicate keys keep the last row's value, since put replaces the earlier
                        // one.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    // Closing in finally releases the cursor even if getString throws partway
                    // through the rows.
                    cursor.close();
                }
                return values;
            }
            result = emptyValues;
        }
        return result;
    }

    public final void writeClearcutFixed64(int fieldNumber, long value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).x(fieldNumber, value);
    }

    /**
     * Forwards the event unchanged to the o4.o_2 target. A RemoteException becomes an unchecked
     * IllegalStateException with the original as its cause, so callers need no checked handling.
     */
    @Override
    public final void g(String origin, String name, long timestamp, Bundle params) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((o4.o_2) target).f(origin, name, timestamp, params);
            return;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kind 11 and kinds other than 18 take Integers as variable-length values: clearcut sizes them
     * with T and writes them with P, and vision sizes them with K and writes them with p. Kind 18
     * takes Longs in 8-byte form, 8 bytes each.
     */
    public final void writeUInt32OrFixed64List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.T((Integer) list.get(j));
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        // P writes both the length prefix just above and each element, so every
                        // element uses the same encoding as the length.
                        clearcutOut.P((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).z(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof k9_2) {
                    k9_2 longs = (k9_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < longs.v; j++) {
                            longs.h(j);
                            Logger logger = e8_2.b;
                            dataSize += 8;
                        }
                        measurementOut.A(dataSize);
                        for (; index < longs.v; index++) {
                            measurementOut.n(longs.h(index));
                        }
                    } else {
                        for (; index < longs.v; index++) {
                            ((e8_2) target).h(fieldNumber, longs.h(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = e8_2.b;
                        dataSize += 8;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.n((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).h(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.vision.z2_2.K((Integer) list.get(j));
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.p((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).w(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Stores window insets on the AppBarLayout target only when they change. The layout then
     * decides whether it draws itself and asks for a new layout pass.
     */
    @Override
    public final o0.r2_2 h(View view, o0.r2_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap viewCompatMap = o0.d1_2.a;
        o0.r2_2 newInsets;
        // Only a layout that fits system windows keeps the insets; otherwise null is stored.
        // Turning fitsSystemWindows off therefore clears the saved insets on the next dispatch.
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Objects.equals handles null on either side, and skipping unchanged insets avoids a
        // relayout on every dispatch.
        if (!Objects.equals(appBarLayout.z, newInsets)) {
            appBarLayout.z = newInsets;
            // Drawing stays enabled only when O is set and the top inset is positive. A top inset
            // of 0, or a null O, makes the layout skip drawing itself.
            appBarLayout.setWillNotDraw(!(appBarLayout.O != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The original insets are returned even when null was stored, so this listener passes them
        // on instead of consuming them.
        return insets;
    }

    /**
     * Kind 11 and kinds other than 18 take Integers in 4-byte form. Kind 18 zigzag-encodes each
     * Integer: the packed payload is sized with M on the raw value and each encoded value is
     * written with A, or with D per element when unpacked.
     */
    public final void writeFixed32OrSInt32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 4;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.Q((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).E(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            dataSize += e8_2.M(ints.g(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            int element = ints.g(index);
                            // Zigzag for ints: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                            measurementOut.A(element >> 31 ^ element << 1);
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            e8_2 measurementOut = (e8_2) target;
                            int element = ints.g(index);
                            measurementOut.D(fieldNumber, element >> 31 ^ element << 1);
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.M((Integer) list.get(j));
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        int intValue = (Integer) list.get(index);
                        measurementOut.A(intValue >> 31 ^ intValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        e8_2 measurementOut = (e8_2) target;
                        int intValue = (Integer) list.get(index);
                        measurementOut.D(fieldNumber, intValue >> 31 ^ intValue << 1);
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Integer) list.get(j)).intValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 4;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.A((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).E(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 take Longs in 8-byte form. Kind 18 zigzag-encodes each Long
     * and writes it as a variable-length value.
     */
    public final void writeFixed64OrSInt64List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = com.google.android.gms.internal.clearcut.e0_2.b;
                        dataSize += 8;
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.A((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).x(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            case 18:
                if (list instanceof k9_2) {
                    k9_2 longs = (k9_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < longs.v; j++) {
                            long element = longs.h(j);
                            // Both kind-18 loops apply the same zigzag step, so the size K
                            // measures matches what x then writes; for example, -1 is measured and
                            // written as 1.
                            dataSize += e8_2.K(element >> 63 ^ element << 1);
                        }
                        measurementOut.A(dataSize);
                        for (; index < longs.v; index++) {
                            long element = longs.h(index);
                            measurementOut.x(element >> 63 ^ element << 1);
                        }
                    } else {
                        for (; index < longs.v; index++) {
                            e8_2 measurementOut = (e8_2) target;
                            long element = longs.h(index);
                            measurementOut.v(fieldNumber, element >> 63 ^ element << 1);
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        long longValue = (Long) list.get(j);
                        dataSize += e8_2.K(longValue >> 63 ^ longValue << 1);
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        long longValue = (Long) list.get(index);
                        measurementOut.x(longValue >> 63 ^ longValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        e8_2 measurementOut = (e8_2) target;
                        long longValue = (Long) list.get(index);
                        measurementOut.v(fieldNumber, longValue >> 63 ^ longValue << 1);
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Long) list.get(j)).longValue();
                        Logger logger = com.google.android.gms.internal.vision.z2_2.b;
                        dataSize += 8;
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.y((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).x(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Checks preferences V().j0 against the current time and, on a timeout, raises flag F. It then
     * starts a session at once only if the calling process reports importance 100 from
     * getMyMemoryState.
     */
    public final void checkForegroundSession() {
        j7_2 tracker = (j7_2) this.target;
        tracker.a0();
        k4.x4_2 preferences = tracker.V();
        ((t3.c_2) tracker.c()).getClass();
        if (preferences.j0(System.currentTimeMillis())) {
            tracker.V().F.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills info for the calling process itself.
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance level
            if (info.importance == 100) {
                tracker.k().G.c("Detected application was in foreground");
                ((t3.c_2) tracker.c()).getClass();
                // The clock is read again here, so the session may start slightly later than the
                // moment checked above. When importance is not 100, F stays raised and the next
                // checkSessionTimeout call starts the session instead.
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Ignores kind and uses clearcut E, the 4-byte call also used for float bits.
     */
    public final void writeClearcutFixed32(int fieldNumber, int value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).E(fieldNumber, value);
    }

    /**
     * Kind 18 writes 4 with B, closing what writeGroupStartField opened with 3; other kinds go to
     * the vision writer.
     */
    public final void writeGroupEndField(int fieldNumber) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).B(fieldNumber, 4);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).e(fieldNumber, 3);
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 zigzag each Integer and write it as a variable-length value.
     * Kind 18 writes the Integers unchanged, sized with P and written with A, or tagged one by one
     * through D.
     */
    public final void writeSInt32OrUInt32List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        int intValue = (Integer) list.get(j);
                        // Zigzag is applied in both the sizing loop and the writing loop, so [-1,
                        // 1] is sized and written as [1, 2] and the two passes agree.
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.T(intValue >> 31 ^ intValue << 1);
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        int intValue = (Integer) list.get(index);
                        clearcutOut.P(intValue >> 31 ^ intValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                        int intValue = (Integer) list.get(index);
                        clearcutOut.z(fieldNumber, intValue >> 31 ^ intValue << 1);
                    }
                }
                return;
            case 18:
                if (list instanceof x8_2) {
                    x8_2 ints = (x8_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < ints.v; j++) {
                            dataSize += e8_2.P(ints.g(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < ints.v; index++) {
                            measurementOut.A(ints.g(index));
                        }
                    } else {
                        for (; index < ints.v; index++) {
                            ((e8_2) target).D(fieldNumber, ints.g(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.P((Integer) list.get(j));
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.A((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).D(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        int intValue = (Integer) list.get(j);
                        dataSize += com.google.android.gms.internal.vision.z2_2.K(intValue >> 31 ^ intValue << 1);
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        int intValue = (Integer) list.get(index);
                        visionOut.p(intValue >> 31 ^ intValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                        int intValue = (Integer) list.get(index);
                        visionOut.w(fieldNumber, intValue >> 31 ^ intValue << 1);
                    }
                }
                return;
        }
    }

    /**
     * Every kind writes the raw 64-bit pattern of value through its 8-byte call (clearcut x,
     * measurement h, vision x), so -0.0 and NaN payloads survive unchanged.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11: {
                com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                clearcutOut.x(fieldNumber, Double.doubleToRawLongBits(value));
                return;
            }
            case 18: {
                e8_2 measurementOut = (e8_2) target;
                measurementOut.h(fieldNumber, Double.doubleToRawLongBits(value));
                return;
            }
            default: {
                com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                visionOut.x(fieldNumber, Double.doubleToRawLongBits(value));
                return;
            }
        }
    }

    public final void writeClearcutInt32(int fieldNumber, int value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).w(fieldNumber, value);
    }

    /**
     * Every kind writes the raw 32-bit pattern of value through its 4-byte call (clearcut E,
     * measurement g, vision E), which keeps NaN payloads as stored.
     */
    public final void writeFloatField(int fieldNumber, float value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11: {
                com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                clearcutOut.E(fieldNumber, Float.floatToRawIntBits(value));
                return;
            }
            case 18: {
                e8_2 measurementOut = (e8_2) target;
                measurementOut.g(fieldNumber, Float.floatToRawIntBits(value));
                return;
            }
            default: {
                com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                visionOut.E(fieldNumber, Float.floatToRawIntBits(value));
                return;
            }
        }
    }

    /**
     * Kind 11 and kinds other than 18 zigzag each Long before writing it as a variable-length
     * value. Kind 18 writes Longs unchanged, sized with K and written with x.
     */
    public final void writeSInt64OrUInt64List(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        long longValue = (Long) list.get(j);
                        // For example, values [-2, 2] become [3, 4] in both loops, so the length
                        // counts the encoded forms.
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.D(longValue >> 63 ^ longValue << 1);
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        long longValue = (Long) list.get(index);
                        clearcutOut.r(longValue >> 63 ^ longValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                        long longValue = (Long) list.get(index);
                        clearcutOut.e(fieldNumber, longValue >> 63 ^ longValue << 1);
                    }
                }
                return;
            case 18:
                if (list instanceof k9_2) {
                    k9_2 longs = (k9_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < longs.v; j++) {
                            dataSize += e8_2.K(longs.h(j));
                        }
                        measurementOut.A(dataSize);
                        for (; index < longs.v; index++) {
                            measurementOut.x(longs.h(index));
                        }
                    } else {
                        for (; index < longs.v; index++) {
                            ((e8_2) target).v(fieldNumber, longs.h(index));
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += e8_2.K((Long) list.get(j));
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.x((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).v(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        long longValue = (Long) list.get(j);
                        dataSize += com.google.android.gms.internal.vision.z2_2.D(longValue >> 63 ^ longValue << 1);
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        long longValue = (Long) list.get(index);
                        visionOut.l(longValue >> 63 ^ longValue << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                        long longValue = (Long) list.get(index);
                        visionOut.f(fieldNumber, longValue >> 63 ^ longValue << 1);
                    }
                }
                return;
        }
    }

    /**
     * Kind 18 sends value to u. Other kinds, 11 included, go to vision E, the 4-byte call also
     * used for float bits.
     */
    public final void writeInt32OrFixed32(int fieldNumber, int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).u(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).E(fieldNumber, value);
                return;
        }
    }

    /**
     * Routes to clearcut e, measurement h and vision f without conversion. For kind 18, h is also
     * the call writeDoubleField uses for 8-byte double bits.
     */
    public final void writeUInt64Field(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).e(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).h(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).f(fieldNumber, value);
                return;
        }
    }

    /**
     * Passes the failure result through unchanged to the m3.m_2 target.
     */
    @Override // p3.d_2
    public final void onConnectionFailed(k3.b_2 result) {
        ((m3.m_2) this.target).onConnectionFailed(result);
    }

    /**
     * Passes the suspension cause through unchanged to the m3.g_2 target, the same object that c()
     * notifies of a connection.
     */
    @Override // m3.n_2
    public final void onConnectionSuspended(int cause) {
        ((m3.g_2) this.target).onConnectionSuspended(cause);
    }

    /**
     * Ignores kind and writes a clearcut q_2 byte string through f, the call the kind-11 byte
     * lists use per element.
     */
    public final void writeClearcutBytes(int fieldNumber, com.google.android.gms.internal.clearcut.q_2 bytes) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).f(fieldNumber, bytes);
    }

    /**
     * Hands message and schema to clearcut h with no group tags, in contrast to
     * writeClearcutGroup.
     */
    public final void writeClearcutMessage(int fieldNumber, com.google.android.gms.internal.clearcut.h2_2 schema, Object value) {
        ((com.google.android.gms.internal.clearcut.e0_2) target).h(fieldNumber, (com.google.android.gms.internal.clearcut.v1_2) value, schema);
    }

    public final void writeMeasurementBytes(int fieldNumber, s7_2 bytes) {
        ((e8_2) target).i(fieldNumber, bytes);
    }

    /**
     * Same bracket as writeClearcutGroup, for kind 18: tag 3, then schema.k writes the fields
     * through measurementOut.a (which the e8_2 constructor points at this adapter), then tag 4.
     */
    public final void writeMeasurementGroup(int fieldNumber, ia_2 schema, Object value) {
        e8_2 measurementOut = (e8_2) this.target;
        v9_2 message = (v9_2) value;
        measurementOut.B(fieldNumber, 3);
        schema.k(message, measurementOut.a);
        measurementOut.B(fieldNumber, 4);
    }

    public final void writeVisionBytes(int fieldNumber, com.google.android.gms.internal.vision.m2_2 bytes) {
        ((com.google.android.gms.internal.vision.z2_2) target).g(fieldNumber, bytes);
    }

    /**
     * Only kind 3 has its own text: it copies the parameter map, removing one leading "&" from
     * each key, so "&pa" appears as "pa", and passes the copy to d3.k_2.b with 1. Every other kind
     * uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 3: {
                HashMap map = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                    // If both "&x" and "x" are present, they collide after stripping and one value
                    // is lost, chosen by the HashMap's iteration order. Keys and values must be
                    // Strings or the casts fail.
                    map.put(((String) entry.getKey()).startsWith("&") ? ((String) entry.getKey()).substring(1)
                            : (String) entry.getKey(), (String) entry.getValue());
                }
                return d3.k_2.b(1, map);
            }
            default:
                return super.toString();
        }
    }

    /**
     * Vision counterpart of writeClearcutMessage: message and schema go to i with no group tags
     * around them.
     */
    public final void writeVisionMessage(int fieldNumber, com.google.android.gms.internal.vision.c5_2 schema, Object value) {
        ((com.google.android.gms.internal.vision.z2_2) target).i(fieldNumber, (com.google.android.gms.internal.vision.q4_2) value, schema);
    }

    /**
     * Decides per value. An instance of the kind's byte-string type goes to its bytes call (o, w
     * or r), and anything else is cast to the kind's message type (p, j or h). A null value takes
     * the message branch, because instanceof is false for null.
     */
    public final void writeObjectField(int fieldNumber, Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11: {
                boolean isBytes = value instanceof com.google.android.gms.internal.clearcut.q_2;
                com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                if (isBytes) {
                    clearcutOut.o(fieldNumber, (com.google.android.gms.internal.clearcut.q_2) value);
                } else {
                    clearcutOut.p(fieldNumber, (com.google.android.gms.internal.clearcut.v1_2) value);
                }
                return;
            }
            case 18: {
                boolean isBytes = value instanceof s7_2;
                e8_2 measurementOut = (e8_2) target;
                if (isBytes) {
                    measurementOut.w(fieldNumber, (s7_2) value);
                } else {
                    measurementOut.j(fieldNumber, (v9_2) value);
                }
                return;
            }
            default: {
                boolean isBytes = value instanceof com.google.android.gms.internal.vision.m2_2;
                com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                if (isBytes) {
                    visionOut.r(fieldNumber, (com.google.android.gms.internal.vision.m2_2) value);
                } else {
                    visionOut.h(fieldNumber, (com.google.android.gms.internal.vision.q4_2) value);
                }
                return;
            }
        }
    }

    /**
     * Routes to clearcut i, measurement l and vision j, the same calls the list writers use for
     * String elements.
     */
    public final void writeStringField(int fieldNumber, String value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((com.google.android.gms.internal.clearcut.e0_2) target).i(fieldNumber, value);
                return;
            case 18:
                ((e8_2) target).l(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).j(fieldNumber, value);
                return;
        }
    }

    /**
     * Writes one tagged entry per element and nothing for an empty list. For kinds other than 18,
     * a list of the library's own list type may mix Strings and byte strings, while any other list
     * must hold only Strings.
     */
    public final void writeStringOrBytesList(int fieldNumber, List list) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (list instanceof com.google.android.gms.internal.clearcut.i1_2) {
                    com.google.android.gms.internal.clearcut.i1_2 lazyStrings = (com.google.android.gms.internal.clearcut.i1_2) list;
                    for (; index < list.size(); index++) {
                        // L(index) returns the stored element, which may be a String or a q_2 byte
                        // string, and each is written with its matching call.
                        Object element = lazyStrings.L(index);
                        if (element instanceof String) {
                            ((com.google.android.gms.internal.clearcut.e0_2) target).i(fieldNumber, (String) element);
                        } else {
                            ((com.google.android.gms.internal.clearcut.e0_2) target)
                                    .f(fieldNumber, (com.google.android.gms.internal.clearcut.q_2) element);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).i(fieldNumber, (String) list.get(index));
                    }
                }
                return;
            case 18:
                // Kind 18 writes every element as s7_2 bytes, so a String element fails its cast.
                for (; index < list.size(); index++) {
                    ((e8_2) target).i(fieldNumber, (s7_2) list.get(index));
                }
                return;
            default:
                if (list instanceof com.google.android.gms.internal.vision.f4_2) {
                    com.google.android.gms.internal.vision.f4_2 lazyStrings = (com.google.android.gms.internal.vision.f4_2) list;
                    for (; index < list.size(); index++) {
                        // i(index) plays the same role for the vision list as L does for the
                        // clearcut one, returning either a String or an m2_2 byte string.
                        Object element = lazyStrings.i(index);
                        if (element instanceof String) {
                            ((com.google.android.gms.internal.vision.z2_2) target).j(fieldNumber, (String) element);
                        } else {
                            ((com.google.android.gms.internal.vision.z2_2) target)
                                    .g(fieldNumber, (com.google.android.gms.internal.vision.m2_2) element);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).j(fieldNumber, (String) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Kind 11 and kinds other than 18 take Integers as variable-length values, with the same steps
     * as writeInt32OrUInt64List for those kinds. Kind 18 takes Booleans, one byte each when
     * packed.
     */
    public final void writeInt32OrBoolList(int fieldNumber, List list, boolean packed) {
        int kind = this.kind;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 11:
                if (packed) {
                    com.google.android.gms.internal.clearcut.e0_2 clearcutOut = (com.google.android.gms.internal.clearcut.e0_2) target;
                    clearcutOut.n(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.clearcut.e0_2.S((Integer) list.get(j));
                    }
                    clearcutOut.P(dataSize);
                    for (; index < list.size(); index++) {
                        clearcutOut.O((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.e0_2) target).w(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            case 18:
                // A p7_2 list is read from its boolean array u up to its count v; any other list
                // must hold Booleans.
                if (list instanceof p7_2) {
                    p7_2 booleans = (p7_2) list;
                    if (packed) {
                        e8_2 measurementOut = (e8_2) target;
                        measurementOut.B(fieldNumber, 2);
                        int dataSize = 0;
                        for (int j = 0; j < booleans.v; j++) {
                            booleans.h(j);
                            boolean element = booleans.u[j];
                            Logger logger = e8_2.b;
                            dataSize++;
                        }
                        measurementOut.A(dataSize);
                        for (; index < booleans.v; index++) {
                            booleans.h(index);
                            measurementOut.e((byte) (booleans.u[index] ? 1 : 0));
                        }
                    } else {
                        for (; index < booleans.v; index++) {
                            e8_2 measurementOut = (e8_2) target;
                            booleans.h(index);
                            measurementOut.m(fieldNumber, booleans.u[index]);
                        }
                    }
                } else if (packed) {
                    e8_2 measurementOut = (e8_2) target;
                    measurementOut.B(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Boolean) list.get(j)).booleanValue();
                        Logger logger = e8_2.b;
                        dataSize++;
                    }
                    measurementOut.A(dataSize);
                    for (; index < list.size(); index++) {
                        measurementOut.e((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((e8_2) target).m(fieldNumber, (Boolean) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    com.google.android.gms.internal.vision.z2_2 visionOut = (com.google.android.gms.internal.vision.z2_2) target;
                    visionOut.e(fieldNumber, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        dataSize += com.google.android.gms.internal.vision.z2_2.F((Integer) list.get(j));
                    }
                    visionOut.p(dataSize);
                    for (; index < list.size(); index++) {
                        visionOut.d((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.vision.z2_2) target).q(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Kind 18 uses e8_2.m; any other kind, 11 included, uses vision k.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                ((e8_2) target).m(fieldNumber, value);
                return;
            default:
                ((com.google.android.gms.internal.vision.z2_2) target).k(fieldNumber, value);
                return;
        }
    }

    /**
     * Kind 4 with the sign-in activity as target. No switch in this class has a case for 4.
     */
    public MultiAdapter(SignInHubActivity signInHubActivity) {
        this.kind = 4;
        this.target = signInHubActivity;
    }

    /**
     * Kind 11 clearcut writer. The null check runs before the back link is set, so a null argument
     * fails with message "output" and changes nothing.
     */
    public MultiAdapter(com.google.android.gms.internal.clearcut.e0_2 adapter) {
        this.kind = 11;
        Charset charset = com.google.android.gms.internal.clearcut.y0_2.a;
        if (adapter == null) {
            throw new NullPointerException("output");
        }
        this.target = adapter;
        // The back link lets the schemas in writeClearcutGroup write nested fields through this
        // same adapter. It overwrites any earlier link, so the writer serves whichever adapter was
        // built on it last.
        adapter.a = this;
    }

    /**
     * Kind 18 measurement writer, with the same null check and back link as the clearcut
     * constructor; writeMeasurementGroup depends on that link.
     */
    public MultiAdapter(e8_2 adapter) {
        this.kind = 18;
        Charset charset = w8_2.a;
        if (adapter == null) {
            throw new NullPointerException("output");
        }
        this.target = adapter;
        adapter.a = this;
    }

    /**
     * Kind 20 vision writer, with the same null check and back link; writeVisionGroup depends on
     * that link.
     */
    public MultiAdapter(com.google.android.gms.internal.vision.z2_2 adapter) {
        this.kind = 20;
        Charset charset = com.google.android.gms.internal.vision.t3_2.a;
        if (adapter == null) {
            throw new NullPointerException("output");
        }
        this.target = adapter;
        adapter.a = this;
    }

    /**
     * Kind 3 parameter map seeded with one entry under "&pa". A null str is stored as a null
     * value, which HashMap permits.
     */
    public MultiAdapter(String str) {
        this.kind = 3;
        this.target = new HashMap();
        putParam("&pa", str);
    }

    /**
     * Delegates to the two-argument constructor with kind 0 and owner as the target.
     */
    public MultiAdapter(f5_2 owner) {
        this(0, owner);
        this.kind = 0;
    }

    /**
     * Kind 24 passes service to p3.t_2.i before storing it as the target.
     */
    public MultiAdapter(k4.d5_2 service) {
        this.kind = 24;
        p3.t_2.i(service);
        this.target = service;
    }

    /**
     * Kind 28 wraps an o4.o_2 listener, which g forwards events to.
     */
    public MultiAdapter(o4.o_2 listener) {
        this.kind = 28;
        this.target = listener;
    }
}
