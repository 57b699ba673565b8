// Stand-in for AndroidX's ProfileInstaller.DiagnosticsCallback: hears the installer's diagnostics and result.
package profileinstaller;

public interface ProfileInstallCallback {
    void logCompressedProfile();

    void reportResult(int code, Object data);
}
