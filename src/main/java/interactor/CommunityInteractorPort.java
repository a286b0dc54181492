package interactor;

/**
 * What the accept-new-terms screen is given to act through; CommunityInteractorAdapter is the
 * implementation.
 */
public interface CommunityInteractorPort {
}
