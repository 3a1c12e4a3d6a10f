/*
 * Pairs an API client with a first-in, first-out queue of runnables. The queue is drained in order
 * for as long as the client reports it is connected.
 */
package apiclient;

import java.util.ArrayDeque;
import java.util.Queue;

import client.ApiClient;

/**
 * One API's connection in the client manager: its client, and the calls queued while it was not
 * yet connected, which run once the connection is handled.
 */
public class ApiConnection {
    public final ApiClient client;
    public final Queue<Runnable> pending = new ArrayDeque<>();

    public ApiConnection(ApiClient client) {
        this.client = client;
    }

    /** Runs the queued calls once the client is connected; while it is not, they stay queued. */
    public synchronized void handleConnection() {
        // The connection is checked before each poll, so a disconnect partway through leaves the
        // remaining calls queued. synchronized keeps two calls of this method from draining at
        // once.
        while (client.isConnected() && !pending.isEmpty()) {
            pending.poll().run();
        }
    }
}
