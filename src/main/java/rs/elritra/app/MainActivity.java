/*
 * Declares an Android activity that takes all its behavior from Capacitor's BridgeActivity.
 */
package rs.elritra.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no overrides, so BridgeActivity's lifecycle runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
