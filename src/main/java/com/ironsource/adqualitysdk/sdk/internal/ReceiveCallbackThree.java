/*
 * Task that marks the owner's receiver as registered and then notifies its listeners through
 * notifyConnected.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReceiveCallbackThree extends InitTask
{
    private ReceiveTask owner;

    ReceiveCallbackThree(ReceiveTask task)
    {
        owner = task;
    }

    @Override
    public final void execute()
    {
        // Set first so each onFinished callback sees isRegistered return true.
        ConnectivityReceiver.updateRegistered(owner.receiver, true);
        owner.receiver.notifyConnected();
    }
}
