/*
 * Task that clears the owner's receiver registered flag and then runs its disconnect notification.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReceiveCallbackTwo extends InitTask
{
    private ReceiveTask owner;

    ReceiveCallbackTwo(ReceiveTask task)
    {
        owner = task;
    }

    @Override
    public final void execute()
    {
        // Unlike ReceiveCallbackOne, the flag is cleared before the notification.
        ConnectivityReceiver.updateRegistered(owner.receiver, false);
        owner.receiver.notifyDisconnected();
    }
}
