package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert dialog and its builder under their obfuscated names
 * (no registry serves them). The dialog is the framework's AlertDialog.
 */
public class b extends AlertDialog {

    b(Context context) {
        super(context);
    }

    /** Collects a dialog's parts, then builds it (b()) or builds and shows it (c()). */
    public static class a {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private boolean cancelable = true;

        public a(Context context) {
            this.context = context;
        }

        /** Sets the title. */
        public a a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Sets the message. */
        public a b(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Sets the content view. */
        public a b(View view) {
            this.view = view;
            return this;
        }

        /** Sets the positive button; a later call replaces an earlier one. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Sets the negative button. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Sets whether back or a touch outside cancels the dialog. */
        public a a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Builds the dialog. */
        public b b() {
            b dialog = new b(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /** Builds the dialog and shows it. */
        public b c() {
            b dialog = b();
            dialog.show();
            return dialog;
        }
    }
}
