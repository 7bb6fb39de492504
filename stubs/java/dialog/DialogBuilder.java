// Stand-in for the dialog builder under readable names: t5.b_2 with params = a, setPositiveButton = c, show = b.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class DialogBuilder extends t5.b_2 {
    public final AlertController.AlertParams params = a;

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        c(text, listener);
        return this;
    }

    public androidx.appcompat.app.b_2 show() {
        return b();
    }
}
