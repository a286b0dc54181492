package handlers;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on a button of a community invitation: the listener gets the invitation's connection.
 * kind tells the buttons apart (accept, cancel); it does not change what happens.
 */
public final class ConnectionClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Object connection;
    public final int kind;

    public ConnectionClickListener(Function1 listener, Object connection, int kind) {
        this.listener = listener;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.invoke(connection);
    }
}
