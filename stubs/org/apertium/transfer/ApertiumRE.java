// Stand-in for the transfer host's library class of this name, which can't be had here. Written
// from the rule classes' calls: a regular expression over the text of a word or chunk.
package org.apertium.transfer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApertiumRE {

    private final Pattern pattern;

    public ApertiumRE(String regex) {
        pattern = Pattern.compile(regex);
    }

    /** The first match anywhere in the text, or "" when there is none. */
    String match(String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group() : "";
    }

    /** The text with its first match replaced by value; the text as it is when nothing matches. */
    String replace(String text, String value) {
        Matcher m = pattern.matcher(text);
        return m.find() ? text.substring(0, m.start()) + value + text.substring(m.end()) : text;
    }
}
