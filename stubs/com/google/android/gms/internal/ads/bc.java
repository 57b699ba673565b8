// Stand-in for the Google Mobile Ads SDK's merged value holder (obfuscated bc), kind 16: a successful query's result.
package com.google.android.gms.internal.ads;

import adresult.QueryResult;

public final class bc {
    public final int kind;
    public final QueryResult result;

    public bc(int kind, QueryResult result) {
        this.kind = kind;
        this.result = result;
    }
}
