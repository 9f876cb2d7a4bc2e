/*
 * Base for binary comparison nodes that execute both children, compare them as numbers when both
 * parse, and otherwise compare them as strings or as plain objects through the subclass hooks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends EaPair {
    abstract boolean compareObjects(Object obj, Object obj2);

    abstract boolean compareStrings(String str, String str2);

    abstract boolean matches(int i);

    public ComparisonExpression(HandlerChain handlerChainLeft, HandlerChain handlerChainRight, CacheKey str) {
        super(handlerChainLeft, handlerChainRight, str);
    }

    @Override
    public final Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge) {
        Object obj = getLeft().execute(stringDecoder2, webViewBridge).getObject();
        Object obj2 = getRight().execute(stringDecoder2, webViewBridge).getObject();
        try {
            // Both operands are parsed from their toString as BigDecimal, so "2" and 2.00 give a
            // compareTo result of 0; matches receives that sign.
            return new Result(matches(new BigDecimal(obj.toString()).compareTo(new BigDecimal(obj2.toString()))));
        } catch (Exception unused) {
            // Reached when either operand is null or not numeric text, such as "abc"; a pair of
            // Strings goes to compareStrings, and any other pair goes to compareObjects.
            return ((obj instanceof String) && (obj2 instanceof String)) ? new Result(compareStrings((String) obj, (String) obj2)) : new Result(compareObjects(obj, obj2));
        }
    }
}
