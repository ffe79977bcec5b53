/*
 * Checks two word-level rule classes through RunRule, where each unit is a source/target pair
 * split at its first slash and each word is written back by its target side only. It also runs
 * RunRule.main with -d, redirecting the standard streams to capture both the output and the trace.
 */
package raldetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The word-level stages, ordinals and collocations, and the example's start with -d. */
class TransferStagesTest {

    /**
     * Two words, each followed by a blank; the word that follows supplies the noun the rule looks
     * at.
     */
    private static final String NUMBER_PERIOD = "^5<num>/5<num>$[a]^.<sent>/.<sent>$[b]";

    @Test
    void ordinalBeforeLowerCaseNounDropsThePeriod() throws Exception {
        apertium_eu_en_ordinals_t1x rules = new apertium_eu_en_ordinals_t1x();
        // Before a lower-case noun the number gets <ord>, and the period and [a] are dropped; the
        // "\n" after the last unit is copied through by RunRule.
        assertEquals("^5<num><ord>$[b]^house<n>$\n",
                RunRule.run(rules, "rule0__num__punt__nom", NUMBER_PERIOD + "^etxe<n>/house<n>$\n"));
        // A capital noun leaves the input as it was, apart from writing each word's target side
        // only.
        assertEquals("^5<num>$[a]^.<sent>$[b]^house<n>$\n",
                RunRule.run(rules, "rule0__num__punt__nom", NUMBER_PERIOD + "^Etxe<n>/house<n>$\n"));
    }

    @Test
    void collocationRewritesLemmasAndKeepsTags() throws Exception {
        // RunRule copies "x " and " y" from around the units; lemmas are rewritten while every tag
        // stays.
        assertEquals("x ^not<adv>$ ^izan__have<vbsint>$ ^oso__any<adv>$ ^hunger<n>$ ^the<det>$ y",
                RunRule.run(new apertium_eu_en_colloc_t1x(), "rule0__ez__izan__oso__nom__a",
                        "x ^ez<adv>/not<adv>$ ^izan<vbsint>/be<vbsint>$ ^oso<adv>/very<adv>$"
                                + " ^gose<n>/hunger<n>$ ^a<det>/the<det>$ y"));
    }

    @Test
    void collocationRenamesTheVerbOnlyBeforeTren() throws Exception {
        apertium_eu_en_colloc_t1x rules = new apertium_eu_en_colloc_t1x();
        // Before tren the underscore in the lemma turns into a space and "__move" is added; before
        // autobus the target "go" is kept.
        assertEquals("^martxan joan__move<vblex>$ ^train<n>$",
                RunRule.run(rules, "rule1__martxan_joan__nom", "^martxan_joan<vblex>/go<vblex>$ ^tren<n>/train<n>$"));
        assertEquals("^go<vblex>$ ^bus<n>$",
                RunRule.run(rules, "rule1__martxan_joan__nom", "^martxan_joan<vblex>/go<vblex>$ ^autobus<n>/bus<n>$"));
    }

    @Test
    void emptyTargetWordIsLeftOutButItsBlankKept() throws Exception {
        // Nothing follows the slash, so the target is "" and the output starts with [a].
        assertEquals("[a]^train<n>$", RunRule.run(new apertium_eu_en_colloc_t1x(), "rule1__martxan_joan__nom",
                "^martxan_joan<vblex>/$[a]^tren<n>/train<n>$"));
    }

    @Test
    void debugFlagTracesTheRuleCallOnStandardError() throws Exception {
        // The original streams are kept and restored in finally so that later tests write to the
        // real console again.
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream((NUMBER_PERIOD + "^etxe<n>/house<n>$").getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
            System.setErr(new PrintStream(trace, true, StandardCharsets.UTF_8));
            // "-d" shifts the class and rule names one argument to the right and sets debug on the
            // rule.
            RunRule.main(new String[] {"-d", "apertium_eu_en_ordinals_t1x", "rule0__num__punt__nom"});
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        // No newline, because the input ends with the last unit.
        assertEquals("^5<num><ord>$[b]^house<n>$", output.toString(StandardCharsets.UTF_8));
        // The rule is traced with its arguments in call order, words as source/target and blanks
        // as they are; then the macro it calls is traced, each on a println line.
        assertEquals("rule0__num__punt__nom(5<num>/5<num>, [a], .<sent>/.<sent>, [b], etxe<n>/house<n>)"
                + System.lineSeparator() + "macro_f_bcond(5<num>/5<num>)" + System.lineSeparator(),
                trace.toString(StandardCharsets.UTF_8));
    }
}
