// Stand-in for AppCompat's AlertDialog under its renamed name, as made by AlertDialog.Builder.a().
package androidx.appcompat.app;

public class b_2 extends AlertDialog {
    public b_2(android.app.AlertDialog dialog) {
        super(dialog);
    }
}
