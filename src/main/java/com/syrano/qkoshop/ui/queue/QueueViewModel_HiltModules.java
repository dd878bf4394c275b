/*
 * Supplies QueueViewModel's fully qualified class name as a String key and binds QueueViewModel to
 * the ViewModel type; every constructor is private, so none of these classes is instantiated.
 */
package com.syrano.qkoshop.ui.queue;

import androidx.lifecycle.ViewModel;

public final class QueueViewModel_HiltModules {
    private QueueViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.syrano.qkoshop.ui.queue.QueueViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(QueueViewModel queueViewModel);
    }
}
