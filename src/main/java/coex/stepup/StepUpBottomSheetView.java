package coex.stepup;

/**
 * View side of the step-up sheet, implemented by StepUpBottomSheet.
 */
public interface StepUpBottomSheetView {
}
