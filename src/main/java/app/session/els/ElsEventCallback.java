/*
 * Receives connection lifecycle events from the native link and reflects them onto the session's
 * push channel, ignoring every event once the session's active flag is cleared. onClosed maps the
 * reason to a code, requests a disconnect and marks the channel inactive with state 1. Depending
 * on the code it may also regenerate the local device id and fail any pending method result with a
 * matching error. onConnected starts a DelayedTask on a new thread, and onDisconnected only clears
 * the channel's connection flag.
 */
package app.session.els;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import appcontext.AppContextHolder;
import codes.PushResults;
import identity.UtdidStore;
import invocation.MethodResult;
import map.navigator.DelayedTask;
import logging.TagLogger;
import push.CloseCodeMapping;
import push.PushChannel;
import results.ErrorInfo;
import support.EnumOrdinals;

import uniffi.els.UniElsCloseReason;
import uniffi.els.UniEventCallback;

public final class ElsEventCallback implements UniEventCallback {
    public final ElsSession session;

    public ElsEventCallback(ElsSession session) {
        this.session = session;
    }

    @Override
    public final void onClosed(UniElsCloseReason reason) {
        if (session.active.get()) {
            int closeCode;
            // Maps the reason to a close code: user 1, kicked out 2, invalid device id 3,
            // blacklisted 4. An enum value without a branch throws.
            switch (reason) {
                case USER:
                    closeCode = 1;
                    break;
                case INVALID_DEVICE_ID:
                    closeCode = 3;
                    break;
                case BLACK_LIST_DEVICE_ID:
                    closeCode = 4;
                    break;
                case KICKED_OUT:
                    closeCode = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The disconnect is requested through the shared helper before the channel is updated.
            ElsConnectionManager.sharedLock.getConfig().disconnect();
            PushChannel channel = session.channel;
            TagLogger log = PushChannel.log;
            log.debug("ELS connection closed: "
                    .concat(closeCode != 1
                    ? closeCode != 2 ? closeCode != 3 ? closeCode != 4 ? "null" : "BLACK_DEVICE_ID" : "INVALID_DEVICE_ID" : "KICKED_OUT"
                    : "CLOSED_BY_USER"));
            channel.connectionActive.set(false);
            // State 1 is the same value onConnected sets when it cannot proceed without a context.
            channel.state = 1;
            ErrorInfo error;
            // The close code is translated through the CloseCodeMapping table. Case 1 logs and
            // falls through to the default, so that path reports no error.
            switch (CloseCodeMapping.cases[EnumOrdinals.ordinal(closeCode)]) {
                case 1:
                    log.debug("Connection closed by user");
                default:
                    error = null;
                    break;
                case 2:
                    {
                        log.warn("InvalidDeviceId received, regenerating utdid locally...");
                        Context context = AppContextHolder.INSTANCE.context;
                        if (context != null) {
                            // A new id takes effect only after the next cold start. Without a
                            // context the regeneration is skipped, but INVALID_DEVICE_ID is still
                            // reported.
                            if (UtdidStore.regenerateUtdid(context)) {
                                log.debug("Utdid regenerated, will take effect on next cold start");
                            } else {
                                log.error("Failed to regenerate utdid");
                            }
                        }
                        error = PushResults.INVALID_DEVICE_ID;
                        break;
                    }
                case 3:
                    log.warn("Duplicated device ID, kicked out");
                    error = PushResults.DUPLICATED_DEVICE_ID;
                    break;
                case 4:
                    log.warn("Device ID is blacklisted");
                    error = PushResults.DEVICE_BLACKLISTED;
                    break;
            }
            // The pending result is answered at most once, because it is cleared right after the
            // error is sent. With no error or no pending result, nothing is sent.
            if (error != null) {
                MethodResult result = channel.pendingResult;
                if (result != null) {
                    result.error((String) error.entry.key, error.details(), null);
                    channel.pendingResult = null;
                }
            }
        }
    }

    @Override
    public final void onConnected() {
        if (!session.active.get()) {
            return;
        }
        PushChannel channel = session.channel;
        TagLogger log = PushChannel.log;
        log.debug("ELS connection established, starting AGOO device registration...");
        Context context = AppContextHolder.INSTANCE.context;
        // Without an application context the connection is treated like a closed one: state 1,
        // inactive, and any waiting caller is failed with CONTEXT_UNAVAILABLE.
        if (context == null) {
            log.error("Context is null, cannot register AGOO device");
            channel.state = 1;
            channel.connectionActive.set(false);
            MethodResult result = channel.pendingResult;
            if (result != null) {
                ErrorInfo error = PushResults.CONTEXT_UNAVAILABLE;
                result.error((String) error.entry.key, error.details(), null);
            }
            channel.pendingResult = null;
            return;
        }
        // The task runs on its own thread, so this callback returns without waiting for it.
        new Thread(new DelayedTask(8, channel, context)).start();
    }

    @Override
    public final void onConnecting() {
        if (!session.active.get()) {
            return;
        }
        PushChannel.log.debug("ELS connection connecting...");
    }

    @Override
    public final void onDisconnected(String error) {
        if (!session.active.get()) {
            return;
        }
        PushChannel channel = session.channel;
        PushChannel.log.warn("ELS connection disconnected: ".concat(error));
        // Unlike onClosed, this leaves the channel state and the pending result unchanged.
        channel.connectionActive.set(false);
    }
}
