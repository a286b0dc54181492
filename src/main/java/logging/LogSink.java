package logging;

/**
 * Where HttpLoggingInterceptor2 writes its lines: one call per line of the REST log.
 */
public interface LogSink {
    void log(String message);
}
