package de.pritevel.moeupdater.Utils;

import org.a.a.c.c_2;
import org.a.a.c.f;
import org.a.a.c.g;

public class SanitizeMoe {

    public static String fixKey(final String name, final boolean allowDot) {
	String newName;
	// Only keys whose characters all pass the check and that contain no '&'
	// are sanitized; anything else falls back to a placeholder key.
	boolean valid = name != null;
	if (valid) {
	    for (int i = 0; i < name.length(); i++) {
		if (!c_2.a(name.charAt(i))) {
		    valid = false;
		    break;
		}
	    }
	}
	if (valid && !g.a((CharSequence) name) && name.indexOf('&', 0) >= 0) {
	    valid = false;
	}
	if (valid) {
	    // Anything but letters, digits, '_' or '.' becomes '_', so "a-b c" gives "a_b_c".
	    newName = name.replaceAll("[^\\w\\.]", "_");
	    if (!allowDot) {
		newName = newName.replace('.', '_');
	    }
	} else {
	    newName = "foo";
	}
	return newName;
    }

    /**
     * Value must not be null; replaceAll on it throws NullPointerException.
     */
    public static String fixValue(final String value) {
	String newVal;
	// One to six backslashes before a quote collapse to a bare quote.
	newVal = f.a(f.b(value.replaceAll("\\\\{1,6}'", "'")));
	newVal = g.a(newVal, "\\\\", "", -1);
	newVal = g.a(newVal, "&apos;",
		"\\'", -1);
	newVal = g.a(newVal, "\\&quot;",
		"&quot;", -1);
	return newVal;
    }
}
