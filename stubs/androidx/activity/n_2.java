// Stands in for a library internal the code shrinker merged and renamed (androidx.activity.n_2: the report-fully-drawn executor of newer androidx.activity); not on the class path.
package androidx.activity;

/** Holds the task u waiting for the next frame. */
public class n_2 {
    public Runnable u;
}
