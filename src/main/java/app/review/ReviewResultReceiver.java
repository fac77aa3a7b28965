/*
 * On any result, whatever its code or bundle, calls the stored callback's b with null; the Handler
 * given to the constructor decides where onReceiveResult runs.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
    public final m4.d_2 callback;

    public ReviewResultReceiver(Handler handler, m4.d_2 callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        this.callback.b(null);
    }
}
