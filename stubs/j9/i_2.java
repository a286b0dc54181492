// Stands in for a library internal the code shrinker merged and renamed (j9.i_2: a job with one posted step); not on the class path.
package j9;

/** A posted step: j(job) runs the job's pending action once. */
public class i_2 {
    public Runnable pending;

    public static void j(i_2 job) {
        Runnable action = job.pending;
        job.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
