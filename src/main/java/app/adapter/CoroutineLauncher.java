package app.adapter;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine helpers the compiled suspend lambdas call: rethrowing a failed resume value, launching
 * a block on a scope, running a block to its end on the calling thread, and a few small stdlib helpers.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /** Rethrows the exception held in a failed resume value; does nothing for a plain value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Starts the block on the scope at once, with no extra context, and returns its job. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Runs the block on the calling thread until it completes and returns its result. */
    public static Object launch(Function2 block) {
        return runBlocking(block);
    }

    /** Runs the block on the calling thread until it completes and returns its result. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /** Wraps the throwable as a failed result value. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Runs the block on the calling thread until it completes. */
    public static void runCoroutine(Function2 block) {
        runBlocking(block);
    }

    /** The entries of an enum, from its values(). */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Reads the rest of the stream into a byte array. */
    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
