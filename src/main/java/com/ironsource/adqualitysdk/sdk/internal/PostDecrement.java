/*
 * Implements postfix decrement on a named variable. It executes the reference, stores the value
 * minus one under the same name, and returns the Result read before the store.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class PostDecrement extends HandlerChain {
    private NamedReference operand;

    public PostDecrement(NamedReference namedReference, CacheKey cacheKey) {
        super(cacheKey);
        this.operand = namedReference;
    }

    @Override
    public final Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge) {
        Result dispatch = this.operand.execute(stringDecoder2, webViewBridge);
        Number number = dispatch.getValue();
        String name = this.operand.getName();
        // The value is truncated to int first, so 2.7 is stored as 1.
        Integer num = Integer.valueOf(number.intValue() - 1);
        stringDecoder2.assign(name, num);
        return dispatch;
    }
}
