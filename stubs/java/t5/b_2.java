// Stand-in for Material's MaterialAlertDialogBuilder: the AppCompat AlertDialog.Builder.
package t5;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class b_2 extends AlertDialog.Builder {
    public b_2(Context context, int theme) {
        super(context, theme);
    }
}
