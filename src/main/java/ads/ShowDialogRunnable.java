/*
 * Shows InterstitialAdHelper.loadingDialog, logging and swallowing any exception, such as one from
 * a null dialog.
 */
package ads;

public final class ShowDialogRunnable implements Runnable {

    @Override
    public void run() {
        try {
            InterstitialAdHelper.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
