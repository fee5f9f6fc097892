/*
 * Carries one message id and payload through PluginManager's map traversal and calls onMessage on
 * each plug-in value. The map key is ignored, and any return value is dropped.
 */
package org.apache.cordova;

import java.util.function.BiConsumer;

public final class PostMessageConsumer implements BiConsumer {
    public final String messageId;
    public final Object data;

    public PostMessageConsumer(String messageId, Object data) {
        this.messageId = messageId;
        this.data = data;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Values must be CordovaPlugins, or the cast throws.
        CordovaPlugin cordovaPlugin = (CordovaPlugin) value;
        // A null plugin is skipped instead of called.
        if (cordovaPlugin != null) {
            cordovaPlugin.onMessage(this.messageId, this.data);
        }
    }
}
