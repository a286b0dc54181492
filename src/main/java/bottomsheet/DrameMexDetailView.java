package bottomsheet;

/**
 * View side of the connection detail sheet, implemented by DrameMexDetailBottomSheet.
 */
public interface DrameMexDetailView {
}
