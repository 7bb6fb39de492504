/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button fired.
 */
package app.activity.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{

    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
