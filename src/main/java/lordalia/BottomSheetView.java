package lordalia;

/**
 * View side of the tab bar bottom sheet screen (BottomSheetActivity).
 */
public interface BottomSheetView {
}
