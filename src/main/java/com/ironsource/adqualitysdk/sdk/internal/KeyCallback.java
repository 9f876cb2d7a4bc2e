/*
 * Task stored per updater in SdkStarter.tasks; running it calls that updater's update.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class KeyCallback extends InitTask {
	private RegisterTask outer;

	KeyCallback(RegisterTask o) {
	    outer = o;
	}

	@Override public void execute() {
	    outer.view.update();
	}
}
