/*
 * Dagger implements this so the androidx.hilt worker factory can create AutoReplyWorker.
 */
package com.syrano.qkoshop.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AutoReplyWorker_AssistedFactory extends WorkerAssistedFactory<AutoReplyWorker> {
}
