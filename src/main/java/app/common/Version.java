/*
 * A numeric version made of one or more integer components, parsed from dotted text, compared
 * component by component, and printed back with dots.
 */
package app.common;

import java.util.Arrays;

public final class Version implements Comparable {

    public final int[] components;

    /**
     * Copies the given components, so later changes to the caller's array do not affect this
     * version. An empty array throws IllegalArgumentException.
     */
    public Version(final int... components) {
        if (components.length < 1) {
            throw new IllegalArgumentException();
        }

        this.components = new int[components.length];
        for (int i = 0; i < components.length; i++) {
            this.components[i] = components[i];
        }
    }

    /**
     * Parses a {@link Version} out of a version string such as {@code 5.12} and returns it.
     */
    public static Version parseDotted(final String dotted) {
        // String.split drops trailing empty parts, so "5." parses as [5], while "." gives no parts
        // and fails in the constructor. A non-numeric part, or an empty part in the middle, throws
        // NumberFormatException.
        String[] splits = dotted.split("\\.");
        final int[] components = new int[splits.length];
        for (int i = 0; i < splits.length; i++) {
            components[i] = Integer.parseInt(splits[i]);
        }

        return new Version(components);
    }

    /**
     * @return Always returns a version. In case of a {@code null}, empty or blank parameter, {@code 0} will be returned.
     */
    public static Version parseVersion(final String version) {
        // check for null value or empty string
        if (version == null || version.isEmpty()) {
            return parseDotted("0");
        }

        // check for empty and whitespace string:
        boolean isBlank = true;

        final int len = version.length();
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = version.codePointAt(i);
            if (!Character.isWhitespace(cp)) {
                isBlank = false;
                break;
            }
        }

        if (isBlank) {
            return parseDotted("0");
        }

        // No trimming happens, so surrounding spaces reach Integer.parseInt and make it throw
        // NumberFormatException.
        return parseDotted(version);
    }

    /**
     * Returns the first nonzero component difference, or else the length difference, so 1.2 sorts
     * before 1.2.0 and 1.10 sorts after 1.9. A null other gives -1.
     */
    public int compareVersion(final Version other) {
        if (other == null) {
            return -1;
        }

        final int len1 = components.length;
        final int len2 = other.components.length;
        final int lim = Math.min(len1, len2);

        for (int i = 0; i < lim; i++) {
            final int diff = components[i] - other.components[i];
            if (diff != 0) {
                return diff;
            }
        }

        return len1 - len2;
    }

    @Override
    public int compareTo(final Object o) {
        return compareVersion((Version) o);
    }

    @Override
    public boolean equals(final Object o) {
        // Two versions are equal only when they have the same length and the same components,
        // which keeps equals consistent with the Arrays-based hashCode.
        return o instanceof Version && compareVersion((Version) o) == 0;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(components);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();

        for (final int component : components) {
            if (builder.length() > 0) {
                builder.append(".");
            }

            builder.append(component);
        }

        return builder.toString();
    }
}
