/*
 * Builds the app's shared Retrofit setup once and hands out its parts. The constructor makes an
 * OkHttpClient with 30-second timeouts, a token interceptor and a network monitoring interceptor.
 * It gives Retrofit a second client built from that same builder, plus a Gson converter wrapped in
 * ProtocolConverterFactory, and then creates the ApiService proxy. getInstance creates the single
 * instance lazily, and a separate client serves uploads.
 */
package com.galnelix.app.net;

import com.efs.sdk.net.OkHttpInterceptor;
import com.galnelix.app.data.api.APIs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManger {
    /**
     * Set once by getInstance; null until the first call.
     */
    private static RetrofitManger instance;
    private final Retrofit retrofit;
    private final ApiService apiService;
    private final OkHttpClient okHttpClient;
    private final OkHttpClient uploadOkHttpClient;

    public RetrofitManger() {
        // 配置拦截器
        TokenInterceptor tokenInterceptor = new TokenInterceptor();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // 创建OkHttpClient并添加拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)  // 设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)     // 设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)      // 设置写入超时时间
                .addInterceptor(tokenInterceptor) // 添加Token拦截器
                .addNetworkInterceptor(new OkHttpInterceptor());     // 添加网络监控拦截器

        okHttpClient = builder.build();
        // Separate client for uploads: it keeps the 30-second connect timeout but uses a 60-second
        // read and a 120-second write timeout, and it has none of the interceptors above.
        uploadOkHttpClient = createUploadOkHttpClient();

        // Read once here, so the singleton keeps the base URL it saw when it was created.
        String baseUrl = APIs.getBaseUrl();

        // 创建Retrofit实例
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)                  // 设置基础URL
                .client(builder.build())               // 设置自定义的OkHttpClient
                .addConverterFactory(new ProtocolConverterFactory(GsonConverterFactory.create())) // 包装Gson解析器
                .build();

        // 生成API接口的实现类
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Builds an interceptor that logs the request line and headers, then any Content-Type or
     * Content-Length the body carries that the headers lack. It then proceeds and logs the
     * response status, headers and full body text.
     */
    private Interceptor createUploadLoggingInterceptor() {
        HttpLoggingInterceptor.Logger logger = HttpLoggingInterceptor.Logger.DEFAULT;
        return chain -> {
            Request request = chain.request();
            logger.log("--> " + request.method() + ' ' + request.url());
            for (int i = 0; i < request.headers().size(); i++) {
                logger.log(request.headers().name(i) + ": " + request.headers().value(i));
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType contentType = requestBody.contentType();
                if (contentType != null && request.header("Content-Type") == null) {
                    logger.log("Content-Type: " + contentType);
                }
                long contentLength = requestBody.contentLength();
                // OkHttp reports -1 when the body length is unknown, so nothing is logged in that
                // case.
                if (contentLength != -1 && request.header("Content-Length") == null) {
                    logger.log("Content-Length: " + contentLength);
                }
            }
            logger.log("--> END " + request.method());

            Response response = chain.proceed(request);
            logger.log("<-- " + response.code() + ' ' + response.message() + ' ' +
                    response.request().url());
            for (int i = 0; i < response.headers().size(); i++) {
                logger.log(response.headers().name(i) + ": " + response.headers().value(i));
            }
            // peekBody copies up to Long.MAX_VALUE bytes, in effect the whole body, into memory
            // while leaving the returned response readable downstream; an empty body logs nothing
            // between the markers.
            String responseBodyString = response.peekBody(Long.MAX_VALUE).string();
            if (!responseBodyString.isEmpty()) {
                logger.log("");
                logger.log(responseBodyString);
            }
            logger.log("<-- END HTTP");
            return response;
        };
    }

    private OkHttpClient createUploadOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        return builder.build();
    }

    // 提供一个公共方法来获取单例实例
    public static RetrofitManger getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a second
        // thread that also saw null from building another one.
        if (instance == null) {
            synchronized (RetrofitManger.class) {
                if (instance == null) {
                    instance = new RetrofitManger();
                }
            }
        }
        return instance;
    }

    /**
     * True only for a body whose top-level media type is multipart; for example,
     * multipart/form-data gives type "multipart", while no body or no content type gives false.
     */
    private boolean isMultipartRequest(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType contentType = body.contentType();
        return contentType != null && "multipart".equals(contentType.type());
    }

    /**
     * Drops the given logging interceptor to HEADERS for multipart requests so file bytes are not
     * logged, then proceeds. The finally block restores BODY even if proceed throws. The level
     * lives on the interceptor object, so every call sharing it sees the change in the meantime.
     */
    private Response interceptWithLevel(HttpLoggingInterceptor interceptor,
                                        Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (isMultipartRequest(request)) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        }
        try {
            return chain.proceed(request);
        } finally {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
    }

    public ApiService getApiService() {
        return apiService;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkHttpClient getUploadOkHttpClient() {
        return uploadOkHttpClient;
    }

    /**
     * Creates a new proxy for any other interface on each call, sharing this Retrofit's base URL,
     * client and converter.
     */
    public <A> A getApiService(Class<A> sClass) {
        return retrofit.create(sClass);
    }
}
