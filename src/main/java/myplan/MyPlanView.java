package myplan;

/**
 * View side of the "my plan" screen (MyPlanActivity).
 */
public interface MyPlanView {
}
