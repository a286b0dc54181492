package myplan;

/**
 * The companion object of MyPlanActivity (it holds no state; the int argument is the compiler's
 * constructor marker and is ignored).
 */
public final class MyPlanCompanion {
    public MyPlanCompanion(int marker) {
    }
}
