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
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Positive button. */
        public Builder c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        /** List items from an adapter. */
        public Builder d(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            a.n = adapter;
            a.o = listener;
            return this;
        }

        /** Creates the dialog. */
        public b_2 a() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, theme)
                    .setTitle(a.d).setMessage(a.f).setView(a.p).setCancelable(a.k)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j);
            if (a.m != null && a.q) {
                builder.setSingleChoiceItems(a.m, a.r, a.o);
            } else if (a.m != null) {
                builder.setItems(a.m, a.o);
            } else if (a.n != null) {
                builder.setAdapter(a.n, a.o);
            }
            return new b_2(builder.create());
        }

        /** Creates and shows the dialog. */
        public b_2 b() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
