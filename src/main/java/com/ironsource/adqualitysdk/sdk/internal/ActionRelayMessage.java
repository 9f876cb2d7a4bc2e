/*
 * Message that, when executed, forwards its stored event name, flag and argument list to the outer
 * bridge through access$30300, always passing false as the third argument and the stored flag as
 * the fourth.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ActionRelayMessage extends Message {
    private CoClosure outer;
    private String name;
    private boolean flag;
    private List args;

    ActionRelayMessage(CoClosure outer, String name, boolean flag, List args) {
        super();
        this.outer = outer;
        this.name = name;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void execute() {
        WebViewBridge.access$30300(this.outer.bridge, this.name, false, this.flag, this.args);
    }
}
