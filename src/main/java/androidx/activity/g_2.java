package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.f0_2;

/**
 * Bundle provider chosen by a. Id 0 needs a ComponentActivity, id 1 an f0_2, and any other id a
 * b1_2.
 */
public final class g_2 implements q1.e_2 {
    public final int a;
    public final Object b;

    public g_2(int id, Object target) {
        a = id;
        b = target;
    }

    @Override
    public final Bundle a() {
        Object target = this.b;
        switch (this.a) {
            case 0:
                return ComponentActivity.w0((ComponentActivity) target);
            case 1:
                return f0_2.z0((f0_2) target);
            default:
                return ((b1_2) target).X();
        }
    }
}
