/*
 * Adds WidgetWorker's assisted factory to a map of worker factories keyed by string. The key is
 * the worker's fully qualified class name, so looking up that exact name returns this factory.
 */
package com.soldarel.protectus.x.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WidgetWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldarel.protectus.x.widget.WidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WidgetWorker_AssistedFactory factory);
}
