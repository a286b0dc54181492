// Stands in for a library internal the code shrinker merged and renamed (publishers.Publisher: a service SDK's user agent publisher); not on the class path.
package publishers;

/** Gives the user agent string of the SDK's libraries. */
public interface Publisher {
    String getUserAgent();
}
