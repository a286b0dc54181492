package rating;

/**
 * Receiver of a RatingBarForm's ratings; RatingBarFormListener hands each whole-star rating to
 * the screen behind it.
 */
public interface RatingBarCallback {
}
