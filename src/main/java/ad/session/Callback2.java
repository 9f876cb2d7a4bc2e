package ad.session;

public interface Callback2 {
    void onReady();

    void onMessage(Integer code, String id, String message);

    void onError(Integer code, String msg, Float value);

    void onFailed(String s);

    void onResult(boolean b, String message);

    void onClick(String id);

    void onClose(String id);

    void onReward(AdSession wall, Float total);


    final class CallbackDefaults {
        public static void defaultError(Callback2 instance, Integer code, String msg, int mask) {
            Integer resolvedCode = (mask & 1) != 0 ? 0 : code;
            String resolvedMsg = (mask & 2) != 0 ? "" : msg;
            Float resolvedValue = (mask & 4) != 0 ? 0f : null;
            instance.onError(resolvedCode, resolvedMsg, resolvedValue);
        }


        public static void defaultClose(Callback2 instance) {
            instance.onClose("");
        }

        public static void defaultMessage(Callback2 instance, Integer code, String id, String message, int mask) {
            Integer resolvedCode = (mask & 1) != 0 ? 0 : code;
            String resolvedId = (mask & 2) != 0 ? "" : id;
            String resolvedMessage = (mask & 4) != 0 ? "" : message;
            instance.onMessage(resolvedCode, resolvedId, resolvedMessage);
        }

    }
}
