package datetime2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import wm.a_2;
import xm.p_2;

public final class DateFormatProvider extends p_2 implements a_2 {
    public static final DateFormatProvider INSTANCE = new DateFormatProvider();

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());
    }

    public DateFormatProvider() {
        super(0);
    }
}
