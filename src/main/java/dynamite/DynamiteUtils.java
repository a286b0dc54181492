/*
 * Gathers unrelated static helpers: vendor lists become insertion-ordered maps of storage vendors,
 * empty strings and collections become null, dp values become pixels, and others build layout
 * params, coroutine scopes and key-based sorts. The only mutable shared state is the pair
 * dynamiteClassLoader and loaderThread. getDynamiteClassLoader fills them lazily under the class
 * lock, so callers should go through that method, because the public field stays null until the
 * first call. The Symbol and BooleanDecision constants are single shared instances, so a reference
 * comparison identifies each one.
 */
package dynamite;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import dagger.MembersInjector;

import de.symetix.mappecc.client.android.ayyildiz.R;

import comparison.SelectorComparator;

import util.StringUtils;

import coroutines.BooleanDecision;
import coroutines.SelectedTabHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import collections.DialogAction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.Symbol;

import viewtree.ViewTreeSequence;

import pooling.PoolingContainerListenerHolder;

import util.Casts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public abstract class DynamiteUtils implements MembersInjector {
    /**
     * Holds the last loader read from the loader thread. A null result is stored as well, so the
     * next call reads the thread again.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Once this is non-null, later calls skip the thread-group search and only re-read this
     * thread's context loader.
     */
    public static Thread loaderThread;
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /**
     * One shared BooleanDecision per boolean value, so no new instance is needed per decision.
     */
    public static final BooleanDecision falseValue = new BooleanDecision(false);
    public static final BooleanDecision trueValue = new BooleanDecision(true);
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");

    public static final LinkedHashMap toVendorMap(List list) {
        // mapCapacity enlarges the list size to allow for the map's load factor, and any result
        // below 16 is raised to 16. For example, 3 vendors still get an initial capacity of 16.
        int sizeOrDefault = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (sizeOrDefault < 16) {
            sizeOrDefault = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(sizeOrDefault);
        // The map keeps list order. If two vendors share a d value, the later StorageVendor
        // replaces the earlier one, but the key keeps its first position.
        for (Object obj : list) {
            linkedHashMap.put(Integer.valueOf(((TCFVendor) obj).d), toStorageVendor((TCFVendor) obj));
        }
        return linkedHashMap;
    }

    /**
     * The text goes between the tags unchanged, so any markup inside it stays markup. A null
     * argument fails the not-null check.
     */
    public static final String wrapInParagraph(String str) {
        Intrinsics.checkNotNullParameter(str, "data");
        return "<p>" + str + "</p>";
    }

    /**
     * Keeps order and drops only zero-length strings: ("a", "", " ") gives ["a", " "]. A null
     * element throws on length().
     */
    public static final String[] nonEmptyStrings(String... strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (str.length() > 0) {
                arrayList.add(str);
            }
        }
        Object[] array = arrayList.toArray(new String[0]);
        return (String[]) array;
    }

    public static final void assertMainThread() {
        // Without a main looper there is no main thread to compare against, so the method returns
        // at once.
        if (Looper.getMainLooper() == null) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.areEqual(mainLooper != null ? mainLooper.getThread() : null, Thread.currentThread());
    }

    /**
     * Walks the views produced from this view's tree. Each view without a
     * PoolingContainerListenerHolder under the pooling-container tag gets a new one stored there,
     * so later tag lookups find a holder.
     */
    public static final void checkPoolingContainerTags(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewTreeSequence viewTreeSequence = new ViewTreeSequence(view, null);
        Iterator it = new DialogAction(2, viewTreeSequence).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Object next = it.next();
            View view2 = (View) next;
            PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view2.getTag(R.id.pooling_container_listener_holder_tag);
            if (poolingContainerListenerHolder == null) {
                poolingContainerListenerHolder = new PoolingContainerListenerHolder();
                view2.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
            }
            List list = poolingContainerListenerHolder.listeners;
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (lastIndex > -1) {
                Casts.checkCast(list.get(lastIndex));
                throw null;
            }
        }
    }

    /**
     * Multiplies by the display density of the context's resources: 16 dp at density 2.0 gives
     * 32.0 px.
     */
    public static final float dpToPx(float f, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().density * f;
    }

    public static final int dpToPxInt(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast truncates toward zero: 3 dp at density 1.5 gives 4.5, returned as 4.
        return (int) dpToPx(i, context);
    }

    /**
     * Null and zero-length strings both become null. A whitespace-only string such as " " comes
     * back unchanged.
     */
    public static final String nullIfEmptyString(String str) {
        if (str == null) {
            return null;
        }
        if (str.length() == 0) {
            return null;
        }
        return str;
    }

    /**
     * A null or empty collection yields null. A collection with at least one element is returned
     * as the same instance.
     */
    public static final Collection nullIfEmptyCollection(Collection collection) {
        if (collection == null) {
            return null;
        }
        if (collection.isEmpty()) {
            return null;
        }
        return collection;
    }

    /**
     * Keeps iteration order and drops the elements for which StringUtils.isBlank is true. Each
     * element is cast to CharSequence, so a non-text element throws ClassCastException.
     */
    public static final ArrayList filterNotBlank(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((CharSequence) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static final CoroutineScope toSharedFlow(CoroutineContext sessionServiceModule) {
        Intrinsics.checkNotNullParameter(sessionServiceModule, "<this>");
        // The new JobImpl has no parent, so the scope is not tied to an outer job. If the given
        // context carries its own Job, plus lets that Job replace the new one, because the
        // right-hand side wins on equal keys.
        return CoroutineScopeKt.CoroutineScope(new JobImpl(null).plus(sessionServiceModule));
    }

    public static final void applyMargins(ViewGroup viewGroup, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Existing layout params are always replaced by fresh RecyclerView.LayoutParams with
        // MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // i sets left and right, i2 sets top, and bottom gets i2 only when z is true. For example,
        // (8, 4, false) gives left 8, top 4, right 8, bottom 0.
        layoutParams.setMargins(i, i2, i, z ? i2 : 0);
        viewGroup.setLayoutParams(layoutParams);
    }

    public static List sortedBySelector(Iterable iterable, Function1 connectionCallback) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(connectionCallback, "selector");
        Comparator comparator = StringUtils.comparatorOf(ComparisonsKt.naturalOrder());
        // sortedWith returns a new list and is stable, so elements with equal selector keys keep
        // their input order.
        return CollectionsKt.sortedWith(iterable, new SelectorComparator(comparator, 2, connectionCallback));
    }

    /**
     * Copies the a value of each entry in f, i and l, in that order, into three new integer lists
     * and passes them to StorageVendor in the same order. Empty inputs give empty lists.
     */
    public static final StorageVendor toStorageVendor(TCFVendor tCFVendor) {
        Iterable<IdAndName> f = tCFVendor.f;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(f, 10));
        for (IdAndName idAndName : f) {
            arrayList.add(Integer.valueOf(idAndName.a));
        }
        Iterable<IdAndName> i = tCFVendor.i;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(i, 10));
        for (IdAndName idAndName2 : i) {
            arrayList2.add(Integer.valueOf(idAndName2.a));
        }
        Iterable<IdAndName> l = tCFVendor.l;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(l, 10));
        for (IdAndName idAndName3 : l) {
            arrayList3.add(Integer.valueOf(idAndName3.a));
        }
        return new StorageVendor(arrayList, arrayList2, arrayList3);
    }

    // Returns the value held by a SelectedTabHolder, or the object itself.
    public static final Object unwrapValue(Object obj) {
        SelectedTabHolder selectedTabHolder = obj instanceof SelectedTabHolder ? (SelectedTabHolder) obj : null;
        // A holder whose value is null is not unwrapped; the holder itself is returned.
        if (selectedTabHolder != null) {
            Object obj2 = selectedTabHolder.value;
            if (obj2 != null) {
                return obj2;
            }
        }
        return obj;
    }

    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // Because the method is synchronized, only one lookup runs at a time, and a cached
        // non-null loader returns immediately.
        if (dynamiteClassLoader == null) {
            ClassLoader classLoader = null;
            Thread thread = loaderThread;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup == null) {
                    thread = null;
                } else {
                    // Locking Void.class also serializes group and thread creation with any other
                    // code that locks the same class object.
                    synchronized (Void.class) {
                        try {
                            ThreadGroup[] threadGroupArr = new ThreadGroup[threadGroup.activeGroupCount()];
                            threadGroup.enumerate(threadGroupArr);
                            int length = threadGroupArr.length;
                            ThreadGroup loaderGroup;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    loaderGroup = null;
                                    break;
                                }
                                loaderGroup = threadGroupArr[i];
                                if ("dynamiteLoader".equals(loaderGroup.getName())) {
                                    break;
                                }
                                i++;
                            }
                            // The group is created under the main thread's group when none is
                            // named dynamiteLoader, so later searches find it by name.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            Thread[] threadArr = new Thread[loaderGroup.activeCount()];
                            loaderGroup.enumerate(threadArr);
                            int length2 = threadArr.length;
                            int i2 = 0;
                            while (true) {
                                if (i2 >= length2) {
                                    thread = null;
                                    break;
                                }
                                thread = threadArr[i2];
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                i2++;
                            }
                            // A new thread starts with a null context class loader. The loader is
                            // read later, under the lock on the thread object.
                            if (thread == null) {
                                try {
                                    thread = new DynamiteThread(loaderGroup);
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                } catch (SecurityException e) {
                                    // The message is read and dropped. thread keeps whatever value
                                    // it held when the exception occurred, which may be a thread
                                    // that never started.
                                    e.getMessage();
                                }
                            }
                        } catch (SecurityException e) {
                            // A SecurityException during enumeration leaves loaderThread null, so
                            // the next call searches again.
                            e.getMessage();
                            thread = null;
                        }
                    }
                }
                loaderThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        e2.getMessage();
                    }
                }
            }
            // The result is stored even when null, which leaves the cache empty and sends the next
            // call back to read the thread.
            dynamiteClassLoader = classLoader;
        }
        return dynamiteClassLoader;
    }
}
