package myplan;

/**
 * The contract part of the "my plan" screen (MyPlanActivity).
 */
public interface MyPlanContractView {
}
