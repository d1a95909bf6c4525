/*
 * Dismisses InterstitialAdHelper.loadingDialog, logging and swallowing any exception, including
 * one from a null dialog.
 */
package ads;

public final class DismissDialogRunnable implements java.lang.Runnable {

    @Override
    public void run() {
        try {
            InterstitialAdHelper.loadingDialog.dismiss();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
