// Stand-in for the LoadingBar library's LoadingDialog (not served): a small dialog with a spinner and a message, one at a time.
package com.dyhdyh.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    /** The dialog made last; cancel() closes it. */
    private static Dialog current;

    private final Dialog dialog;
    private final TextView messageView;

    private LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.addView(messageView);
        dialog.setContentView(content);
    }

    /** A new loading dialog for the context; one made before is closed. */
    public static LoadingDialog make(Context context) {
        cancel();
        LoadingDialog loadingDialog = new LoadingDialog(context);
        current = loadingDialog.dialog;
        return loadingDialog;
    }

    public LoadingDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    /** Closes the loading dialog made last, if it is open. */
    public static void cancel() {
        Dialog dialog = current;
        current = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
