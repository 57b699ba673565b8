// Stand-in for the ads SDK's executor service (obfuscated a41).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface a41 extends Executor {
}
