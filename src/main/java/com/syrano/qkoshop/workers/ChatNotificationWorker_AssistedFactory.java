/*
 * Dagger assisted factory through which Hilt's WorkManager integration creates
 * ChatNotificationWorker instances.
 */
package com.syrano.qkoshop.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ChatNotificationWorker_AssistedFactory extends WorkerAssistedFactory<ChatNotificationWorker> {
}
