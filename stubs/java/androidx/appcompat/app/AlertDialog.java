// Stand-in for AppCompat's AlertDialog: holds the platform android.app.AlertDialog built from the params by its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.ListAdapter;

/**
 * Unlike AppCompat's AlertDialog, which is itself a Dialog, this class is no Dialog and only wraps
 * a platform one.
 */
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

    /**
     * Only setPositiveButton and setAdapter exist here; AppCompat's Builder also sets title,
     * message, negative button and more.
     */
    public static class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final Context context;
        private final int theme;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Positive button. */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = text;
            params.mPositiveButtonListener = listener;
            return this;
        }

        /** List items from an adapter. */
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            params.mAdapter = adapter;
            params.mOnClickListener = listener;
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, theme)
                    .setTitle(params.mTitle).setMessage(params.mMessage).setView(params.mView).setCancelable(params.mCancelable)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
            if (params.mItems != null && params.mIsSingleChoice) {
                builder.setSingleChoiceItems(params.mItems, params.mCheckedItem, params.mOnClickListener);
            } else if (params.mItems != null) {
                builder.setItems(params.mItems, params.mOnClickListener);
            } else if (params.mAdapter != null) {
                builder.setAdapter(params.mAdapter, params.mOnClickListener);
            }
            return new AlertDialog(builder.create());
        }

        /** Creates and shows the dialog. */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
