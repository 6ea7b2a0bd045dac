/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * File-storage calls. Short links of the storage service are resolved by its server; the
 * in-process client knows no mapping, so a URL is answered as it was given.
 */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class NosService {

    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        return LocalFuture.success(shortUrl);
    }
}
