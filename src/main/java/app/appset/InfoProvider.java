/*
 * Declares a single method that supplies an AdRequestInfo.
 */
package app.appset;

import requests.AdRequestInfo;

public interface InfoProvider {
    AdRequestInfo getInfo();
}
