// Stand-in for AppCompat's AlertController: only its parameter holder, under both names (AlertParams and b_2).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertController {
    public static class AlertParams {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        /** List items, or an adapter, with their click listener. */
        public CharSequence[] m;
        public ListAdapter n;
        public DialogInterface.OnClickListener o;
        /** Custom view. */
        public View p;
        /** Single choice, with the checked item. */
        public boolean q;
        public int r = -1;
    }

    public static class b_2 extends AlertParams {
    }
}
