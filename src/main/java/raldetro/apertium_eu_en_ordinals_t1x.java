/*
 * Handles a number followed by a punctuation word and a noun, and uses the case of the noun's
 * source lemma to decide whether the number is written as an ordinal. Output is plain ^…$ lexical
 * units with the original gaps.
 */
package raldetro;

import java.io.IOException;

import org.apertium.transfer.ApertiumRE;
import org.apertium.transfer.TransferWord;
import org.apertium.transfer.generated.GeneratedTransferBase;

public class apertium_eu_en_ordinals_t1x extends GeneratedTransferBase {

    ApertiumRE attr_nbr = new ApertiumRE("<(?:sp|sg|pl)>");

    ApertiumRE attr_lem = new ApertiumRE("(([^<]|\"\\<\")+)");

    ApertiumRE attr_lemq = new ApertiumRE("\\#[- _][^<]+");

    ApertiumRE attr_lemh = new ApertiumRE("(([^<#]|\"\\<\"|\"\\#\")+)");

    ApertiumRE attr_whole = new ApertiumRE("(.+)");

    ApertiumRE attr_tags = new ApertiumRE("((<[^>]+>)+)");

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
     * False means no chunk wrapping, so units go straight to the output.
     */
    public boolean isOutputChunked() {
        return false;
    }

    /**
     * word1 is the number, word2 the punctuation and word3 the noun, passed in that order.
     */
    public void rule0__num__punt__nom(Appendable out, TransferWord word1, String gap1, TransferWord word2, String gap2, TransferWord word3) throws IOException {
if (debug) logCall("rule0__num__punt__nom",new Object[]{word1, gap1, word2, gap2, word3});
        // caseOf gives "aa" for a lemma in lower case, e.g. "etxe" but not "Etxe". In that case
        // the number is tagged as an ordinal, and both word2 and gap1 are left out.
        if (TransferWord.caseOf(word3.sl(attr_lem)).equals("aa")) {
            // This write has no empty check, so a number with an empty target side still yields
            // "^<ord>$".
            out.append('^').append(word1.tl(attr_whole)).append("<ord>").append('$');
            out.append(gap2);
            {
                String text3 = "" + word3.tl(attr_whole);
                if (text3.length() > 0) {
                    out.append('^').append(text3).append('$');
                }
            }
            macro_f_bcond(out,word1);
        } else {
            {
                // For a noun lemma that is not in lower case, all three words and both gaps are
                // copied unchanged.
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
        }
    }

}
