// Stand-in for the transfer host's library class of this name, which can't be had here. Written
// from the rule classes' calls: one chunk, such as sn<SN><sg>{^house<n><sg>$}. sl reads it as it
// came in, tl as the rule has rewritten it so far.
package org.apertium.interchunk;

import org.apertium.transfer.TransferWord;

public class InterchunkWord extends TransferWord {

    public InterchunkWord(String chunk) {
        super(chunk, chunk);
    }

    @Override
    public String toString() {
        return target;
    }
}
