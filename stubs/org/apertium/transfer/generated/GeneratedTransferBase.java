// Stand-in for the transfer host's library class of this name, which can't be had here. Written
// from the rule classes' calls: the base class of every rule class.
package org.apertium.transfer.generated;

import java.util.Arrays;
import java.util.stream.Collectors;

public class GeneratedTransferBase {

    /** When true, every rule and macro calls logCall. */
    public boolean debug;

    /** Writes one line to standard error: the rule or macro's name and its arguments. */
    protected void logCall(String name, Object... args) {
        System.err.println(Arrays.stream(args).map(String::valueOf)
                .collect(Collectors.joining(", ", name + "(", ")")));
    }
}
