/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button fired.
 */
package app.activity.callbacks;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener
{

    public CancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
