/*
 * Stores a KeyCallback for the updater, replacing any earlier one, then requests a frame pass.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class RegisterTask extends InitTask {
	final ViewUpdater view;
	private SdkStarter starter;

	RegisterTask(SdkStarter sdk, ViewUpdater updater) {
	    starter = sdk;
	    view = updater;
	}

	@Override public void execute() {
	    starter.tasks.put(view, new KeyCallback(this));
	    // Must follow the put, because scheduleFrame returns early on an empty map.
	    starter.scheduleFrame();
	}
}
