package myplan;

/**
 * Loads the prepaid "my plan" data for the home screen. The work goes through
 * GetMyPlanPrepaidInteractorImpl.subscriptionsAuthorizedRepository.
 */
public interface GetMyPlanPrepaidInteractor {
}
