package callbacks;

/**
 * What a public info row (CyvaNoView) is given to act on when its button is clicked; the row
 * reads the carried values back (see lambdas.IndexedLambda).
 */
public interface ButtonCallback {
}
