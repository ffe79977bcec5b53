// Stand-in for the transfer host's library class of this name, which can't be had here. Written
// from the rule classes' calls: a word with a source side and a target side.
package org.apertium.transfer;

public class TransferWord {

    private final String source;
    protected String target;

    public TransferWord(String source, String target) {
        this.source = source;
        this.target = target;
    }

    /** A part of the source side, which never changes. */
    public String sl(ApertiumRE part) {
        return part.match(source);
    }

    /** A part of the target side, as the rule has rewritten it so far. */
    public String tl(ApertiumRE part) {
        return part.match(target);
    }

    /** Rewrites a part of the target side. */
    public void tlSet(ApertiumRE part, String value) {
        target = part.replace(target, value);
    }

    /** "aa" for all lower case, "Aa" for a capital first letter, "AA" for all capitals. */
    public static String caseOf(String text) {
        if (text.length() > 1 && text.equals(text.toUpperCase()) && !text.equals(text.toLowerCase())) {
            return "AA";
        }
        return !text.isEmpty() && Character.isUpperCase(text.charAt(0)) ? "Aa" : "aa";
    }

    /** The target in the source's case: copycase("Abc", "xyz") gives "Xyz". */
    public static String copycase(String source, String target) {
        switch (caseOf(source)) {
            case "AA":
                return target.toUpperCase();
            case "Aa":
                return target.isEmpty() ? target
                        : target.substring(0, 1).toUpperCase() + target.substring(1).toLowerCase();
            default:
                return target.toLowerCase();
        }
    }

    @Override
    public String toString() {
        return source + "/" + target;
    }
}
