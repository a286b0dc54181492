package app.util2;

/**
 * Receiver of the eSIM installation result (EsimResultReceiver), implemented by CoExContentFragment.
 */
public interface EsimInstallListener {
}
