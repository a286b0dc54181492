/*
 * Holds two fixed int arrays as shared constants; the private constructor stops anyone from
 * creating an instance.
 */
package attrs;

public final class AttrIds {
    public static final int[] ATTRS_FIRST = new int[]{2130969237, 2130969656};
    public static final int[] ATTRS_SECOND = new int[]{16842931, 2130969250, 2130969251, 2130969252, 2130969301, 2130969314, 2130969315};

    private AttrIds() {
        //no instance
    }

}
