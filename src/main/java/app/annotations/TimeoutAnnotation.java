package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit method whose read timeout (in seconds) is read from the localized value under
 * timeoutMoeKey; TimeoutInterceptor applies it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TimeoutAnnotation {
    String timeoutMoeKey();
}
