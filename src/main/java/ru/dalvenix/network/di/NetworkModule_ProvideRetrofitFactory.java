/*
 * Dagger factory yielding the Retrofit that NetworkModule.provideRetrofit builds from a Gson, a
 * URL string, an OkHttpClient, an Android Context, a coroutine call adapter factory and a response
 * converter factory. The component makes one instance through create() or the constructor and then
 * calls get(). get() takes one value from each provider, in parameter order, and passes them to
 * the static provideRetrofit. Callers that already hold the six values can use that static method
 * directly. It refuses a null result.
 */
package ru.dalvenix.network.di;

import app.converter.ResponseConverterFactory;

import retrofit2.Retrofit;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the Retrofit that NetworkModule builds from six dependencies. Nothing is cached
 * here: each get() reads every provider again and calls the module again.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideRetrofit does the actual construction; the same instance serves
   * every get() call.
   */
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AvitoCallAdapterFactoryCoroutines> avitoCallAdapterCoroutinesProvider;

  private final Provider<ResponseConverterFactory> converterFactoryWrapperProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<AvitoCallAdapterFactoryCoroutines> avitoCallAdapterCoroutinesProvider,
      Provider<ResponseConverterFactory> converterFactoryWrapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.avitoCallAdapterCoroutinesProvider = avitoCallAdapterCoroutinesProvider;
    this.converterFactoryWrapperProvider = converterFactoryWrapperProvider;
  }

  /**
   * Static entry point for the component; it behaves like the constructor with the same seven
   * arguments and validates nothing.
   */
  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<AvitoCallAdapterFactoryCoroutines> avitoCallAdapterCoroutinesProvider,
      Provider<ResponseConverterFactory> converterFactoryWrapperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, urlProvider,
        okHttpClientProvider, contextProvider, avitoCallAdapterCoroutinesProvider, converterFactoryWrapperProvider);
  }

  /**
   * Works without a factory instance. The argument order matches the module method, so a new
   * module dependency needs matching changes to this signature, the fields, the constructor,
   * create() and get().
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, String url,
      OkHttpClient okhttpClient, Context context,
      AvitoCallAdapterFactoryCoroutines avitoCallAdapterFactoryCoroutines,
      ResponseConverterFactory converterFactoryWrapper) {
    Retrofit retrofit = instance.provideRetrofit(gson, url, okhttpClient, context, avitoCallAdapterFactoryCoroutines, converterFactoryWrapper);
    // Dagger's check throws a NullPointerException when the module returns null, so a missing
    // Retrofit fails here and not at its first use.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Providers are read here, not in the constructor, so each dependency is resolved only when a
    // Retrofit is requested.
    return provideRetrofit(module, gsonProvider.get(), urlProvider.get(), okHttpClientProvider.get(), contextProvider.get(), avitoCallAdapterCoroutinesProvider.get(), converterFactoryWrapperProvider.get());
  }
}
