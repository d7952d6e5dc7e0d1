/*
 * Creates WidgetWorker objects. The caller supplies a Context and WorkerParameters on each call,
 * and the factory adds a CoroutinesApi and LocalStorage taken from its providers. get() passes all
 * four values to newInstance, which calls the WidgetWorker constructor directly.
 */
package com.soldarel.protectus.x.widget;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Provider;

public final class WidgetWorker_Factory {
  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public WidgetWorker_Factory(Provider<CoroutinesApi> apiProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * The context and workerParams arguments come from the caller on every call, not from a
   * provider. Each call builds a new worker and asks both providers again.
   */
  public WidgetWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apiProvider.get(), localStorageProvider.get());
  }

  public static WidgetWorker_Factory create(Provider<CoroutinesApi> apiProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new WidgetWorker_Factory(apiProvider, localStorageProvider);
  }

  public static WidgetWorker newInstance(Context context, WorkerParameters workerParams,
      CoroutinesApi api, LocalStorage localStorage) {
    return new WidgetWorker(context, workerParams, api, localStorage);
  }
}
