package app.zalvolix;

/**
 * A screen that hosts the higher-login web sheet and is told when that login has finished.
 */
public interface MelmeVanHost {
    void onMelmeVanFinished();
}
