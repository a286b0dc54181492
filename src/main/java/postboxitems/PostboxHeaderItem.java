package postboxitems;

import postboxmodels.PostboxSpacerModel;

/** The header at the top of the postbox. */
public final class PostboxHeaderItem extends PostboxSpacerModel {
}
