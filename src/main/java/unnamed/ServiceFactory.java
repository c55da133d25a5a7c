/*
 * Hands out Retrofit service proxies from one shared Retrofit instance that is rebuilt only when
 * needed. create resolves the base URL on every call and rebuilds only when it differs from the
 * URL last built for. A change made with setBaseUrl therefore applies from the next create, while
 * proxies already handed out keep the old client. Each client adds the cached token per request
 * and posts callbacks through a main-looper Handler. A custom converter decides per response
 * whether HttpResult data is parsed into its declared type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口服务。服务器地址取 setBaseUrl 设置的值，否则取系统属性 czqb.api.base，都没有时是一个
 * 不可用的地址；地址变化后重建。登录用户的 token 放在每个请求的 "token" 头里。回调在主线程执行。
 */
public class ServiceFactory {
    private static final String UNSET = "http://api.invalid/api/";
    private static String baseUrl;
    private static Retrofit retrofit;
    private static String builtFor;

    /**
     * Shares the class lock with create, so a URL change never interleaves with a rebuild.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static synchronized <T> T create(Class<T> service) {
        String url = baseUrl != null ? baseUrl : System.getProperty("czqb.api.base", UNSET);
        // builtFor is null at first, so the first create always builds; after that a rebuild
        // happens only when the resolved URL string changes.
        if (!url.equals(builtFor)) {
            retrofit = build(url);
            builtFor = url;
        }
        return retrofit.create(service);
    }

    private static Retrofit build(String url) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder();
                // The token is read on every request rather than at build time, so logging in or
                // out applies to existing clients without a rebuild.
                OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
                if (token != null && token.getToken() != null) {
                    request.header("token", token.getToken());
                }
                return chain.proceed(request.build());
            }
        }).build();
        // Created once per build and captured by the executor below.
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .addConverterFactory(new Converter.Factory() {
                    // 不进 onSuccess 的结果（见 ApiCallback.reachesSuccess），其 data 不按成功的类型解析，调用方按 LinkedTreeMap 读
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] a, Retrofit r) {
                        // Returning null for any other type lets Retrofit try the next factory,
                        // the stock Gson one added after this; this factory must stay first so
                        // HttpResult bodies reach it.
                        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != HttpResult.class) {
                            return null;
                        }
                        final Gson gson = new Gson();
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody body) throws IOException {
                                // The body stream can be read only once, so it is parsed once into
                                // a tree that can be decoded twice.
                                JsonElement json = JsonParser.parseString(body.string());
                                // The code is taken from a plain HttpResult decode before the
                                // target type is chosen.
                                int code = gson.fromJson(json, HttpResult.class).getCode();
                                // Example: for HttpResult<RepayDetailsRec>, a code that
                                // reachesSuccess accepts yields typed data; any other code yields
                                // a raw HttpResult whose data keeps Gson's generic shapes.
                                return gson.fromJson(json, ApiCallback.reachesSuccess(code) ? type : HttpResult.class);
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
