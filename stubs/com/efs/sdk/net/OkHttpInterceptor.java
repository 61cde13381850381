// Stand-in for Umeng APM's network monitor (com.efs.sdk.net): it passes each request on unchanged and records nothing.
package com.efs.sdk.net;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
