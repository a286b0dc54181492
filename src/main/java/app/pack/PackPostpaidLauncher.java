/*
 * Opens PackPostpaidActivity with the given pack group and a confirm flag of false in its extras.
 * The class itself holds no state and offers one static entry point.
 */
package app.pack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;

import kotlin.jvm.internal.Intrinsics;
public final class PackPostpaidLauncher {

    /**
     * The int argument is ignored; this delegates to the private no-argument constructor.
     */
    public PackPostpaidLauncher(int marker) {
        this();
    }

    private PackPostpaidLauncher() {
    }

    public static void launch(Context context, final PackgroupModel packgroupModel) {
        // A null context fails here instead of at startActivity.
        Intrinsics.checkNotNullParameter(context, "context");
        final Bundle bundle = new Bundle();
        bundle.putSerializable("arg_pack_data", packgroupModel);
        // Always false on this path.
        bundle.putSerializable("pack_book_confirm", Boolean.valueOf(false));
        Intent intent = new Intent(context, PackPostpaidActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
