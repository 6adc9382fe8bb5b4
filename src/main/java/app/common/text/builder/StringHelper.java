package app.common.text.builder;

public class StringHelper {

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        // The text is the starting content; a null text throws NullPointerException.
        return new StringBuilder(text);
    }
}
