package postboxitems;

import postboxmodels.PostboxMoreModel;

/** The link that shows more postbox entries. */
public final class PostboxLoadMoreItem extends PostboxMoreModel {
}
