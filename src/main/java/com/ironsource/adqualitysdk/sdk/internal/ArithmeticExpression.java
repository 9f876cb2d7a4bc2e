/*
 * Base for binary arithmetic nodes: process executes the left child and then the right child with
 * the same decoder and bridge, and passes both numeric values to the subclass's combine.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public abstract class ArithmeticExpression extends EaPair {
    public abstract Number combine(Number number, Number number2);

    public ArithmeticExpression(HandlerChain handlerChainLeft, HandlerChain handlerChainRight, CacheKey str) {
        super(handlerChainLeft, handlerChainRight, str);
    }

    @Override
    public final Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge) {
        return new Result(combine(getLeft().execute(stringDecoder2, webViewBridge).getValue(), getRight().execute(stringDecoder2, webViewBridge).getValue()));
    }
}
