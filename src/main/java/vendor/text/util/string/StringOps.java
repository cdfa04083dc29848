package vendor.text.util.string;

public class StringOps {

    public static String concat(int value, String text) {
        return value + text;
    }

    // hidden-string call shape: the decoded tail is not available, the builder's text is handed back as it is
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.toString();
    }
}
