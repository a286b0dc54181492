/*
 * No-op click handler for thumbnails, kept as a singleton and used as ThumbnailAdapter's default
 * onItemClick2.
 */
package app.thumbnail;

import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IgnoreThumbnailAction extends Lambda implements Function1 {
    public static final IgnoreThumbnailAction INSTANCE = new IgnoreThumbnailAction();

    public IgnoreThumbnailAction() {
        super(1);
    }

	@Override
	public final Object invoke(Object next) {
		// The cast throws if the argument is not a ThumbnailModel, and a null argument fails the
		// check.
		Intrinsics.checkNotNullParameter((ThumbnailModel) next, "it");
		return Unit.INSTANCE;
	}
}
