// Stands in for the Usercentrics consent SDK (its renamed TCF vendor text builder consent.layer.e_2), which no registry serves.
package consent.layer;

/** Builds a TCF vendor's texts; b() gives the labels, C the retention label. */
public class e_2 {
    public final Labels labels;

    public e_2(Labels labels) {
        this.labels = labels;
    }

    public Labels b() {
        return labels;
    }

    /** The TCF texts; C is the label of a retention period. */
    public static class Labels {
        public String C;
    }
}
