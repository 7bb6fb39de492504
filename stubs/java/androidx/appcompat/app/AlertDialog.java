// Stand-in for AppCompat's AlertDialog: holds the platform android.app.AlertDialog built from the params by its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.ListAdapter;

public class AlertDialog {
    public final android.app.AlertDialog dialog;

    public AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        public final AlertController.b_2 params = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Positive button. */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.g = text;
            params.h = listener;
            return this;
        }

        /** List items from an adapter. */
        public Builder d(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            params.n = adapter;
            params.o = listener;
            return this;
        }

        /** Creates the dialog. */
        public b_2 a() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, theme)
                    .setTitle(params.d).setMessage(params.f).setView(params.p).setCancelable(params.k)
                    .setPositiveButton(params.g, params.h).setNegativeButton(params.i, params.j);
            if (params.m != null && params.q) {
                builder.setSingleChoiceItems(params.m, params.r, params.o);
            } else if (params.m != null) {
                builder.setItems(params.m, params.o);
            } else if (params.n != null) {
                builder.setAdapter(params.n, params.o);
            }
            return new b_2(builder.create());
        }

        /** Creates and shows the dialog. */
        public b_2 show() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
