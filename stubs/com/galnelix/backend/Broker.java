// Stand-in for the app's MQTT broker and the backend's connection to it, which can't be had here: Moquette on loopback.
package com.galnelix.backend;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An MQTT broker (Moquette, in memory) on 127.0.0.1, whose port the start config gives the app (mqttPort), and the
 * server's own client of it: it publishes the rooms' messages and, subscribed to every topic, keeps what passed
 * through the broker, by topic, for {@link BackendStub#published(String)}.
 */
final class Broker {
    private static final int WAIT_MS = 10_000;

    private final Server server = new Server();
    private final MqttAsyncClient client;
    private final Map<String, List<String>> seen = new LinkedHashMap<>();
    private final int port;

    Broker() throws IOException {
        Properties p = new Properties();
        p.setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1");
        // A free port found first: the broker binds it before startServer returns (with port 0 it learns its port later, on
        // its event loop, in a map that reading it from here would race).
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        p.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        p.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        p.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        p.setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false");
        server.startServer(new MemoryConfig(p));
        this.port = port;
        try {
            client = new MqttAsyncClient("tcp://127.0.0.1:" + port, "backend-stub", new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override public void connectionLost(Throwable cause) {}

                @Override public void messageArrived(String topic, MqttMessage message) {
                    synchronized (seen) {
                        seen.computeIfAbsent(topic, k -> new ArrayList<>()).add(new String(message.getPayload(), StandardCharsets.UTF_8));
                    }
                }

                @Override public void deliveryComplete(IMqttDeliveryToken token) {}
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setKeepAliveInterval(0);
            options.setMaxInflight(1000);
            client.connect(options).waitForCompletion(WAIT_MS);
            client.subscribe("#", 1).waitForCompletion(WAIT_MS);
        } catch (MqttException e) {
            server.stopServer();
            throw new IOException("the stand-in's MQTT client could not connect to its broker", e);
        }
    }

    int port() { return port; }

    /** Publishes a message on a topic (QoS 1), as the server does; it reaches the subscribed apps and {@link #seen}. */
    void publish(String topic, String payload) {
        try {
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            throw new IllegalStateException("publish on " + topic + " failed", e);
        }
    }

    /** The messages that passed through the broker on a topic, oldest first. */
    List<String> seen(String topic) {
        synchronized (seen) {
            return new ArrayList<>(seen.getOrDefault(topic, List.of()));
        }
    }

    void stop() {
        try {
            client.disconnect().waitForCompletion(WAIT_MS);
            client.close();
        } catch (MqttException e) {
            // the broker stops all the same
        }
        server.stopServer();
    }
}
