// Stand-in for Material's MaterialAlertDialogBuilder: the AppCompat AlertDialog.Builder.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
