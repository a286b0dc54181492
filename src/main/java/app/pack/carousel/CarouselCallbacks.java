package app.pack.carousel;

/**
 * The screen that hosts the pack carousel and opens a pack's confirm screen when a teaser is
 * tapped (BelmeLinFragment).
 */
public interface CarouselCallbacks {
}
