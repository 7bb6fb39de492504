// Stand-in for the loading-dialog library's base: a real android.app.Dialog showing a spinner under its title,
// which is the library's loading dialog's text.
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.ads.dialog.LoadingAdDialog;

public class BaseDialog<T> extends Dialog {
    public BaseDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }

    @Override
    public void show() {
        if (this instanceof LoadingAdDialog) {
            setTitle(((LoadingAdDialog) this).loadingText);
        }
        super.show();
    }
}
