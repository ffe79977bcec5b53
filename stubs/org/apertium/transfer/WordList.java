// Stand-in for the transfer host's library class of this name, which can't be had here. Written
// from the rule classes' calls: a list of words, such as list_SV_personals.
package org.apertium.transfer;

import java.util.List;

public class WordList {

    private final List<String> words;

    public WordList(String[] words) {
        this.words = List.of(words);
    }
}
