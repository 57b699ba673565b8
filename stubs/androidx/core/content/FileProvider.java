// Stand-in for AndroidX's FileProvider: reads the provider's paths xml into a PathStrategy.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import app.files.PathStrategy;

import java.io.File;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    /** Builds the roots named in the meta-data "android.support.FILE_PROVIDER_PATHS" of the provider with this authority. */
    public static PathStrategy getPathStrategy(Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser xml = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            if (xml == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = xml.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                File base;
                // Only these four tags count; AndroidX also reads external-files-path,
                // external-cache-path and external-media-path, which are skipped here.
                switch (xml.getName()) {
                    case "root-path": base = new File("/"); break;
                    case "files-path": base = context.getFilesDir(); break;
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-path": base = Environment.getExternalStorageDirectory(); break;
                    default: continue;
                }
                String path = xml.getAttributeValue(null, "path");
                File root = path == null ? base : new File(base, path);
                // Accepts an empty name, which AndroidX rejects.
                strategy.roots.put(xml.getAttributeValue(null, "name"), root.getCanonicalFile());
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Throws, whereas AndroidX answers with the file's display name and size.
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // AndroidX deletes the mapped file; this stub throws.
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }
}
