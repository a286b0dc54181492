package ocrtutorial;

/**
 * View side of the CoEx OCR tutorial screen (CoExOCRTutorialActivity).
 */
public interface CoExOcrTutorialView {
}
