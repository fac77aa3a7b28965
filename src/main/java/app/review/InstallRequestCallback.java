/*
 * Bundles an install listener and an m4.d_2 callback with a logger tagged
 * "OnRequestInstallCallback" that the constructor creates; every field is final and set once.
 */
package app.review;

public final class InstallRequestCallback extends s5.f_2 {
    public final m4.d_2 callback;
    public final s5.h_2 logger;
    public final InstallListener listener;

    public InstallRequestCallback(InstallListener listener, m4.d_2 callback, String podLabel) {
        this.logger = new s5.h_2("OnRequestInstallCallback");
        this.listener = listener;
        this.callback = callback;
    }
}
