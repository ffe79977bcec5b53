/*
 * Rewrites the target-side lemmas of words matched by two Basque-to-English collocation rules,
 * then writes every matched word back out as a ^…$ lexical unit with the original gaps between
 * them. Each rule first changes the target side with tlSet and only then reads it back with tl, so
 * the new lemma appears in the output. The ApertiumRE fields pick parts of a word's analysis,
 * mainly the lemma before the first tag and the whole unit.
 */
package raldetro;

import java.io.IOException;

import org.apertium.transfer.ApertiumRE;
import org.apertium.transfer.TransferWord;
import org.apertium.transfer.generated.GeneratedTransferBase;

public class apertium_eu_en_colloc_t1x extends GeneratedTransferBase {

    /**
     * Matches a number tag, one of <sp>, <sg> or <pl>.
     */
    ApertiumRE attr_nbr = new ApertiumRE("<(?:sp|sg|pl)>");

    /**
     * The lemma is the run of text before the first '<'.
     */
    ApertiumRE attr_lem = new ApertiumRE("(([^<]|\"\\<\")+)");

    /**
     * Matches a '#' followed by a dash, space or underscore and the text after it, up to the next
     * tag.
     */
    ApertiumRE attr_lemq = new ApertiumRE("\\#[- _][^<]+");

    /**
     * Like attr_lem but also stops at '#', so it gives only the part of the lemma before that
     * mark.
     */
    ApertiumRE attr_lemh = new ApertiumRE("(([^<#]|\"\\<\"|\"\\#\")+)");

    ApertiumRE attr_whole = new ApertiumRE("(.+)");

    ApertiumRE attr_tags = new ApertiumRE("((<[^>]+>)+)");

    /**
     * Captures the text between an opening '{' and the first '/'.
     */
    ApertiumRE attr_chname = new ApertiumRE("(\\{([^/]+)\\/)");

    ApertiumRE attr_chcontent = new ApertiumRE("(\\{.+)");

    ApertiumRE attr_content = new ApertiumRE("(\\{.+)");

    String var_numero = "";


    private void macro_f_bcond(Appendable out, TransferWord word) throws IOException {
if (debug) logCall("macro_f_bcond",new Object[]{word});
        if (!"".equals(" ")) {
            out.append("");
        }
    }

    /**
     * False makes the transfer write plain lexical units rather than chunks.
     */
    public boolean isOutputChunked() {
        return false;
    }

    /**
     * The target lemmas of word2 and word3 are always replaced, and words 1, 4 and 5 pass through
     * unchanged. Gaps are written even when a neighbouring word is skipped for having an empty
     * target side.
     */
    public void rule0__ez__izan__oso__nom__a(Appendable out, TransferWord word1, String gap1, TransferWord word2, String gap2, TransferWord word3, String gap3, TransferWord word4, String gap4, TransferWord word5) throws IOException {
if (debug) logCall("rule0__ez__izan__oso__nom__a",new Object[]{word1, gap1, word2, gap2, word3, gap3, word4, gap4, word5});
        word2.tlSet(attr_lem, "izan__have");
        word3.tlSet(attr_lem, "oso__any");
        {
            // Prepending "" makes the value a String, so a word whose target side is empty writes
            // nothing rather than "^$".
            String text1 = "" + word1.tl(attr_whole);
            if (text1.length() > 0) {
                out.append('^').append(text1).append('$');
            }
        }
        out.append(gap1);
        {
            String text2 = "" + word2.tl(attr_whole);
            if (text2.length() > 0) {
                out.append('^').append(text2).append('$');
            }
        }
        out.append(gap2);
        {
            String text3 = "" + word3.tl(attr_whole);
            if (text3.length() > 0) {
                out.append('^').append(text3).append('$');
            }
        }
        out.append(gap3);
        {
            String text4 = "" + word4.tl(attr_whole);
            if (text4.length() > 0) {
                out.append('^').append(text4).append('$');
            }
        }
        out.append(gap4);
        {
            String text5 = "" + word5.tl(attr_whole);
            if (text5.length() > 0) {
                out.append('^').append(text5).append('$');
            }
        }
    }

    public void rule1__martxan_joan__nom(Appendable out, TransferWord word1, String gap1, TransferWord word2) throws IOException {
if (debug) logCall("rule1__martxan_joan__nom",new Object[]{word1, gap1, word2});
        // The lemma of word1 is replaced only when the source lemma of word2 equals "tren"
        // exactly, with case counted; otherwise both words are copied unchanged.
        if (word2.sl(attr_lem).equals("tren")) word1.tlSet(attr_lem, "martxan joan__move");
        {
            String text1 = "" + word1.tl(attr_whole);
            if (text1.length() > 0) {
                out.append('^').append(text1).append('$');
            }
        }
        out.append(gap1);
        {
            String text2 = "" + word2.tl(attr_whole);
            if (text2.length() > 0) {
                out.append('^').append(text2).append('$');
            }
        }
    }

}
