/*
 * Builds a text snapshot of an activity for assertions and failure messages. The snapshot holds
 * the class name, the action bar title when shown, texts gathered depth-first from the decor view,
 * then the latest dialog if it is showing and the latest toast. texts visits children in index
 * order and keeps only shown, non-empty TextView text, so hidden or blank labels drop out. Buttons
 * and EditTexts are TextViews too, so their text is included.
 */
package com.torsavio.world.phonenumbertracker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Prints what a person would see: activity, action-bar title, visible texts, dialog, toast. */
public final class ScreenDump {
    private ScreenDump() {
    }

    public static String of(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getSimpleName()).append('\n');
        if (activity.getActionBar() != null && activity.getActionBar().isShowing()) {
            out.append("action bar: ").append(activity.getActionBar().getTitle()).append('\n');
        }
        out.append("texts: ").append(texts(activity.getWindow().getDecorView(), new StringBuilder())).append('\n');
        // The latest dialog may already be dismissed, so it is reported only while isShowing is
        // true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog: ").append(texts(dialog.getWindow().getDecorView(), new StringBuilder())).append('\n');
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            // A separator goes before every text but the first, so texts A and B give "A | B".
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
