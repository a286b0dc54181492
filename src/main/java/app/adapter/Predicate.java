/*
 * A single-method check of whether a given event matches.
 */
package app.adapter;

public interface Predicate {

    boolean test(Object event);
}
