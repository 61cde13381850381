/*
 * Links the two dialogs: on the success popup's success, it dismisses the AcitiveDialog that
 * opened it.
 */
package com.galnelix.app.ui.active;

public class DismissListener implements AcitivtySuccessDialog.SuccessCallback {
    public final AcitiveDialog dialog;

    public DismissListener(final AcitiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }
}
