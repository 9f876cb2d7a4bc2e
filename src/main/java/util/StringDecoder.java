package util;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    public static final StringFogImpl stringFog = new StringFogImpl();

    public static String decode(String encrypted, String key) {
        return stringFog.decrypt(Base64.decode(encrypted, 0), Base64.decode(key, 0));
    }
}
