package app.tasks;

import adstate.AdState;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.Activity_Splash;

/**
 * Callback run when an ad step is over: 9 continues the splash once the ad start-up is done, 6
 * goes on after the post-save interstitial (closes the "Showing Ads..." dialog and runs the
 * pending navigation once).
 */
public final class AdFinishedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public AdFinishedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((Activity_Splash) target).checkNetworkAndProceed();
                return;
            default:
                if (AdState.progressDialog != null && AdState.progressDialog.isShowing()) {
                    AdState.progressDialog.dismiss();
                }
                if (AdState.pendingAction != null) {
                    AdState.pendingAction.proceed();
                    AdState.pendingAction = null;
                }
        }
    }
}
