// Stands in for a library internal the code shrinker merged and renamed (in.g_2: a suspended caller waiting for a value).
package in;

/** Resumes the waiting caller with value, a(value). */
public interface g_2 {
    void a(Object value);
}
