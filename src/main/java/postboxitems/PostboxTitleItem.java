package postboxitems;

import postboxmodels.PostboxTitleModel;

/** The title above the postbox entries. */
public final class PostboxTitleItem extends PostboxTitleModel {
}
