/*
 * The base onMessage ignores every message and returns null. Subclasses override it, and
 * PostMessageConsumer drops whatever they return.
 */
package org.apache.cordova;

/**
 * A Cordova plug-in; the plug-in manager hands it the messages that are posted.
 */
public class CordovaPlugin {
    /**
     * Called for every posted message; a plug-in that handles one returns a result.
     */
    public Object onMessage(String id, Object data) {
        return null;
    }
}
