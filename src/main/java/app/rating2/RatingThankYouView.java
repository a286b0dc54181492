package app.rating2;

/**
 * View side of the rating's thank-you step (RatingThankYouFragment).
 */
public interface RatingThankYouView {
}
