/*
 * Lets Dagger supply the factory that creates WidgetWorker instances for Hilt's WorkManager
 * integration.
 */
package com.soldarel.protectus.x.widget;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WidgetWorker_AssistedFactory extends WorkerAssistedFactory<WidgetWorker> {
}
