package androidx.activity;

import android.content.Context;

import androidx.fragment.app.f0_2;

/**
 * Context callback chosen by a. Id 0 calls x0, and any other id calls y0, which needs the activity
 * to be an f0_2.
 */
public final class h_2 implements b.b_2 {
    public final int a;
    public final ComponentActivity b;

    public h_2(ComponentActivity componentActivity, int id) {
        a = id;
        b = componentActivity;
    }

    @Override
    public final void a(Context context) {
        ComponentActivity activity = this.b;
        switch (this.a) {
            case 0:
                ComponentActivity.x0(activity);
                return;
            default:
                f0_2.y0((f0_2) activity);
                return;
        }
    }
}
