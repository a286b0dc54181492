package app.box7error;

/**
 * The common type of the REST result handlers (Box7ResultHandler and its subclasses).
 */
public interface BottomSheetPresenterModule {
}
