/*
 * Task that runs the owner's receiver disconnect notification and then clears the receiver's
 * registered flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReceiveCallbackOne extends InitTask
{
    private ReceiveTask owner;

    ReceiveCallbackOne(ReceiveTask task)
    {
        owner = task;
    }

    @Override
    public final void execute()
    {
        // Runs while the flag still holds its earlier value.
        owner.receiver.notifyDisconnected();
        ConnectivityReceiver.updateRegistered(owner.receiver, false);
    }
}
