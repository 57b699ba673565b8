package app.tasks;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActPermission;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.PrivacyPolicy;

/**
 * Click handler: 7 (Start on the permission screen) asks for image access, 8 (privacy page's back
 * arrow) goes back like the Back key.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                // From API 33 images are read with READ_MEDIA_IMAGES; before that with storage access.
                String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ((Activity) target).requestPermissions(permissions, ActPermission.DEFAULT_CODE);
                return;
            default:
                ((PrivacyPolicy) target).onBackPressed();
        }
    }
}
