/*
 * Declares the injection entry point that Hilt_QueueFragment.inject() calls for a QueueFragment.
 */
package com.syrano.qkoshop.ui.queue;

public interface QueueFragment_GeneratedInjector {
    void injectQueueFragment(QueueFragment queueFragment);
}
