package appserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM user signatures the server hands out at login, in the manner of Tencent IM's UserSig:
 * the user id and an expiry signed with the IM service's secret key. The IM stand-in checks them
 * with {@link #verify}.
 */
public final class UserSigs {
    private static final byte[] SECRET = "appserver-im-secret-key".getBytes(StandardCharsets.UTF_8);
    /** Seven days, as Tencent's default. */
    static final long LIFETIME_SECONDS = 7 * 24 * 3600;

    private UserSigs() {
    }

    public static String sign(String userId, long nowMillis) {
        long expires = nowMillis / 1000 + LIFETIME_SECONDS;
        String payload = userId + ":" + expires;
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString((payload + ":" + mac(payload)).getBytes(StandardCharsets.UTF_8));
    }

    /** True when sig was signed for userId and has not expired. */
    public static boolean verify(String userId, String sig, long nowMillis) {
        if (userId == null || sig == null) return false;
        String text;
        try {
            text = new String(Base64.getUrlDecoder().decode(sig), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int cut = text.lastIndexOf(':');
        if (cut < 0) return false;
        String payload = text.substring(0, cut);
        String[] parts = payload.split(":");
        if (parts.length != 2 || !parts[0].equals(userId)) return false;
        long expires;
        try {
            expires = Long.parseLong(parts[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        return expires > nowMillis / 1000 && MessageDigest.isEqual(
                mac(payload).getBytes(StandardCharsets.UTF_8),
                text.substring(cut + 1).getBytes(StandardCharsets.UTF_8));
    }

    public static boolean verify(String userId, String sig) {
        return verify(userId, sig, System.currentTimeMillis());
    }

    private static String mac(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
