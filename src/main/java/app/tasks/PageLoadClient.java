package app.tasks;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.PrivacyPolicy;

/**
 * Web client of the privacy page (kind 3): hides the loading spinner once the page has loaded.
 */
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public PageLoadClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((PrivacyPolicy) target).progressBar.setVisibility(View.GONE);
    }
}
