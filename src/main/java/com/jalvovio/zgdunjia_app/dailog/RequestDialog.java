/*
 * Builds a custom dialog from the dialog_request layout. A nested Builder collects the title,
 * message, button labels and click listeners through chained setters. create() inflates the
 * layout, fills it and returns a new RequestDialog. Nothing is applied to any view until create()
 * runs, so setters called afterwards don't change a dialog that is already built. A button whose
 * label was never set is hidden. A click calls the button's listener with the dialog and the
 * matching DialogInterface button constant.
 */
package com.jalvovio.zgdunjia_app.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * Plain Dialog subclass; all of its layout work happens in Builder.create().
 */
public class RequestDialog extends Dialog {
    public RequestDialog(Context context) {
        super(context);
    }

    /**
     * Builder.create() calls only the one-argument constructor, so a dialog built there gets no
     * explicit theme.
     */
    public RequestDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        /**
         * Used both to look up the LayoutInflater and to construct the dialog, so it must be set
         * before create().
         */
        private Context mContext = null;
        /**
         * Defaults to an empty string, so create() always has a non-null title to set.
         */
        private String mTitle = "";
        /**
         * Kept as a SpannableStringBuilder so spans such as links reach the TextView intact.
         */
        private SpannableStringBuilder mMessage;
        private String positiveButtonText, negativeButtonText;
        private View contentView;
        /**
         * Listeners are optional: a button with a label but no listener is shown, and tapping it
         * does nothing.
         */
        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(SpannableStringBuilder message) {
            mMessage = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button text and its listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and its listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public RequestDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog
            final RequestDialog dialog = new RequestDialog(mContext);
            // Inflated with a null root, so the layout's own root params are not applied; the
            // MATCH_PARENT width and WRAP_CONTENT height passed to addContentView size it instead.
            View layout = inflater.inflate(R.layout.dialog_request, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the title
            ((TextView) layout.findViewById(R.id.tv_title)).setText(mTitle);

            // set the positive button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // A click does not dismiss the dialog by itself; the listener has to call
                // dismiss() if the dialog should close.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is captured as final so the anonymous listener
                                    // can hand the same instance to the caller's listener.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the negative button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                // Same rule as the positive button: with no listener, the label shows but taps are
                // ignored.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the message
            if (mMessage != null) {
                // Only filled when a message was set; otherwise tv_message keeps whatever text the
                // layout defines.
                TextView tvContent = (TextView) layout.findViewById(R.id.tv_message);
                tvContent.setText(mMessage);
                // Without LinkMovementMethod, clickable spans in the message would display but not
                // respond to taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            dialog.setContentView(layout);
            // The dialog is returned unshown; the caller must call show().
            return dialog;
        }
    }
}
