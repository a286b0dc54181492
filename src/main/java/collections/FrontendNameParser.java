package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the frontend name of a bundle pack into the names of its parts (separated by "+"), for the
 * bullet list of the plan screen.
 */
public final class FrontendNameParser {
    private FrontendNameParser() {
    }

    public static List parse(String frontendName) {
        List<String> parts = new ArrayList<>();
        if (frontendName == null) {
            return parts;
        }
        for (String part : frontendName.split("\\+")) {
            String name = part.trim();
            if (!name.isEmpty()) {
                parts.add(name);
            }
        }
        return parts;
    }
}
