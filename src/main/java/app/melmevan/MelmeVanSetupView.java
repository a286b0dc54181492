package app.melmevan;

/**
 * View side of the higher login setup sheet (MelmeVanSetupFragment); the presenter reaches the
 * sheet by casting.
 */
public interface MelmeVanSetupView {
}
