package com.syrano.qkoshop.backend;

import org.junit.rules.ExternalResource;

/** The backend stand-in on a free local port for one test class, with the app's base-URL setting pointed at it. */
public class Backend extends ExternalResource {

    private final ShopServer server = new ShopServer();

    @Override
    protected void before() throws Throwable {
        System.setProperty("qkoshop.baseUrl", server.start());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
